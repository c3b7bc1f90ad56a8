// GPU image-filter stand-in, see README: the overlay blend (overlay and vintage) filter.
package d.a.a.a.a;

public class B extends U {
}
