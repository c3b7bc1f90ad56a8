// GPU image-filter stand-in, see README: the sepia filter, which keeps its value.
package d.a.a.a.a;

public class L extends FloatFilter {
}
