/*
 * Binds the activity_home_page_webview layout, exposing a WebView and a progress bar under a
 * ConstraintLayout root. inflate builds the tree, and bind looks up the web view first, then the
 * progress bar. It constructs an instance only if both exist and otherwise throws with the missing
 * ID.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ActivityHomePageWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView homeWebview;

  @NonNull
  public final ProgressBar homeWebviewProgressBar;

  private ActivityHomePageWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView homeWebview, @NonNull ProgressBar homeWebviewProgressBar) {
    this.rootView = rootView;
    this.homeWebview = homeWebview;
    this.homeWebviewProgressBar = homeWebviewProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePageWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePageWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_page_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePageWebviewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.home_webview;
      WebView homeWebview = rootView.findViewById(id);
      if (homeWebview == null) {
        break missingId;
      }

      id = R.id.home_webview_progressBar;
      ProgressBar homeWebviewProgressBar = rootView.findViewById(id);
      if (homeWebviewProgressBar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though both lookups succeeded.
      return new ActivityHomePageWebviewBinding((ConstraintLayout) rootView, homeWebview,
          homeWebviewProgressBar);
    }
    // If the web view is absent, id is still R.id.home_webview and the progress bar is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
