/*
 * Scan-completion callback that can delete the scanned item's content entry once scanning ends. It
 * acts only when built with deleteAfterScan set.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.prinetro.photocollagemakerfree.FramesActivity;

public class TempFileDeleteListener implements MediaScannerConnection.OnScanCompletedListener {
    public final FramesActivity activity;
    public final boolean deleteAfterScan;

    public TempFileDeleteListener(FramesActivity activity, boolean deleteAfterScan) {
        this.activity = activity;
        this.deleteAfterScan = deleteAfterScan;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The uri is null when the scan produced no entry, and then nothing is deleted.
        if (deleteAfterScan && uri != null) {
            // Removes the entry through the application context's content resolver with no
            // selection, so just that uri is affected.
            activity.getApplicationContext().getContentResolver().delete(uri, null, null);
        }
    }
}
