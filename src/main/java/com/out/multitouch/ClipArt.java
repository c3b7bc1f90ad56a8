/*
 * State is kept in four floats, centerX, centerY, scale and angle. Every change goes through
 * updateMatrix, which rebuilds the matrix from scratch. Both isOnBitmap and onDraw read that same
 * matrix, so hit testing always matches what is on screen.
 */
package com.out.multitouch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import app.listeners.MultiTouchTracker;
import app.listeners.Vector2D;

/**
 * One sticker or caption bitmap on the share canvas. The view fills its parent and draws the bitmap
 * through a matrix: one finger drags it, two fingers scale and rotate it. A touch that lands on
 * the bitmap selects it (after the click listener has run); one that misses it passes on to the
 * views below. The bitmap's centre stays within rawWidth x rawHeight.
 */
public class ClipArt extends View {
	public final Bitmap bitmap;
	public final int rawWidth, rawHeight;
	public final MultiTouchTracker tracker = new MultiTouchTracker(2);
	public final Matrix matrix = new Matrix();
	public final Paint borderPaint = new Paint();
	/**
	 * Scale 1 and angle 0 mean a new clip art shows at its own size, upright, with its centre in
	 * the middle of the raw area.
	 */
	public float centerX, centerY, scale = 1f, angle = 0f;

	public ClipArt(Context context, Bitmap bitmap, int rawWidth, int rawHeight) {
		super(context);
		this.bitmap = bitmap;
		this.rawWidth = rawWidth;
		this.rawHeight = rawHeight;
		centerX = rawWidth / 2f;
		centerY = rawHeight / 2f;
		borderPaint.setColor(Color.WHITE);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(3f);
		updateMatrix();
	}

	public void deselect() {
		setSelected(false);
	}

	public final void updateMatrix() {
		matrix.reset();
		// The order matters. Moving the bitmap's centre to the origin first makes scaling and
		// rotation turn about that centre, and the last translate then puts the centre at centerX,
		// centerY. Example: a 200x100 bitmap at scale 2 with centre (500, 400) spans 300 to 700
		// across and 300 to 500 down when unrotated.
		matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
		matrix.postScale(scale, scale);
		matrix.postRotate(angle);
		matrix.postTranslate(centerX, centerY);
		// Every state change redraws, including the first one in the constructor.
		invalidate();
	}

	/** True when the point, in this view's coordinates, lies on the bitmap. */
	public boolean isOnBitmap(float x, float y) {
		Matrix inverse = new Matrix();
		// The inverse maps a touch back into bitmap pixels, so the test stays a plain rectangle
		// check even when the bitmap is rotated. If the matrix cannot be inverted, for example at
		// scale 0, invert returns false and inverse stays the identity.
		matrix.invert(inverse);
		float[] point = {x, y};
		inverse.mapPoints(point);
		return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth()
				&& point[1] <= bitmap.getHeight();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			// Returning false on ACTION_DOWN tells the parent this view does not want the gesture,
			// so that gesture goes to the views below. Later events of a gesture that started here
			// are always consumed.
			if (!isOnBitmap(event.getX(), event.getY())) return false;
			// performClick runs before setSelected, so a click listener still sees the previous
			// selection state.
			performClick();
			setSelected(true);
		}
		tracker.update(event);
		if (tracker.isPointerDown(0) && tracker.isPointerDown(1)) {
			Vector2D before = tracker.getDelta(0, 1);
			Vector2D now = tracker.getStartDelta(0, 1);
			// Scale is multiplied by the ratio of now's length to before's length: 100 pixels in
			// before and 150 in now multiply it by 1.5. A zero length is skipped so that there is
			// no division by zero.
			if (before.length() > 0) scale *= now.length() / before.length();
			angle += (float) Math.toDegrees(Vector2D.angleBetween(before, now));
		} else if (tracker.isPointerDown(0)) {
			Vector2D movement = tracker.getMovement(0);
			// The centre is clamped to 0..rawWidth and 0..rawHeight. With rawWidth 720 and centerX
			// 700, a 50-pixel move to the right stops at 720.
			centerX = Math.max(0, Math.min(rawWidth, centerX + movement.x));
			centerY = Math.max(0, Math.min(rawHeight, centerY + movement.y));
		}
		updateMatrix();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(bitmap, matrix, null);
		// The border is drawn in bitmap coordinates through the same matrix, so it turns and
		// scales with the bitmap. save and restore keep that matrix from affecting anything drawn
		// later.
		if (isSelected()) {
			canvas.save();
			canvas.concat(matrix);
			canvas.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), borderPaint);
			canvas.restore();
		}
	}
}
