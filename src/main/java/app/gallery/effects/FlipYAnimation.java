package app.gallery.effects;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An animation that rotates the view on the Y axis and, from the halfway point on,
 * hides the first given view and shows the second.
 */
public class FlipYAnimation extends Animation {

	/** The Camera that does all of our work */
	public Camera camera;

	/** First view, hidden halfway through the animation */
	public View fromView;

	/** Second view, made visible halfway through the animation */
	public View toView;

	/** The X axis coord around which our view will be rotated */
	public float pivotX;

	/** The Y axis coord around which our view will be rotated */
	public float pivotY;

	/** Whether this animation is enabled. */
	public boolean enabled = true;

	/**
	 * Runs 300 ms, and the transform is not kept once the animation ends.
	 */
	public FlipYAnimation(View fromView, View toView) {
		this.fromView = fromView;
		this.toView = toView;
		setDuration(300);
		setFillAfter(false);
		setInterpolator(new AccelerateDecelerateInterpolator());
	}

	@Override
	public void initialize(int width, int height, int parentWidth,
			int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		// Integer division: width 101 gives pivot 50.
		pivotX = (width / 2);
		pivotY = (height / 2);
		camera = new Camera();
	}

	@Override
	public void applyTransformation(float interpolatedTime,
			Transformation transformation) {
		// The PI terms cancel, so degX = interpolatedTime * 180; 0.25 gives 45.
		float degX = (float) (interpolatedTime * Math.PI * 180 / Math.PI);

		// The second half sweeps -90 to 0 degrees, e.g. 0.75 gives -45, so the view is never shown
		// mirrored. Visibility is set again on every frame.
		if (interpolatedTime >= 0.5f) {
			degX -= 180.f;
			fromView.setVisibility(View.GONE);
			toView.setVisibility(View.VISIBLE);
		}

		final Matrix matrix = transformation.getMatrix();

		// save/restore stops rotations from piling up across frames.
		camera.save();
		camera.rotateY(degX);
		camera.getMatrix(matrix);
		camera.restore();

		// Rotate about the view's center: move the pivot to the origin, rotate, then move it back.
		matrix.preTranslate(-pivotX, -pivotY);
		matrix.postTranslate(pivotX, pivotY);
	}
}
