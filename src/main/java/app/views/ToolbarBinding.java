/*
 * Wraps an included AppBarLayout that holds a title text and a toolbar. The screen bindings call
 * bind on the included view they find, and bind checks the title before the toolbar, throwing with
 * the resource name of the first one missing.
 */
package app.views;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.privatix.english_grammar.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of an included toolbar layout.
 */
public final class ToolbarBinding {

    public final AppBarLayout root;
    public final TextView title;
    public final Toolbar toolbar;

public ToolbarBinding(AppBarLayout root, TextView ToolbarTitle, Toolbar toolbar) {
    this.root = root;
    // Filled from the view with the ToolbarTitle ID, even though the field is called title.
    this.title = ToolbarTitle;
    this.toolbar = toolbar;
  }

  public static ToolbarBinding bind(View rootView) {
    int id;
    missingId:
    {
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

      // The root is cast to AppBarLayout only after both lookups succeed, so a root of another
      // type fails here with a ClassCastException.
      return new ToolbarBinding((AppBarLayout) rootView, ToolbarTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
