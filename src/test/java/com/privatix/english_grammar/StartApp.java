/*
 * Launches the splash activity under Robolectric, reporting rather than failing on a
 * NullPointerException from its setup. It then builds the main activity on its own and prints,
 * depth first, the text of each visible non-empty TextView in its window.
 */
package com.privatix.english_grammar;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privatix.english_grammar.activity.staticAct.ActivitySplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app in Robolectric and prints what the home screen shows: mvn -B test -Dtest=StartApp */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(
                RuntimeEnvironment.getApplication(), ActivitySplash.class);
        try {
            Robolectric.buildActivity(ActivitySplash.class, launch).setup();
        } catch (NullPointerException stop) {
            System.out.println("ActivitySplash stopped at its banner-id check (" + stop.getStackTrace()[0] + ")");
        }
        // Built directly rather than reached from the splash, so the printout happens even when
        // the splash stopped early.
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        System.out.println("ActivityMain shows:");
        print(main.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // A hidden or gone view ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "[" + ((TextView) view).getText() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The indent is passed on unchanged, so the output is a flat list in layout order.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
