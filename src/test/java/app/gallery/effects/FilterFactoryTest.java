package app.gallery.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.prinetro.imageremaker.ImageRemake;

import d.a.a.a.a.B;
import d.a.a.a.a.C;
import d.a.a.a.a.D;
import d.a.a.a.a.E;
import d.a.a.a.a.K;
import d.a.a.a.a.L;
import d.a.a.a.a.M;
import d.a.a.a.a.N;
import d.a.a.a.a.O;
import d.a.a.a.a.S;
import d.a.a.a.a.U;
import d.a.a.a.a.V;
import d.a.a.a.a.W;
import d.a.a.a.a.c_2;
import d.a.a.a.a.e_2;
import d.a.a.a.a.g_2;
import d.a.a.a.a.i_2;
import d.a.a.a.a.l;
import d.a.a.a.a.m;
import d.a.a.a.a.s;
import d.a.a.a.a.t;
import d.a.a.a.a.u;
import d.a.a.a.a.v;
import d.a.a.a.a.w;
import d.a.a.a.a.x;
import d.a.a.a.a.z;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FilterFactoryTest {
    private static s select(int position) {
        Context context = RuntimeEnvironment.getApplication();
        s[] chosen = new s[1];
        FilterFactory.selectFilter(position, context, filter -> chosen[0] = filter);
        return chosen[0];
    }

    @Test
    public void selectFilterMapsEachPositionToItsFilter() {
        // In the order of the effect names: Gray, Hue, Bright, Satiety, Contrast, Red, Green, Blue,
        // Emboss, Sharpen, Poster, Whiten, Expose, Shadow, Mono, Vignette, Tone, Sepia, Gamma,
        // Invert, Pixel, 3*3, Sobel, Group, then the two blends.
        Class<?>[] expected = {v.class, x.class, e_2.class, K.class, i_2.class, E.class, E.class, E.class,
                l.class, M.class, D.class, W.class, m.class, w.class, z.class, V.class, S.class, L.class, u.class,
                g_2.class, C.class, c_2.class, N.class, t.class, B.class, O.class};
        ImageRemake.activeEffect = Drawables.overlay_pic1;
        for (int position = 0; position < expected.length; position++) {
            assertEquals("position " + position, expected[position], select(position).getClass());
        }
        U blend = (U) select(24);
        assertSame(FilterFactory.cachedBitmap, blend.bitmap);
        assertEquals(1.5f, ((E) select(5)).red, 0f);
        assertEquals(1.5f, ((E) select(6)).green, 0f);
        assertEquals(1.5f, ((E) select(7)).blue, 0f);
        assertEquals(4, ((S) select(16)).curves.length);
        assertEquals(3, ((t) select(23)).filters.size());
        assertNull(select(-1));
    }

    @Test
    public void adjusterMapsProgressOntoEachFilterRange() {
        M sharpen = new M(0f);
        FilterFactory.FilterAdjuster adjuster = new FilterFactory.FilterAdjuster(sharpen);
        adjuster.setProgress(0);
        assertEquals(-4f, sharpen.value, 0f);
        adjuster.setProgress(50);
        assertEquals(0f, sharpen.value, 0f);
        adjuster.setProgress(100);
        assertEquals(4f, sharpen.value, 0f);

        D posterize = new D();
        new FilterFactory.FilterAdjuster(posterize).setProgress(50);
        assertEquals(25, posterize.levels);
        x hue = new x(0f);
        new FilterFactory.FilterAdjuster(hue).setProgress(25);
        assertEquals(90f, hue.value, 0f);
        C pixel = new C();
        new FilterFactory.FilterAdjuster(pixel).setProgress(0);
        assertEquals(1f, pixel.value, 0f);
        W whiteBalance = new W(3000f, 0f);
        new FilterFactory.FilterAdjuster(whiteBalance).setProgress(50);
        assertEquals(5000f, whiteBalance.value, 0f);
        w highlightShadow = new w(0f, 0f);
        new FilterFactory.FilterAdjuster(highlightShadow).setProgress(40);
        assertEquals(0.4f, highlightShadow.shadows, 1e-6f);
        assertEquals(0.4f, highlightShadow.highlights, 1e-6f);

        // A filter without an adjuster ignores the seek bar.
        new FilterFactory.FilterAdjuster(new v()).setProgress(50);
    }
}
