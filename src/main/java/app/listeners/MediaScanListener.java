/*
 * Scan-complete callback for ShareActivity that ignores the scanned path and URI. Finishing a scan
 * has no effect on the activity.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.prinetro.photocollagemakerfree.ShareActivity;

/**
 * Media scanner callback for ShareActivity; it does nothing.
 */
public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ShareActivity activity;

    public MediaScanListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
