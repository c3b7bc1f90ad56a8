// GPU image-filter stand-in, see README: the posterize filter; keeps its colour levels.
package d.a.a.a.a;

public class D extends s {
    public int levels;

    public void a(int levels) {
        this.levels = levels;
    }
}
