package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

/**
 * The type Nav header homepage binding.
 */
public final class NavHeaderHomepageBinding implements ViewBinding {
  /**
   * The header root. This binding exposes no child views.
   */
  @NonNull
  private final LinearLayout rootView;

  private NavHeaderHomepageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate nav header homepage binding.
   *
   * @param inflater the inflater
   * @return the nav header homepage binding
   */
  @NonNull
  public static NavHeaderHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate nav header homepage binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the nav header homepage binding
   */
  @NonNull
  public static NavHeaderHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the header root rather than parent. Parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.nav_header_homepage, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind nav header homepage binding.
   *
   * @param rootView the root view
   * @return the nav header homepage binding
   */
  @NonNull
  public static NavHeaderHomepageBinding bind(@NonNull View rootView) {
    // No view is looked up here. Without this check a null rootView would pass the cast and be
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new NavHeaderHomepageBinding((LinearLayout) rootView);
  }
}
