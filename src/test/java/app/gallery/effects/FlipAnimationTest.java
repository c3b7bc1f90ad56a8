/*
 * Checks that both flip animations swap visibility at the halfway point: before it the first view
 * shows and the second stays gone, after it the first is gone and the second shows.
 */
package app.gallery.effects;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.animation.Transformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlipAnimationTest {
    @Test
    public void pastHalfwayBothFlipsHideTheFirstViewAndShowTheSecond() {
        Context context = RuntimeEnvironment.getApplication();
        View from = new View(context), to = new View(context);
        to.setVisibility(View.GONE);
        FlipXAnimation flipX = new FlipXAnimation(from, to);
        // initialize gives the animation its size before applyTransformation is called by hand.
        flipX.initialize(100, 100, 100, 100);
        flipX.applyTransformation(0.25f, new Transformation());
        assertEquals(View.VISIBLE, from.getVisibility());
        assertEquals(View.GONE, to.getVisibility());
        flipX.applyTransformation(0.75f, new Transformation());
        assertEquals(View.GONE, from.getVisibility());
        assertEquals(View.VISIBLE, to.getVisibility());

        // The roles are swapped here: to is the first view, so past halfway it is hidden and from
        // is shown again.
        FlipYAnimation flipY = new FlipYAnimation(to, from);
        flipY.initialize(100, 100, 100, 100);
        flipY.applyTransformation(0.75f, new Transformation());
        assertEquals(View.GONE, to.getVisibility());
        assertEquals(View.VISIBLE, from.getVisibility());
    }
}
