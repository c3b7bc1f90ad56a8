/*
 * Both values are final and set only in the constructor, so an item can be shared between cells or
 * lists without copying. The getters only return them.
 */
package app.listeners;

/**
 * One cell of MainActivity1's menu grid: a collage template's icon and its template number.
 */
public class MenuItem2 {
    public final int imageResource;
    public final int frameNumber;

    public MenuItem2(int imageResource, int frameNumber) {
        this.imageResource = imageResource;
        this.frameNumber = frameNumber;
    }

    public int getImageResource() {
        return imageResource;
    }

    public int getFrameNumber() {
        return frameNumber;
    }
}
