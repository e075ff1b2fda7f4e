/*
 * Binds the views of the privacy screen's layout: the LinearLayout root, the included toolbar
 * wrapped in its own binding, and the WebView. Both inflate overloads end in bind, which throws
 * when a required child is absent, so a binding that gets built holds no null view.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.privatix.english_grammar.R;

/**
 * Holds the views of the {@code activity_privacy} layout.
 */
public final class ActivityPrivacyBinding {

    public final LinearLayout root;
    public final ToolbarBinding incToolbar;
    public final WebView webView;

public ActivityPrivacyBinding(LinearLayout root, ToolbarBinding incToolbar, WebView webView) {
    this.root = root;
    this.incToolbar = incToolbar;
    this.webView = webView;
  }

  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityPrivacyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the inflated root is added to it
   * afterwards.
   */
  public static ActivityPrivacyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the toolbar first, then the WebView. On the first missing view, id still holds that
   * view's resource id, so the exception message gives its name. A root that is not a LinearLayout
   * makes the final cast throw ClassCastException.
   */
  public static ActivityPrivacyBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_incToolbar = ToolbarBinding.bind(incToolbar);

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityPrivacyBinding((LinearLayout) rootView, binding_incToolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
