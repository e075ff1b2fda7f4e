/*
 * Drives the home, lesson, privacy and splash screens and the interstitial helper under
 * Robolectric. It checks which activity each action starts and with what extras. next takes the
 * next started intent and checks its target class, and SettingsTest reuses it. The default night
 * mode belongs to the whole process and outlives each activity, so it is reset after every test.
 */
package com.privatix.english_grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.privatix.english_grammar.activity.grammar.DetailsLesson;
import com.privatix.english_grammar.activity.staticAct.ActivityPrivacy;
import com.privatix.english_grammar.activity.staticAct.ActivitySettings;
import com.privatix.english_grammar.activity.staticAct.ActivitySplash;
import com.privatix.english_grammar.activity.verbs.ActivityVerbs;

import app.util.AdsManager;
import app.util.AppPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The Robolectric application, used for preferences and for building intents.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void followTheSystemAgain() {
        // The default night mode is static, so without this reset a dark theme set by one test
        // would carry into the next.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    static Intent next(Activity activity, Class<?> expected) {
        // Each call takes one started intent, so calls must follow the order in which the
        // activities were started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Setup of the splash screen is expected to throw a NullPointerException; the test checks the
     * method in its top stack frame, not its message.
     */
    @Test
    public void splashStopsAtItsBannerIdCheck() {
        ActivityController<ActivitySplash> splash = Robolectric.buildActivity(ActivitySplash.class);
        NullPointerException stop = assertThrows(NullPointerException.class, splash::setup);
        assertEquals("startProgressCheck", stop.getStackTrace()[0].getMethodName());
        // The crash would end the app; here its delegate goes, so later theme changes don't recreate it.
        splash.get().getDelegate().onDestroy();
    }

    @Test
    public void homeOpensTheLessonsTheVerbsAndTheSettings() {
        // Stored before the activity is built, so applyNightMode in onCreate reads it. The
        // settings tests show that 2 is the choice labelled Dark.
        new AppPrefs(app).setDarkTheme(2);
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals("English Grammar", main.toolbar.title.getText().toString());

        main.lessonsVerbs.Lessons.getChildAt(0).performClick();
        // The latest dialog is the lessons picker opened by the click above.
        ListView lessons = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(3, lessons.getCount());
        // Item 1, the second lesson, gives id 1 + 1 = 2, and its title comes from the same array
        // entry.
        shadowOf(lessons).performItemClick(1);
        Intent lesson = next(main, DetailsLesson.class);
        assertEquals(2, lesson.getIntExtra("id", 0));
        assertEquals("The past simple", lesson.getStringExtra("toolbar"));

        // next already took the lesson intent, so the next started intent is the one for the verbs
        // screen.
        main.lessonsVerbs.Verbs.getChildAt(0).performClick();
        assertEquals("Irregular verbs", next(main, ActivityVerbs.class).getStringExtra("toolbar"));

        // clickMenuItem goes through onOptionsItemSelected with the settings id.
        shadowOf(main).clickMenuItem(R.id.action_settings);
        next(main, ActivitySettings.class);
    }

    @Test
    public void lessonLoadsItsPageUnderItsTitleAndItsBannerFollowsTheNetwork() throws Exception {
        // Lesson 3 maps to the asset page lessons/g3.html.
        Intent intent = new Intent(app, DetailsLesson.class).putExtra("id", 3).putExtra("toolbar", "The present perfect");
        ActivityController<DetailsLesson> controller = Robolectric.buildActivity(DetailsLesson.class, intent).setup();
        DetailsLesson lesson = controller.get();
        assertEquals("file:///android_asset/lessons/g3.html", shadowOf(lesson.binding.webView).getLastLoadedUrl());
        // Opening the asset shows the loaded page exists; close releases the stream.
        lesson.getAssets().open("lessons/g3.html").close();
        assertEquals("The present perfect", lesson.binding.incToolbar.title.getText().toString());

        // The banner starts visible with a height under Robolectric's default network. Once the
        // active network is cleared, the test expects the banner to be gone after a pause and
        // resume.
        View banner = lesson.binding.bannerLayout.adContainerView;
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getHeight() > 0);
        shadowOf((ConnectivityManager) lesson.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        controller.pause().resume();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void privacyLoadsItsPage() throws Exception {
        // Built without extras; the title the test checks comes from the screen itself.
        ActivityPrivacy privacy = Robolectric.buildActivity(ActivityPrivacy.class).setup().get();
        assertEquals("file:///android_asset/privacy/index.html", shadowOf(privacy.binding.webView).getLastLoadedUrl());
        privacy.getAssets().open("privacy/index.html").close();
        assertEquals("Privacy policy", privacy.binding.incToolbar.title.getText().toString());
    }

    @Test
    public void showInterstitialCallsBackOnceAtOnceOrAfterTheAdCloses() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        AdsManager ads = new AdsManager(main);
        // An array, so the lambdas can change the count.
        int[] calls = {0};
        // interstitialAd is static, so it is cleared first to start with no ad loaded, whatever
        // ran before.
        AdsManager.interstitialAd = null;
        // With no ad loaded the callback runs at once, so the count is 1.
        ads.showInterstitial(main, () -> calls[0]++);
        assertEquals(1, calls[0]);

        ads.loadInterstitial(main);
        // Idling the main looper lets the load finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdsManager.interstitialAd);
        ads.showInterstitial(main, () -> calls[0]++);
        assertEquals("not while the ad is up", 1, calls[0]);
        // The second idle lets the shown ad close, which runs the callback: the count is 2, one
        // call for each showInterstitial.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, calls[0]);
    }
}
