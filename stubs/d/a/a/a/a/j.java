// GPU image-filter stand-in, see README: the second member of the filter group filter.
package d.a.a.a.a;

public class j extends s {
}
