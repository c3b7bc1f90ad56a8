// GPU image-filter stand-in, see README: the pixelation filter, which keeps its value.
package d.a.a.a.a;

public class C extends FloatFilter {
}
