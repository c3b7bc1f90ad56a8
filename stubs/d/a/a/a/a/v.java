// GPU image-filter stand-in, see README: the grayscale filter.
package d.a.a.a.a;

public class v extends s {
}
