// GPU image-filter stand-in, see README: the source-over blend filter.
package d.a.a.a.a;

public class O extends U {
}
