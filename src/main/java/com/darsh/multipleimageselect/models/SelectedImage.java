/*
 * Parcelable pair of a file path and a frame number, carried in Intent extras to and from the
 * picker. The parcel constructor reads the fields in the order writeToParcel writes them, path and
 * then position. Changing one order without the other swaps the values.
 */
package com.darsh.multipleimageselect.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The image chosen for one frame of the picker. position is the frame number, 1 to 9, or 0 for an
 * empty slot.
 */
public class SelectedImage implements Parcelable {
    public String path;
    public int position;

    public SelectedImage(String path, int position) {
        this.path = path;
        this.position = position;
    }

    protected SelectedImage(Parcel in) {
        path = in.readString();
        position = in.readInt();
    }

    public static final Creator<SelectedImage> CREATOR = new Creator<SelectedImage>() {
        @Override public SelectedImage createFromParcel(Parcel in) {
            return new SelectedImage(in);
        }

        @Override public SelectedImage[] newArray(int size) {
            return new SelectedImage[size];
        }
    };

    @Override public int describeContents() {
        // 0 because nothing inside is a file descriptor.
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeInt(position);
    }
}
