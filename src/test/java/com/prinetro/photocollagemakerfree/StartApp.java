/*
 * Gives the tests a way to start an activity exactly as the launcher would, and runs the app for a
 * look under Robolectric with native graphics. launcherIntent resolves a simple class name against
 * the manifest's launcher entries, launch turns that intent into a built and set-up activity, and
 * start chains them with the promo server, a timed run of the main looper, a printed view tree and
 * a PNG screenshot.
 */
package com.prinetro.photocollagemakerfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import promoserver.PromoServer;

/**
 * The README's start command: Robolectric is this app's host here. It starts the launcher activity
 * named by the system property "activity" (FirstActivity by default) through its launcher intent,
 * lets the main looper run, prints the visible views and saves a screenshot under target/. Without
 * promo.baseUrl it starts the promo server replacement on a free port and points the app at it.
 * Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** The launcher intent of the manifest's MAIN/LAUNCHER activity with this class name. */
    public static Intent launcherIntent(String name) {
        // Only the app's own package is queried, so activities of other packages cannot match.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        main.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0)) {
            // Matching "." + name takes the simple class name: "MainActivity" matches
            // com.prinetro.photocollagemakerfree.MainActivity but not a class named XMainActivity.
            if (info.activityInfo.name.endsWith("." + name)) {
                // NEW_TASK matches how a launcher starts an app.
                return main.setClassName(info.activityInfo.packageName, info.activityInfo.name)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
        // A name that is no MAIN/LAUNCHER entry fails here instead of building some other
        // activity.
        throw new IllegalArgumentException(name + " is no launcher activity of the manifest");
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(String name) throws ClassNotFoundException {
        Intent intent = launcherIntent(name);
        // The cast is unchecked: if the caller's T differs from the resolved class, the
        // ClassCastException comes at the call site.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume until it is visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "FirstActivity");
        PromoServer promo = null;
        if (System.getProperty("promo.baseUrl") == null) {
            // Port 0 takes a free port; the property must be set before launch so the app finds it
            // at startup.
            promo = new PromoServer(0, Paths.get(PromoServer.DATA));
            System.setProperty("promo.baseUrl", promo.baseUrl());
        }
        Activity activity = launch(name);
        // Thirty rounds of 50 ms real sleep and 100 ms of looper time, about 1.5 s of wall time
        // and 3 s of simulated time, give background threads time to run and delayed posts their
        // turn.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // createBitmap throws on a zero width or height, so this needs the decor view to be laid
        // out.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File file = new File("target", name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        // Stops the server only if this run started it; one given through promo.baseUrl is left
        // alone.
        if (promo != null) {
            promo.stop();
        }
    }

    private static void print(View view, String indent) {
        // Views that are not visible are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = indent + view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                line += " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException unnamed) {
                line += " #" + view.getId();
            }
        }
        if (view instanceof TextView) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
