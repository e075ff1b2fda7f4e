/*
 * Binds the splash screen, a CoordinatorLayout root with one progress bar. inflate builds
 * activity_splash and passes the new view to bind, which finds the bar below the root and throws
 * with its resource name if the bar is absent. Callers reach the views through the fields or
 * getRoot.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.privatix.english_grammar.R;

/**
 * Holds the views of the {@code activity_splash} layout.
 */
public final class SplashBinding {

    public final CoordinatorLayout root;
    public final ProgressBar progressBar;

public SplashBinding(
      CoordinatorLayout root,
      ProgressBar ProgressBar) {
    this.root = root;
    this.progressBar = ProgressBar;
  }

  public CoordinatorLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  public static SplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The view
   * is added before bind runs.
   */
  public static SplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SplashBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.ProgressBar;
      ProgressBar ProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after the bar is found; a root of another type
      // fails here with a ClassCastException.
      return new SplashBinding((CoordinatorLayout) rootView, ProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
