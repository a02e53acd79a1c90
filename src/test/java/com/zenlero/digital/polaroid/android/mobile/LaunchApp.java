/*
 * Opens the app's launcher activity and follows any chain of activities that finish at once,
 * building each one the previous one started. It then walks the final screen's view tree and
 * prints every visible non-empty text, and passes only if that screen shows at least one text.
 */
package com.zenlero.digital.polaroid.android.mobile;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: opens the launcher activity (with the backend stand-in on
 * 127.0.0.1), follows it to the screen it hands over to, and prints what that screen shows.
 * Its name keeps it out of the test run.
 */
public class LaunchApp extends Harness {

    @Test
    public void launch() throws ClassNotFoundException {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent names its activity only by class name, so the class is loaded by
        // reflection; setup() runs it through create, start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        System.out.println("started " + activity.getClass().getSimpleName() + " with the backend stand-in on " + server.getBaseUrl());
        // An activity already finishing after setup has handed over to another. Each pass builds
        // the activity it started, so a chain of screens that close at once is followed to the
        // first one that stays.
        while (activity.isFinishing()) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            System.out.println(activity.getClass().getSimpleName() + " opened " + next.getComponent().getShortClassName());
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("first screen, " + activity.getClass().getSimpleName() + ", shows:");
        for (String text : texts) {
            System.out.println("  " + text);
        }
        assertFalse(texts.isEmpty());
    }

    /**
     * Depth-first, parent before children; a hidden view ends the walk for its whole subtree, so
     * texts inside a gone container are never listed.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add("[" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
