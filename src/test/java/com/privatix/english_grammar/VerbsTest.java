/*
 * Robolectric tests of the irregular-verbs list and its detail screen, run against the app's verbs
 * database. Helpers build each activity from an intent and then drain the main looper, because the
 * InterstitialAd class here posts its load and dismissal callbacks there. The click and spinner
 * tests set the shared static AppConfig.counter first, which decides whether an interstitial comes
 * before the action. One test deletes a row straight from the database file.
 */
package com.privatix.english_grammar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.privatix.english_grammar.activity.verbs.ActivityVerbs;
import com.privatix.english_grammar.activity.verbs.DetailsVerb;

import app.util.AppConfig;
import database.DatabaseHelper;
import model.Verb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VerbsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs every task already posted to the main looper, such as an interstitial's dismissal
     * callback, so its effects are in place before the assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The query is set without submitting, and the list still filters, so filtering follows text
     * changes. The toolbar extra is what the first test reads back as the title.
     */
    private ActivityVerbs searchFor(String text) {
        Intent intent = new Intent(app, ActivityVerbs.class).putExtra("toolbar", "Irregular verbs");
        ActivityVerbs verbs = Robolectric.buildActivity(ActivityVerbs.class, intent).setup().get();
        idle();
        verbs.searchView.setQuery(text, false);
        idle();
        return verbs;
    }

    /**
     * Keeps list order, so the array assertions check order as well as membership.
     */
    private static String[] names(ActivityVerbs verbs) {
        return verbs.verbs.stream().map(Verb::getName).toArray(String[]::new);
    }

    /**
     * Sends the verb under the same "data" key that a click in the list puts on its intent.
     */
    private DetailsVerb details(Verb verb) {
        Intent intent = new Intent(app, DetailsVerb.class).putExtra("data", verb);
        DetailsVerb details = Robolectric.buildActivity(DetailsVerb.class, intent).setup().get();
        idle();
        return details;
    }

    /**
     * Takes the first verb queryVerbs returns for this name, so the name must exist in the
     * database.
     */
    private Verb verb(String name) {
        DatabaseHelper database = new DatabaseHelper(app);
        database.open();
        return database.queryVerbs("", name).get(0);
    }

    @Test
    public void searchListsTheMatchingVerbsOrTheEmptyView() {
        // An upper-case O still matches choose and go, so the search ignores case.
        ActivityVerbs verbs = searchFor("O");
        assertEquals("Irregular verbs", verbs.binding.incToolbar.title.getText().toString());
        assertArrayEquals(new String[]{"choose", "go"}, names(verbs));
        assertEquals(2, verbs.binding.recyclerView.getChildCount());
        // LyResult is the no-match view; it stays gone while rows exist.
        assertEquals(View.GONE, verbs.binding.LyResult.getVisibility());

        verbs.searchView.setQuery("xyz", false);
        idle();
        assertEquals(0, verbs.verbs.size());
        assertEquals(View.VISIBLE, verbs.binding.LyResult.getVisibility());
    }

    @Test
    public void aClickOpensTheVerbAlsoAfterAnInterstitial() {
        ActivityVerbs verbs = searchFor("");
        assertArrayEquals(new String[]{"begin", "break", "choose", "go", "write"}, names(verbs));
        // With the counter at 0 the click starts DetailsVerb at once; child 3 is go in the order
        // asserted above.
        AppConfig.counter = 0;
        verbs.binding.recyclerView.getChildAt(3).performClick();
        Intent go = shadowOf(verbs).getNextStartedActivity();
        assertEquals("go", ((Verb) go.getSerializableExtra("data")).getName());

        // One below interstitialInterval makes this click show an interstitial first. No activity
        // starts until idle runs the posted dismissal, which then starts DetailsVerb for write.
        AppConfig.counter = AppConfig.interstitialInterval - 1;
        verbs.binding.recyclerView.getChildAt(4).performClick();
        assertNull("the interstitial is up", shadowOf(verbs).getNextStartedActivity());
        idle();
        Intent write = shadowOf(verbs).getNextStartedActivity();
        assertEquals(DetailsVerb.class.getName(), write.getComponent().getClassName());
        assertEquals("write", ((Verb) write.getSerializableExtra("data")).getName());
    }

    @Test
    public void detailsShowTheVerbsRowOrHideWithoutOne() {
        DetailsVerb begin = details(verb("begin"));
        assertEquals("begin", begin.binding.toolbar.title.getText().toString());
        // The spinner test shows this definition stored as "to start doing something; to come into
        // being"; here it appears capitalized, with the semicolon turned into a line break.
        assertEquals("To start doing something\nto come into being", begin.binding.txtDefinition.getText().toString());
        assertEquals("The lesson begins at nine.", begin.binding.txtExempleOne.getText().toString());
        assertEquals("It began to rain.", begin.binding.txtExempleTwo.getText().toString());
        assertEquals("Have you begun your homework?", begin.binding.txtExempleThree.getText().toString());
        assertEquals("يبدأ", begin.binding.txtVerbAr.getText().toString());
        assertEquals("commencer", begin.binding.txtVerbFr.getText().toString());
        assertEquals(View.VISIBLE, begin.binding.VerbInfo.getVisibility());

        // Read before its row is deleted, so the intent still carries a go verb while the
        // activity's own lookup finds nothing and hides VerbInfo.
        Verb go = verb("go");
        // Opens the same database file by path with the plain Android API, so the row can be
        // removed directly.
        SQLiteDatabase database = SQLiteDatabase.openDatabase(app.getDatabasePath(DatabaseHelper.DATABASE_NAME).getPath(),
                null, SQLiteDatabase.OPEN_READWRITE);
        database.delete("verbs", "name = ?", new String[]{"go"});
        database.close();
        assertEquals(View.GONE, details(go).binding.VerbInfo.getVisibility());
    }

    @Test
    public void leavingTheDetailsClosesTheirCursorAndDatabase() {
        Intent intent = new Intent(app, DetailsVerb.class).putExtra("data", verb("write"));
        ActivityController<DetailsVerb> controller = Robolectric.buildActivity(DetailsVerb.class, intent).setup();
        DetailsVerb details = controller.get();
        // The cursor field is a CursorWrapper around an SQLiteCursor; unwrapping it yields the
        // database it came from, captured before destroy.
        SQLiteDatabase database = ((SQLiteCursor) ((CursorWrapper) details.cursor).getWrappedCursor()).getDatabase();
        // destroy drives pause, stop and destroy, after which both the cursor and the database
        // must be closed.
        controller.destroy();
        assertTrue(details.cursor.isClosed());
        assertFalse(database.isOpen());
    }

    @Test
    public void eachSpinnerChoiceShowsItsFieldOfTheVerb() {
        DetailsVerb details = details(verb("begin"));
        MaterialSpinner spinner = details.binding.Spinner;
        // Choice 0 is selected at start, so result already shows the verb's name.
        assertEquals("begin", details.binding.result.getText().toString());
        String[] expected = {"begin", "Irregular verb: begin, began, begun.", "begun", "beginning",
                "to start doing something; to come into being", "start", "finish", "Begin + to-infinitive or -ing form.",
                "The doubled n comes back in beginning.", "يبدأ", "I begin", "I am beginning", "I have begun",
                "I began", "I was beginning", "I had begun", "I will begin", "I will be beginning", "I will have begun",
                "commencer", "The lesson begins at nine.", "It began to rain.", "Have you begun your homework?"};
        // 23 items, one per field of the verb.
        assertEquals(expected.length, spinner.getItems().size());
        AppConfig.counter = 0;
        // Every choice but 0 in turn, then 0; every interstitialInterval-th shows an interstitial first.
        for (int i = 1; i <= expected.length; i++) {
            // i runs 1 to 23, giving choices 1 to 22 and then 0, so each item is chosen once and
            // the selection returns to the start.
            int choice = i % expected.length;
            // The drop-down leaves out the chosen item.
            int row = choice < spinner.getSelectedIndex() ? choice : choice - 1;
            spinner.getListView().performItemClick(null, row, row);
            // Lets a pending interstitial dismissal run, so its deferred update lands before the
            // check.
            idle();
            // The item's text is the failure message, so a mismatch names the choice.
            assertEquals(spinner.getItems().get(choice).toString(), expected[choice], details.binding.result.getText().toString());
        }
    }
}
