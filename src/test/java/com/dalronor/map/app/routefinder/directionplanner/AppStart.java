/*
 * Walks the app's start-up chain under Robolectric. Starting from the launch intent, it builds and
 * sets up each activity, then advances the main looper by five seconds so timed work such as a
 * splash delay can run. It then records the screen's visible texts and a picture. The next screen
 * is whichever intent the activity started, and the walk stops when none was started or after five
 * screens; output goes to standard out and to target/screens.
 */
package com.dalronor.map.app.routefinder.directionplanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dalronor.map.app.routefinder.directionplanner.ads.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README), not a test: starts MyApp and the manifest's launcher activity in
 * Robolectric, runs the main looper past the splash, and for each screen reached prints its name
 * and visible texts and writes a PNG under target/screens/.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // Capped at five screens, so activities that keep starting one another cannot loop
        // forever.
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // Idling runs main-thread posts that fall due within five seconds; anything due later
            // has not run when the screen is recorded.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
            View decor = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(decor, texts);
            System.out.println("Screen " + screen + ": " + cls.getSimpleName() + " " + texts);
            File png = new File(dir, screen + "-" + cls.getSimpleName() + ".png");
            writePng(decor, png);
            System.out.println("  picture: " + png.getPath());
            // getNextStartedActivity takes the recorded intent off the queue, so each started
            // screen is followed once, and null ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void collectTexts(View view, List<String> out) {
        // Hidden views are skipped along with their children, so texts in invisible subtrees are
        // left out; empty texts are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    private static void writePng(View decor, File file) throws Exception {
        // Before layout the decor can measure 0, so the 480 by 800 fallback keeps createBitmap
        // from being asked for a zero size.
        int width = decor.getWidth() > 0 ? decor.getWidth() : 480;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
