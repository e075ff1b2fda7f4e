/*
 * Builds the home screen. It applies the stored night mode, binds the included toolbar and the
 * lessons-and-verbs block, and connects each entry to another screen. Lessons open a picker
 * dialog, and the choice starts DetailsLesson with the lesson number and title as extras. Verbs
 * start ActivityVerbs with a title extra, and the menu's settings item starts ActivitySettings.
 * The lesson and verb screens get their toolbar titles through the "toolbar" extra.
 */
package com.privatix.english_grammar;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.privatix.english_grammar.activity.grammar.DetailsLesson;
import com.privatix.english_grammar.activity.staticAct.ActivitySettings;
import com.privatix.english_grammar.activity.verbs.ActivityVerbs;

import app.util.AppUtils;
import app.views.LessonsVerbsBinding;
import app.views.ToolbarBinding;

/**
 * The home screen: the grammar lessons, the irregular verbs and, from the menu, the settings.
 */
public class ActivityMain extends AppCompatActivity {
    /**
     * Bound in onCreate, so it is null until onCreate runs.
     */
    public ToolbarBinding toolbar;
    public LessonsVerbsBinding lessonsVerbs;

    @Override
    public void onCreate(Bundle bundle) {
        // The stored theme applies before the views are made.
        AppUtils.applyNightMode(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // The toolbar lives in an included layout, so it is bound from the include's root view.
        toolbar = ToolbarBinding.bind(findViewById(R.id.incToolbar));
        toolbar.title.setText(R.string.app_name);
        setSupportActionBar(toolbar.toolbar);
        // The title is shown in the toolbar's own TextView, so the action bar's built-in title is
        // hidden to avoid showing it twice.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        lessonsVerbs = LessonsVerbsBinding.bind(findViewById(R.id.incLessonsVerbs));
        lessonsVerbs.Lessons.setOnClickListener(view -> showLessons());
        lessonsVerbs.Verbs.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivityVerbs.class);
            intent.putExtra("toolbar", getString(R.string.verbs));
            startActivity(intent);
        });
    }

    /** Lists the lessons; the one chosen opens with the number N of its page lessons/gN.html. */
    public final void showLessons() {
        String[] lessons = getResources().getStringArray(R.array.lessons);
        new AlertDialog.Builder(this).setTitle(R.string.lessons).setItems(lessons, (dialog, which) -> {
            Intent intent = new Intent(this, DetailsLesson.class);
            // which counts from 0, so the first item opens lesson 1 and the second opens lesson 2.
            // The title comes from the same array entry.
            intent.putExtra("id", which + 1);
            intent.putExtra("toolbar", lessons[which]);
            startActivity(intent);
        }).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the settings item is handled here; any other item goes to the default handling,
        // which reports whether it used the item.
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, ActivitySettings.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
