/*
 * Wraps an already inflated banner layout: bind looks up the container child below the given view
 * and returns it with the root, or throws naming the missing ID. The root must be a LinearLayout,
 * because bind casts it before building the object.
 */
package app.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.privatix.english_grammar.R;

/**
 * Holds the views of an included ad banner layout.
 */
public final class AdBannerBinding {

    public final LinearLayout root;
    public final FrameLayout adContainerView;

public AdBannerBinding(LinearLayout root, FrameLayout adContainerView) {
    this.root = root;
    this.adContainerView = adContainerView;
  }

  public static AdBannerBinding bind(View rootView) {
    int id;
    // The labeled block lets every failed lookup break out to one shared error path below, where
    // id still holds the ID that was not found.
    missingId:
    {
      id = R.id.adContainerView;
      FrameLayout adContainerView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      return new AdBannerBinding((LinearLayout) rootView, adContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
