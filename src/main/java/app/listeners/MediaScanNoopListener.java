/*
 * Another scan-completion callback for the frames screen that keeps the activity and ignores every
 * completed scan.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.prinetro.photocollagemakerfree.FramesActivity;

public class MediaScanNoopListener implements MediaScannerConnection.OnScanCompletedListener {
    public final FramesActivity activity;

    public MediaScanNoopListener(FramesActivity activity) {
        this.activity = activity;
    }

    /**
     * Empty body, so scanned files are left as they are.
     */
    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
