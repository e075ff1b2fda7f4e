/*
 * Binds the verb list screen: inflate builds activity_verbs with a RelativeLayout root, and bind
 * gathers the banner, the result layout, the app bar, the toolbar, the list and a text view into
 * one object. The included banner and toolbar go through AdBannerBinding.bind and
 * ToolbarBinding.bind, which check their own children. The first missing ID stops the bind with a
 * NullPointerException that names it.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.privatix.english_grammar.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of the {@code activity_verbs} layout.
 */
public final class VerbsBinding {

    public final RelativeLayout root;
    public final AdBannerBinding AdBanner;
    public final LinearLayout LyResult;
    public final AppBarLayout appbar;
    public final ToolbarBinding incToolbar;
    /**
     * Filled from the view with the recyclerview ID; the field name differs only in case.
     */
    public final RecyclerView recyclerView;
    public final TextView txtnoiteam;

public VerbsBinding(
      RelativeLayout root,
      AdBannerBinding AdBanner,
      LinearLayout LyResult,
      AppBarLayout appbar,
      ToolbarBinding incToolbar,
      RecyclerView recyclerview,
      TextView txtnoiteam) {
    this.root = root;
    this.AdBanner = AdBanner;
    this.LyResult = LyResult;
    this.appbar = appbar;
    this.incToolbar = incToolbar;
    this.recyclerView = recyclerview;
    this.txtnoiteam = txtnoiteam;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  public static VerbsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The view
   * is added before bind runs.
   */
  public static VerbsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VerbsBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.AdBanner;
      View AdBanner = ViewBindings.findChildViewById(rootView, id);
      if (AdBanner == null) {
        break missingId;
      }
      // The banner is bound at once, so a missing container inside it throws before LyResult and
      // the later IDs are checked.
      AdBannerBinding binding_AdBanner = AdBannerBinding.bind(AdBanner);

      id = R.id.LyResult;
      LinearLayout LyResult = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (LyResult == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // The included toolbar is bound as soon as it is found; a missing child inside it throws
      // before recyclerview and txtnoiteam are looked up.
      ToolbarBinding binding_incToolbar = ToolbarBinding.bind(incToolbar);

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.txtnoiteam;
      TextView txtnoiteam = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtnoiteam == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds; a root of another
      // type fails here with a ClassCastException.
      return new VerbsBinding((RelativeLayout) rootView, binding_AdBanner, LyResult, appbar,
          binding_incToolbar, recyclerview, txtnoiteam);
    }
    // id holds the ID of the failed lookup, for example appbar if the banner and LyResult were
    // found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
