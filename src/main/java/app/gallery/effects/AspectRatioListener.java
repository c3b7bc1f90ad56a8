/*
 * Sets the crop view's aspect ratio from a button id. The id is read from the button given at
 * construction, not from the clicked view. Id 0 frees the ratio, and ids 1 to 12 each fix a
 * width:height pair.
 */
package app.gallery.effects;

import android.view.View;
import android.widget.Button;

import com.prinetro.imageremaker.ImageRemake;

/**
 * One instance per ratio button, each bound to its own button.
 */
public class AspectRatioListener implements View.OnClickListener {
	public final ImageRemake remake;
	public final Button button;

	public AspectRatioListener(ImageRemake remake, Button button) {
		this.remake = remake;
		this.button = button;
	}

	@Override
	public void onClick(View v) {
		// Cleared on every click, including ids that match no case.
		remake.hasEdits = false;
		// An id outside 0 to 12 matches no case, so the crop view is left unchanged.
		switch (button.getId()) {
		case 0: {
			// Lets the crop box be resized freely, with no previous ratio kept.
			remake.cropImageView.setFixedAspectRatio(false);
			break;
		}
		case 1: {
			// Each fixed case turns the lock on before setting the pair, e.g. 16:9 at id 12 gives
			// a box 16 units wide for 9 high.
			remake.cropImageView.setFixedAspectRatio(true);
			remake.cropImageView.setAspectRatio(1, 1);
			break;
		}
		case 2: {
			remake.cropImageView.setFixedAspectRatio(true);
			remake.cropImageView.setAspectRatio(2, 1);
			break;
		}

		case 3: {
			remake.cropImageView.setFixedAspectRatio(true);
			remake.cropImageView.setAspectRatio(1, 2);
			break;
		}

		case 4: {
			remake.cropImageView.setFixedAspectRatio(true);
			remake.cropImageView.setAspectRatio(3, 2);
			break;
		}

		case 5: {
			remake.cropImageView.setFixedAspectRatio(true);
			remake.cropImageView.setAspectRatio(2, 3);
			break;
		}

		case 6: {
			remake.cropImageView.setFixedAspectRatio(true);
			remake.cropImageView.setAspectRatio(4, 3);
			break;
		}

		case 7: {
			remake.cropImageView.setFixedAspectRatio(true);
			remake.cropImageView.setAspectRatio(4, 6);
			break;
		}

		case 8: {
			remake.cropImageView.setFixedAspectRatio(true);
			remake.cropImageView.setAspectRatio(4, 5);
			break;
		}

		case 9: {
			remake.cropImageView.setFixedAspectRatio(true);
			remake.cropImageView.setAspectRatio(5, 6);
			break;
		}
		case 10: {
			remake.cropImageView.setFixedAspectRatio(true);
			remake.cropImageView.setAspectRatio(5, 7);
			break;
		}
		case 11: {
			remake.cropImageView.setFixedAspectRatio(true);
			remake.cropImageView.setAspectRatio(8, 10);
			break;
		}
		case 12: {
			remake.cropImageView.setFixedAspectRatio(true);
			remake.cropImageView.setAspectRatio(16, 9);
			break;
		}

		}
	}
}
