// GPU image-filter stand-in, see README: the colour invert filter.
package d.a.a.a.a;

public class g_2 extends s {
}
