// GPU image-filter stand-in, see README: the base of every filter.
package d.a.a.a.a;

public class s {
}
