/*
 * Wraps an already inflated app bar layout that holds a counter text, a title text and a toolbar.
 * bind checks the three children in that order, stops at the first one it cannot find, and throws
 * with that view's resource name. The given root is cast to AppBarLayout only after all three
 * lookups succeed, so a root of another type fails there with a ClassCastException.
 */
package app.views;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.privatix.english_grammar.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of an included toolbar layout that also shows a correct-answer counter.
 */
public final class CorrectToolbarBinding {

    public final AppBarLayout root;
    public final TextView Correct;
    public final TextView ToolbarTitle;
    public final Toolbar toolbar;

public CorrectToolbarBinding(
      AppBarLayout root,
      TextView Correct,
      TextView ToolbarTitle,
      Toolbar toolbar) {
    this.root = root;
    this.Correct = Correct;
    this.ToolbarTitle = ToolbarTitle;
    this.toolbar = toolbar;
  }

  /**
   * Does no inflating: the caller must pass a view already built from the matching layout, and
   * bind only searches below it.
   */
  public static CorrectToolbarBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.Correct;
      TextView Correct = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (Correct == null) {
        break missingId;
      }

      id = R.id.ToolbarTitle;
      TextView ToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CorrectToolbarBinding((AppBarLayout) rootView, Correct, ToolbarTitle, toolbar);
    }
    // Reached only through a break; id is the last ID assigned, so the message names the first
    // missing view, turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
