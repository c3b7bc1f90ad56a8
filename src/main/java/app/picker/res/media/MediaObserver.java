/*
 * Every change notice, whether selfChange is true or false, restarts AlbumSelectActivity's album
 * load. Notices arrive on the thread of the Handler passed to the constructor, or on a binder
 * thread when that Handler is null.
 */
package app.picker.res.media;

import android.database.ContentObserver;
import android.os.Handler;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;

/**
 * Reloads the albums of AlbumSelectActivity when the images in MediaStore change.
 */
public class MediaObserver extends ContentObserver {
    private final AlbumSelectActivity activity;

    public MediaObserver(AlbumSelectActivity activity, Handler handler) {
        super(handler);
        this.activity = activity;
    }

    @Override public void onChange(boolean selfChange) {
        activity.startLoading();
    }
}
