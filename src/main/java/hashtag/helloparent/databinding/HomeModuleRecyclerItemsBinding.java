/*
 * Wraps one item of the home_module_recycler_items layout, giving typed access to two TextViews
 * and an ImageView under a ConstraintLayout root. bind resolves the three ids in order and builds
 * the holder only when all are present. Otherwise it throws a NullPointerException naming the
 * first id not found.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class HomeModuleRecyclerItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so when it is missing the error names it even if the other two are
   * also absent.
   */
  @NonNull
  public final TextView homeModuleRvHdnId;

  @NonNull
  public final ImageView homeModuleRvIv;

  @NonNull
  public final TextView homeModuleRvTitleTv;

  private HomeModuleRecyclerItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeModuleRvHdnId, @NonNull ImageView homeModuleRvIv,
      @NonNull TextView homeModuleRvTitleTv) {
    this.rootView = rootView;
    this.homeModuleRvHdnId = homeModuleRvHdnId;
    this.homeModuleRvIv = homeModuleRvIv;
    this.homeModuleRvTitleTv = homeModuleRvTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeModuleRecyclerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false and attaches afterwards only on request; a true flag with
   * a null parent fails at addView.
   */
  @NonNull
  public static HomeModuleRecyclerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_module_recycler_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeModuleRecyclerItemsBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the failing lookup. For example, a missing home_module_rv_iv leaves
    // id at R.id.home_module_rv_iv and skips the title lookup.
    missingId: {
      id = R.id.home_module_rv_hdn_id;
      TextView homeModuleRvHdnId = rootView.findViewById(id);
      if (homeModuleRvHdnId == null) {
        break missingId;
      }

      id = R.id.home_module_rv_iv;
      ImageView homeModuleRvIv = rootView.findViewById(id);
      if (homeModuleRvIv == null) {
        break missingId;
      }

      id = R.id.home_module_rv_title_tv;
      TextView homeModuleRvTitleTv = rootView.findViewById(id);
      if (homeModuleRvTitleTv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new HomeModuleRecyclerItemsBinding((ConstraintLayout) rootView, homeModuleRvHdnId,
          homeModuleRvIv, homeModuleRvTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
