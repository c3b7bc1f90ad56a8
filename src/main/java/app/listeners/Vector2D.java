/*
 * Mutable 2D float vector used for touch positions. The instance methods add, set and copyFrom
 * change the receiver and return it for chaining. The static helpers return new vectors.
 */
package app.listeners;

public class Vector2D {
	public float x;
	public float y;

	public Vector2D() {
	}

	public Vector2D(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public Vector2D(Vector2D copy) {
		this.x = copy.x;
		this.y = copy.y;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public Vector2D set(float x, float y) {
		this.x = x;
		this.y = y;
		return this;
	}

	/**
	 * Changes this vector in place.
	 */
	public Vector2D add(Vector2D other) {
		x += other.getX();
		y += other.getY();
		return this;
	}

	public float length() {
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * Copies values, not the reference, so the two vectors stay independent.
	 */
	public Vector2D copyFrom(Vector2D other) {

		this.x = other.getX();
		this.y = other.getY();
		return this;
	}

	/**
	 * Returns a minus b as a new vector, e.g. (5,3) minus (2,1) is (3,2).
	 */
	public static Vector2D subtract(Vector2D a, Vector2D b) {
		return new Vector2D(a.x - b.x, a.y - b.y);
	}

	public static Vector2D normalized(Vector2D a) {
		float len = a.length();
		// A zero vector returns zero, which avoids dividing by zero.
		if (len == 0.) {
			return new Vector2D();
		}
		return new Vector2D(a.x / len, a.y / len);
	}

	public static float angleBetween(Vector2D a, Vector2D b) {
		a = normalized(a);
		b = normalized(b);
		// Gives the angle from a to b in radians, not wrapped, so the result can lie anywhere from
		// -2π to 2π.
		return (float) (Math.atan2(b.y, b.x) - Math.atan2(a.y, a.x));
	}

	@Override
	public String toString() {
		// Four decimals, formatted in the default locale.
		return String.format("(%.4f, %.4f)", x, y);
	}
}
