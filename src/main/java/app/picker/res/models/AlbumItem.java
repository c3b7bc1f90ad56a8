/*
 * Mutable holder with public fields. A null albumName marks a single image, which ColumnGrid shows
 * without a name line.
 */
package app.picker.res.models;

/**
 * One cell of the picker's grids: an album with the path of its cover image, or one image of an
 * album with no name.
 */
public class AlbumItem {
    public String albumName;
    public String coverPath;

    public AlbumItem(String albumName, String coverPath) {
        this.albumName = albumName;
        this.coverPath = coverPath;
    }
}
