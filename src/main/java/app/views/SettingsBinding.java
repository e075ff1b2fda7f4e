/*
 * Binds the settings screen: inflate builds the activity_settings layout and bind gathers the GDPR
 * card and its parts, the option rows, the scroll view and the text views into one object reached
 * through the public fields or getRoot. The included toolbar is passed to ToolbarBinding.bind,
 * which checks its own children and throws its own error. Each child is looked up in a fixed
 * order, and the first one missing stops the bind with a NullPointerException carrying its
 * resource name, so later views are never checked.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.privatix.english_grammar.R;

/**
 * Holds the views of the {@code activity_settings} layout.
 */
public final class SettingsBinding {

    public final LinearLayout root;
    public final CardView GDPR;
    public final ImageView GDPRConfig;
    /**
     * Filled from the view with the MsgGDPR ID; the field name differs only in case.
     */
    public final TextView msgGdpr;
    public final ImageView image;
    /**
     * Nested binding for the included toolbar, created by ToolbarBinding.bind when this binding is
     * bound.
     */
    public final ToolbarBinding incToolbar;
    public final LinearLayout lyAbout;
    public final LinearLayout lyMail;
    public final LinearLayout lyPolicy;
    public final LinearLayout lyRate;
    public final LinearLayout lyShare;
    public final LinearLayout lyTheme;
    public final NestedScrollView nestedScrollView;
    public final TextView text;
    public final TextView txtTheme;
    public final TextView txtVersion;

public SettingsBinding(
      LinearLayout root,
      CardView GDPR,
      ImageView GDPRConfig,
      TextView MsgGDPR,
      ImageView image,
      ToolbarBinding incToolbar,
      LinearLayout lyAbout,
      LinearLayout lyMail,
      LinearLayout lyPolicy,
      LinearLayout lyRate,
      LinearLayout lyShare,
      LinearLayout lyTheme,
      NestedScrollView nestedScrollView,
      TextView text,
      TextView txtTheme,
      TextView txtVersion) {
    this.root = root;
    this.GDPR = GDPR;
    this.GDPRConfig = GDPRConfig;
    this.msgGdpr = MsgGDPR;
    this.image = image;
    this.incToolbar = incToolbar;
    this.lyAbout = lyAbout;
    this.lyMail = lyMail;
    this.lyPolicy = lyPolicy;
    this.lyRate = lyRate;
    this.lyShare = lyShare;
    this.lyTheme = lyTheme;
    this.nestedScrollView = nestedScrollView;
    this.text = text;
    this.txtTheme = txtTheme;
    this.txtVersion = txtVersion;
  }

  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  public static SettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   */
  public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from parent
    // while attaching happens only below. The view is added before bind, so it stays in parent
    // even if bind then throws.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already built from activity_settings, for example one set as an activity's
   * content. The ID of each lookup is stored in id first, so the error path knows which one
   * failed.
   */
  public static SettingsBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.GDPR;
      CardView GDPR = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (GDPR == null) {
        break missingId;
      }

      id = R.id.GDPRConfig;
      ImageView GDPRConfig = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (GDPRConfig == null) {
        break missingId;
      }

      id = R.id.MsgGDPR;
      TextView MsgGDPR = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (MsgGDPR == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // Bound straight away, so a missing title or toolbar inside the included layout throws from
      // ToolbarBinding before lyAbout and the later IDs are checked here.
      ToolbarBinding binding_incToolbar = ToolbarBinding.bind(incToolbar);

      id = R.id.lyAbout;
      LinearLayout lyAbout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyAbout == null) {
        break missingId;
      }

      id = R.id.lyMail;
      LinearLayout lyMail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyMail == null) {
        break missingId;
      }

      id = R.id.lyPolicy;
      LinearLayout lyPolicy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyPolicy == null) {
        break missingId;
      }

      id = R.id.lyRate;
      LinearLayout lyRate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyRate == null) {
        break missingId;
      }

      id = R.id.lyShare;
      LinearLayout lyShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyShare == null) {
        break missingId;
      }

      id = R.id.lyTheme;
      LinearLayout lyTheme = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyTheme == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.txtTheme;
      TextView txtTheme = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTheme == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds; a root of another type
      // fails here with a ClassCastException.
      return new SettingsBinding((LinearLayout) rootView, GDPR, GDPRConfig, MsgGDPR, image,
          binding_incToolbar, lyAbout, lyMail, lyPolicy, lyRate, lyShare, lyTheme, nestedScrollView, text, txtTheme,
          txtVersion);
    }
    // id holds the ID of the failed lookup, for example lyRate if everything before it was found,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
