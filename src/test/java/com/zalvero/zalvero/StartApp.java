package com.zalvero.zalvero;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;


/**
 * Starts the app in its host, Robolectric, as the launcher does: the package's launcher activity,
 * SplashActivity, waits out its delay and opens a screen, which is printed (title and buttons).
 * Run it with: mvn -B -ntp test -Dtest=StartApp [-DlastUniverse=legends]
 */
public class StartApp extends AppTest {

    static void collectButtons(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof Button) {
            out.append("  [").append(((Button) view).getText()).append("]\n");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void start() throws Exception {
        Intent opened = SplashActivityTest.launch(prefs, System.getProperty("lastUniverse"));
        Activity screen = Robolectric.buildActivity(Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CharSequence title = screen instanceof AppCompatActivity && ((AppCompatActivity) screen).getSupportActionBar() != null
                ? ((AppCompatActivity) screen).getSupportActionBar().getTitle() : screen.getTitle();
        StringBuilder out = new StringBuilder(screen.getClass().getSimpleName() + ": " + title + "\n");
        collectButtons(screen.getWindow().getDecorView(), out);
        System.out.println(out);
    }
}
