/*
 * Media scan completion callback for the frames screen. It receives the scanned path and content
 * Uri, but its body is empty, so nothing happens when the scan completes.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.prinetro.photocollagemakerfree.FramesActivity;

public class FramesMediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final FramesActivity activity;

    public FramesMediaScanListener(FramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {

    }
}
