/*
 * Robolectric run that starts from the launch intent and builds each activity with setup. After
 * each build it lets the main looper settle, then follows the next activity the app started, for
 * up to five hops. The last activity built is then reported: its window and any showing
 * DialogFragment windows are drawn onto one 720x1280 bitmap, and that bitmap is saved as a PNG.
 */
package com.selvelin.playlet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (not part of the test suite): starts the app the way Android's
 * launcher does, follows the activities it opens, prints the screen it reaches (activity and
 * visible texts, dialogs included) and draws it into target/screenshots/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        // The loop stops once an activity starts nothing new, so activity is always the last one
        // built. The count of five limits a chain of screens that keep starting others.
        for (int i = 0; intent != null && i < 5; i++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start, resume and visible, so its views
            // exist before texts are read.
            activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            intent = nextStartedActivity();
        }
        System.out.println("screen: " + activity.getClass().getName() + " (server " + baseUrl() + ")");
        View decor = activity.getWindow().getDecorView();
        System.out.println("texts: " + texts(decor));
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(decor, canvas);
        // Only dialogs whose window is showing are printed and drawn, and each one is drawn onto
        // the same canvas after the activity, so it lies over the screen.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && showing((DialogFragment) fragment)) {
                View dialogDecor = ((DialogFragment) fragment).getDialog().getWindow().getDecorView();
                System.out.println("dialog " + fragment.getClass().getSimpleName() + ": " + texts(dialogDecor));
                draw(dialogDecor, canvas);
            }
        }
        File out = new File("target/screenshots/start.png");
        // Creates target/screenshots if it is missing. For PNG the quality argument of 100 has no
        // effect.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void draw(View view, Canvas canvas) {
        // Measured and laid out at exactly 720x1280 pixels to match the bitmap, so each window
        // fills it from the top-left corner.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
        view.draw(canvas);
    }
}
