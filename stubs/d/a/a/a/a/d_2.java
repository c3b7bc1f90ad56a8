// GPU image-filter stand-in, see README: the blur filter, which keeps its value.
package d.a.a.a.a;

public class d_2 extends FloatFilter {
}
