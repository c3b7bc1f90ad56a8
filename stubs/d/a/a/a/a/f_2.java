// GPU image-filter stand-in, see README: the colour blend filter.
package d.a.a.a.a;

public class f_2 extends U {
}
