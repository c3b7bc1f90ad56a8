/*
 * Tracks up to pointerCount touch pointers from motion events. It keeps each pointer's current and
 * previous position in slots indexed by pointer id. Each update either clears a released pointer
 * or moves every present one, ignoring jumps of 64 px or more. Getters then give positions,
 * movement and the vector between two pointers.
 */
package app.listeners;

import android.view.MotionEvent;

public class MultiTouchTracker {
	/**
	 * Null slot means the pointer with that id is up.
	 */
	public final Vector2D[] pointers;
	/**
	 * The position before the latest accepted move, or null before the first move.
	 */
	public final Vector2D[] lastPoints;
	public final int pointerCount;

	public MultiTouchTracker(int pointerCount) {
		this.pointerCount = pointerCount;
		pointers = new Vector2D[pointerCount];
		lastPoints = new Vector2D[pointerCount];
	}

	/**
	 * Returns b minus a, and throws when either pointer is absent.
	 */
	public static Vector2D difference(Vector2D a, Vector2D b) {
		if (a == null || b == null) {
			throw new RuntimeException("can't do this on nulls");
		}
		return Vector2D.subtract(b, a);
	}

	public int countActivePointers() {
		int count = 0;
		for (Vector2D p : pointers) {
			if (p != null) {
				count++;
			}
		}
		return count;
	}

	public void update(MotionEvent ev) {
		int action = ev.getAction();
		// Keeps only the action type, dropping the pointer index bits.
		int whichEvent = action & MotionEvent.ACTION_MASK;
		if (whichEvent == MotionEvent.ACTION_UP
				|| whichEvent == MotionEvent.ACTION_POINTER_UP) {
			// The released pointer's id, read at the action's index, chooses which slot is cleared.
			int id = ev.getPointerId((action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT);
			// Both slots are cleared, so that pointer's movement starts over on its next touch.
			lastPoints[id] = pointers[id] = null;
		} else {
			for (int i = 0; i < pointerCount; i++) {
				// Only used for the event's own pointers, where it is overwritten.
				int pointerId = 0;
				// Slots past the event's pointer count are cleared unless a pointer of the event has
				// that id. Otherwise the slot is the pointer id, which has to stay below pointerCount.
				if (i < ev.getPointerCount()) {
					pointerId = ev.getPointerId(i);
					Vector2D newPoint = new Vector2D(ev.getX(i), ev.getY(i));
					// A newly down pointer just takes the point and has no last point yet.
					if (pointers[pointerId] == null) {
						pointers[pointerId] = newPoint;
					} else {
						if (lastPoints[pointerId] != null) {
							// The old current point is saved before the update. A rejected jump
							// therefore leaves last equal to current, giving zero movement.
							lastPoints[pointerId].copyFrom(pointers[pointerId]);
						} else {
							// On the first move, last starts at the new point.
							lastPoints[pointerId] = new Vector2D(newPoint);
						}
						float dist = Vector2D.subtract(pointers[pointerId], newPoint)
								.length();
						// jumps of 64 px or more are ignored
						if (dist < 64.0F) {
							// e.g. current (10,10) and new (30,10): distance 20, so last becomes
							// (10,10) and movement is (20,0). A new point of (100,10) from (30,10)
							// is 70 away, so it is dropped.
							pointers[pointerId].copyFrom(newPoint);
						}
					}

				} else if (ev.findPointerIndex(i) < 0) {
					lastPoints[i] = pointers[i] = null;
				}

			}
		}
	}

	/**
	 * Absent pointers read as a fresh zero vector, not null.
	 */
	public Vector2D getPoint(int pointerId) {
		return pointers[pointerId] != null ? pointers[pointerId]
				: new Vector2D();
	}

	public Vector2D getLastPoint(int pointerId) {
		return lastPoints[pointerId] != null ? lastPoints[pointerId]
				: new Vector2D();
	}

	/**
	 * Previous points are used only when both exist. Otherwise current points are used, and
	 * difference throws if either pointer is up.
	 */
	public Vector2D getDelta(int firstPointerId, int secondPointerId) {
		Vector2D a, b;
		if (lastPoints[firstPointerId] != null
				&& lastPoints[secondPointerId] != null) {
			a = lastPoints[firstPointerId];
			b = lastPoints[secondPointerId];
		} else {
			a = pointers[firstPointerId];
			b = pointers[secondPointerId];

		}
		return difference(a, b);

	}

	/**
	 * Compares the current points, not starting ones, and throws if either pointer is up.
	 */
	public Vector2D getStartDelta(int firstPointerId, int secondPointerId) {
		return difference(pointers[firstPointerId], pointers[secondPointerId]);

	}

	public boolean isPointerDown(int pointerId) {
		return pointers[pointerId] != null;
	}

	public Vector2D getMovement(int pointerId) {
		if (!isPointerDown(pointerId)) {
			return new Vector2D();
		}

		// Before any move the last point is the current one, so movement is zero.
		Vector2D lastPoint = (lastPoints[pointerId] == null) ? pointers[pointerId]
				: lastPoints[pointerId];
		return Vector2D.subtract(pointers[pointerId], lastPoint);
	}
}
