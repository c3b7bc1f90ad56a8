// GPU image-filter stand-in, see README: the single-value filter, which keeps its value.
package d.a.a.a.a;

public class k extends FloatFilter {
}
