/*
 * Scan-completion callback that keeps the editor reference but does nothing when a scan finishes.
 */
package app.gallery.effects;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.prinetro.imageremaker.ImageRemake;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
	public final ImageRemake remake;

	public MediaScanListener(ImageRemake remake) {
		this.remake = remake;
	}

	/**
	 * Left empty, so the path and uri are ignored.
	 */
	@Override
	public void onScanCompleted(String path, Uri uri) {

	}
}
