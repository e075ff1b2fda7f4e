/*
 * Binds the verb detail screen: inflate builds the details_verbs layout and hands the new view to
 * bind, which collects its views into one object that callers reach through the public fields or
 * getRoot. The included ad banner and toolbar are passed on to AdBannerBinding.bind and
 * ToolbarBinding.bind, so a view missing inside them raises those classes' own errors. Lookups run
 * in a fixed order, and the first absent ID ends the bind with a NullPointerException naming it.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.privatix.english_grammar.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * Holds the views of the {@code details_verbs} layout.
 */
public final class DetailsVerbsBinding {

    public final LinearLayout root;
    public final AdBannerBinding AdBanner;
    public final TextView result;
    public final MaterialSpinner Spinner;
    public final LinearLayout VerbInfo;
    /**
     * Always the same object as root, because bind passes the root view for both fields.
     */
    public final LinearLayout container;
    /**
     * Filled from the view with the incToolbar ID, even though the field is called toolbar.
     */
    public final ToolbarBinding toolbar;
    public final NestedScrollView nestedScrollView;
    public final TextView txtDefinition;
    public final TextView txtExempleOne;
    public final TextView txtExempleThree;
    public final TextView txtExempleTwo;
    public final TextView txtVerbAr;
    public final TextView txtVerbFr;

public DetailsVerbsBinding(
      LinearLayout root,
      AdBannerBinding AdBanner,
      TextView Result,
      MaterialSpinner Spinner,
      LinearLayout VerbInfo,
      LinearLayout container,
      ToolbarBinding incToolbar,
      NestedScrollView nestedScrollView,
      TextView txtDefinition,
      TextView txtExempleOne,
      TextView txtExempleThree,
      TextView txtExempleTwo,
      TextView txtVerbAr,
      TextView txtVerbFr) {
    this.root = root;
    this.AdBanner = AdBanner;
    this.result = Result;
    this.Spinner = Spinner;
    this.VerbInfo = VerbInfo;
    this.container = container;
    this.toolbar = incToolbar;
    this.nestedScrollView = nestedScrollView;
    this.txtDefinition = txtDefinition;
    this.txtExempleOne = txtExempleOne;
    this.txtExempleThree = txtExempleThree;
    this.txtExempleTwo = txtExempleTwo;
    this.txtVerbAr = txtVerbAr;
    this.txtVerbFr = txtVerbFr;
  }

  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  public static DetailsVerbsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  public static DetailsVerbsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // leaving attachment to the step below. The view is added before bind runs, so if bind then
    // throws, the view is already in parent.
    View root = inflater.inflate(R.layout.details_verbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DetailsVerbsBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.AdBanner;
      View AdBanner = ViewBindings.findChildViewById(rootView, id);
      if (AdBanner == null) {
        break missingId;
      }
      // The banner is bound at once, so a missing container inside it throws from AdBannerBinding
      // before any later ID here is checked.
      AdBannerBinding binding_AdBanner = AdBannerBinding.bind(AdBanner);

      id = R.id.Result;
      TextView Result = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (Result == null) {
        break missingId;
      }

      id = R.id.Spinner;
      MaterialSpinner Spinner = (MaterialSpinner) ViewBindings.findChildViewById(rootView, id);
      if (Spinner == null) {
        break missingId;
      }

      id = R.id.VerbInfo;
      LinearLayout VerbInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (VerbInfo == null) {
        break missingId;
      }
      // No lookup happens here: the root view itself is used as the container, so this step cannot
      // fail.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      // The included toolbar is bound as soon as it is found, so a missing title or toolbar inside
      // it throws before nested_scroll_view and the later IDs are checked.
      ToolbarBinding binding_incToolbar = ToolbarBinding.bind(incToolbar);

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.txtDefinition;
      TextView txtDefinition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDefinition == null) {
        break missingId;
      }

      id = R.id.txtExempleOne;
      TextView txtExempleOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExempleOne == null) {
        break missingId;
      }

      id = R.id.txtExempleThree;
      TextView txtExempleThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExempleThree == null) {
        break missingId;
      }

      id = R.id.txtExempleTwo;
      TextView txtExempleTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtExempleTwo == null) {
        break missingId;
      }

      id = R.id.txtVerbAr;
      TextView txtVerbAr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVerbAr == null) {
        break missingId;
      }

      id = R.id.txtVerbFr;
      TextView txtVerbFr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVerbFr == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds; a root of another type
      // fails here with a ClassCastException.
      return new DetailsVerbsBinding((LinearLayout) rootView, binding_AdBanner, Result, Spinner,
          VerbInfo, container, binding_incToolbar, nestedScrollView, txtDefinition, txtExempleOne, txtExempleThree,
          txtExempleTwo, txtVerbAr, txtVerbFr);
    }
    // id holds the ID of the failed lookup, for example Spinner when the first three views were
    // found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
