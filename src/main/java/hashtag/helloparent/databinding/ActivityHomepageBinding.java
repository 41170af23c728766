/*
 * Binds the activity_homepage layout, whose root is a DrawerLayout holding a navigation view and
 * three text views. bind casts the root to DrawerLayout first, then finds the other four views by
 * ID. If all exist, it builds an instance in which rootView and drawerLayout are the same object;
 * otherwise it throws, naming the first missing ID.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import hashtag.helloparent.R;

public final class ActivityHomepageBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Holds the same object as rootView; it is taken from the root itself, not found by ID, so it
   * can never be reported missing.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView homeDrawerBtmHashtagTv;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final TextView versionUpdateTv;

  private ActivityHomepageBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView homeDrawerBtmHashtagTv,
      @NonNull NavigationView navView, @NonNull TextView versionTv,
      @NonNull TextView versionUpdateTv) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.homeDrawerBtmHashtagTv = homeDrawerBtmHashtagTv;
    this.navView = navView;
    this.versionTv = versionTv;
    this.versionUpdateTv = versionUpdateTv;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a DrawerLayout fails with ClassCastException at the cast, before any ID is
   * checked and without the missing-view message.
   */
  @NonNull
  public static ActivityHomepageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    // The four lookups run in order and stop at the first null, so with both nav_view and
    // version_tv absent only nav_view is reported.
    missingId: {
      id = R.id.home_drawer_btm_hashtag_tv;
      TextView homeDrawerBtmHashtagTv = rootView.findViewById(id);
      if (homeDrawerBtmHashtagTv == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = rootView.findViewById(id);
      if (versionTv == null) {
        break missingId;
      }

      id = R.id.version_update_tv;
      TextView versionUpdateTv = rootView.findViewById(id);
      if (versionUpdateTv == null) {
        break missingId;
      }

      return new ActivityHomepageBinding((DrawerLayout) rootView, drawerLayout, homeDrawerBtmHashtagTv, navView, versionTv, versionUpdateTv);
    }
    // id holds the ID that failed; getResourceName expands it to the package:type/entry form shown
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
