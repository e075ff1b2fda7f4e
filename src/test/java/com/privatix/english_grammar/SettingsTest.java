/*
 * Drives the settings screen under Robolectric, with each test on a freshly built
 * ActivitySettings. It covers the theme choice, the mail form, share and rate, about and privacy,
 * the consent row, and the way back home. Results are read from toasts, the latest dialog and the
 * next started intent. Intents sent through a chooser are unwrapped by chosen. Network state is
 * set on the ConnectivityManager shadow, and the night mode is reset after each test because it
 * belongs to the whole process.
 */
package com.privatix.english_grammar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.privatix.english_grammar.activity.staticAct.ActivityPrivacy;
import com.privatix.english_grammar.activity.staticAct.ActivitySettings;

import app.util.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private ActivitySettings settings;

    @Before
    public void openSettings() {
        // setup runs create, start and resume, so the rows are bound and their labels set before
        // each test.
        settings = Robolectric.buildActivity(ActivitySettings.class).setup().get();
    }

    @After
    public void followTheSystemAgain() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private String toast() {
        // Reads the message TextView of the latest toast's view, so a toast without a view fails
        // here.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    private void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) settings.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connected Wi-Fi info means online, and null active network info means offline.
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private Intent chosen(Intent chooser) {
        // Mail and share both go through a chooser, so the real intent is the chooser's
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void choosingAThemeStoresItRelabelsTheRowAndSetsTheNightMode() {
        // With no theme stored, the row shows the follow-system label.
        assertEquals("Follow the system", settings.binding.txtTheme.getText().toString());
        settings.binding.lyTheme.performClick();
        // Item 2 of the theme list is stored as 2, shown as Dark and applied as MODE_NIGHT_YES.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(2);
        assertEquals(2, new AppPrefs(settings).getDarkTheme());
        assertEquals("Dark", settings.binding.txtTheme.getText().toString());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void mailNeedsASubjectAndAMessageThenGoesToTheContactAddress() {
        settings.binding.lyMail.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mail_sub)).setText("Verbs");
        // With only the subject filled, submit must show the isEmpty toast, start nothing and
        // leave the dialog open.
        dialog.findViewById(R.id.bt_submit).performClick();
        assertEquals(settings.getString(R.string.isEmpty), toast());
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.mail_msg)).setText("More verbs, please.");
        // With both fields filled, submit sends the mail and closes the dialog.
        dialog.findViewById(R.id.bt_submit).performClick();
        Intent mail = chosen(shadowOf(settings).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{settings.getString(R.string.Email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Verbs", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is the message, a blank line, then a line of underscores before the details.
        // The test checks the version line and that the app name ends the text.
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("More verbs, please.\n\n____"));
        assertTrue(text, text.contains("App Version: 1.0.4\n") && text.endsWith("App Name: English Grammar"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void shareAndRateNeedTheNetwork() {
        // Offline, both rows show the noCnx toast and start nothing.
        setOnline(false);
        settings.binding.lyShare.performClick();
        assertEquals(settings.getString(R.string.noCnx), toast());
        // Reset so that the next toast read must come from the rate click, not the earlier share
        // click.
        ShadowToast.reset();
        settings.binding.lyRate.performClick();
        assertEquals(settings.getString(R.string.noCnx), toast());
        assertNull(shadowOf(settings).getNextStartedActivity());

        setOnline(true);
        // Online, share sends a text ending in the store page link through a chooser, and rate
        // opens its market URI directly, without a chooser.
        settings.binding.lyShare.performClick();
        String shared = chosen(shadowOf(settings).getNextStartedActivity()).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.endsWith("http://play.google.com/store/apps/details?id=com.privatix.english_grammar"));
        settings.binding.lyRate.performClick();
        assertEquals("market://details?id=com.privatix.english_grammar",
                shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void aboutShowsTheVersionAndPolicyOpensThePrivacyPage() {
        // The version appears both in the about dialog and on the settings row.
        settings.binding.lyAbout.performClick();
        TextView version = ShadowDialog.getLatestDialog().findViewById(R.id.tv_version);
        assertEquals("Version 1.0.4", version.getText().toString());
        assertEquals("Version 1.0.4", settings.binding.txtVersion.getText().toString());

        // The policy row starts ActivityPrivacy, checked with the same helper as the home tests.
        settings.binding.lyPolicy.performClick();
        HomeTest.next(settings, ActivityPrivacy.class);
    }

    @Test
    public void consentRowShowsItsLabelThenTheFormsAnswer() {
        // The row is visible with its label. After the label is cleared, tapping the config row
        // writes the consent answer back, here the non-personalized one.
        assertEquals(View.VISIBLE, settings.binding.GDPR.getVisibility());
        assertEquals("Non-Personalize", settings.binding.msgGdpr.getText().toString());
        settings.binding.msgGdpr.setText("");
        settings.binding.GDPRConfig.performClick();
        assertEquals("Non-Personalize", settings.binding.msgGdpr.getText().toString());
    }

    @Test
    public void backAndHomeReturnToTheHomeScreen() {
        // Back starts the home screen with FLAG_ACTIVITY_CLEAR_TOP and finishes settings.
        settings.onBackPressed();
        Intent back = HomeTest.next(settings, ActivityMain.class);
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(settings.isFinishing());

        // A fresh activity is needed because the first one is finishing. The toolbar's home item
        // must do the same as back.
        ActivitySettings again = Robolectric.buildActivity(ActivitySettings.class).setup().get();
        shadowOf(again).clickMenuItem(android.R.id.home);
        HomeTest.next(again, ActivityMain.class);
        assertTrue(again.isFinishing());
    }
}
