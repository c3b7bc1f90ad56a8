// GPU image-filter stand-in, see README: the Sobel edge detection filter, which keeps its value.
package d.a.a.a.a;

public class N extends FloatFilter {
}
