package app.gallery.effects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import d.a.a.a.a.C;
import d.a.a.a.a.D;
import d.a.a.a.a.E;
import d.a.a.a.a.K;
import d.a.a.a.a.L;
import d.a.a.a.a.M;
import d.a.a.a.a.N;
import d.a.a.a.a.S;
import d.a.a.a.a.V;
import d.a.a.a.a.W;
import d.a.a.a.a.b_2;
import d.a.a.a.a.c_2;
import d.a.a.a.a.e_2;
import d.a.a.a.a.g_2;
import d.a.a.a.a.i_2;
import d.a.a.a.a.j;
import d.a.a.a.a.l;
import d.a.a.a.a.m;
import d.a.a.a.a.s;
import d.a.a.a.a.t;
import d.a.a.a.a.u;
import d.a.a.a.a.v;
import d.a.a.a.a.w;
import d.a.a.a.a.x;
import d.a.a.a.a.z;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class BitmapEffects {
	/**
	 * Returns a new ARGB_8888 bitmap of the same size; corners outside the 10 px radius stay
	 * transparent.
	 */
	public static Bitmap roundCorners(Bitmap bitmap) {
		final Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(output);

		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		final RectF rectF = new RectF(rect);
		final float roundPx = 10;

		paint.setAntiAlias(true);
		// Clear to fully transparent so the pixels outside the rounded rectangle have zero alpha.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xff424242);
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

		// SRC_IN keeps source pixels only where the rounded rectangle was drawn; it must follow
		// the mask draw.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);

		return output;
	}

	/**
	 * Each bitmap passed back is rounded and appended to results in arrival order; the source
	 * bitmap handed to the collector is recycled.
	 */
	public static void runEffects(Bitmap src, s baseEffect,
			ArrayList<Bitmap> results) {

		final List<s> effects = new LinkedList<s>();

		final List<s> blurSegments = new LinkedList<s>();
		blurSegments.add(new i_2());
		blurSegments.add(new j());
		blurSegments.add(new v());

		// Some params
		final PointF center = new PointF();
		center.x = 0.5f;
		center.y = 0.5f;

		// Construct a effects and run them on the bitmap
		effects.add(new v());
		effects.add(new x(50f));
		effects.add(new e_2(0.2f));
		effects.add(new K(1.5f));
		effects.add(new i_2(1f));
		effects.add(new E(1.5f, 1f, 1f));
		effects.add(new E(1f, 1.5f, 1f));
		effects.add(new E(1f, 1f, 1.5f));
		effects.add(new l());
		effects.add(new M(1.6f));
		effects.add(new D());
		effects.add(new W(3000f, 0f));
		effects.add(new m(0.5f));
		effects.add(new w(0.5f, 1f));
		effects.add(new z(1f, new float[] { 0.6f, 0.45f, 0.3f, 1f }));
		effects.add(new V(center, new float[] { 0f, 0f, 0f },
				0.3f, 0.75f));
		effects.add(new S());
		effects.add(new L());

		effects.add(new u(0.3f));

		effects.add(new g_2());
		effects.add(new C());
		effects.add(new c_2());
		effects.add(new N());

		effects.add(new t(blurSegments));

		// RoundedBitmapCollector adds to the caller's list directly, so results grows by one entry
		// per delivered bitmap.
		b_2.a(src, effects, new RoundedBitmapCollector(results));
	}

}
