/*
 * Wraps a LinearLayout that holds two ripple entries, Lessons and Verbs. bind finds both below the
 * given view, checking Lessons first, and throws naming the first one it cannot find. It inflates
 * nothing, so the caller must pass a view already built from the matching layout.
 */
package app.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.privatix.english_grammar.R;
import com.balysv.materialripple.MaterialRippleLayout;

/**
 * Holds the lessons and verbs entries of an included layout.
 */
public final class LessonsVerbsBinding {

    public final LinearLayout root;
    public final MaterialRippleLayout Lessons;
    public final MaterialRippleLayout Verbs;

public LessonsVerbsBinding(
      LinearLayout root,
      MaterialRippleLayout Lessons,
      MaterialRippleLayout Verbs) {
    this.root = root;
    this.Lessons = Lessons;
    this.Verbs = Verbs;
  }

  public static LessonsVerbsBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.Lessons;
      MaterialRippleLayout Lessons = (MaterialRippleLayout) ViewBindings.findChildViewById(rootView, id);
      if (Lessons == null) {
        break missingId;
      }

      id = R.id.Verbs;
      MaterialRippleLayout Verbs = (MaterialRippleLayout) ViewBindings.findChildViewById(rootView, id);
      if (Verbs == null) {
        break missingId;
      }

      return new LessonsVerbsBinding((LinearLayout) rootView, Lessons, Verbs);
    }
    // id is still the ID of the lookup that failed, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
