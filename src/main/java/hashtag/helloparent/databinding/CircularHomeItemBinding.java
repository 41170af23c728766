/*
 * Binds the circular_home_item layout, whose ConstraintLayout root contains four TextViews and one
 * Button, and exposes each as a final field. The tree is never attached during inflation itself.
 * When attachment is requested, it is a separate addView on the parent, after which bind performs
 * the id lookups. Any required view absent from the tree stops bind with a NullPointerException
 * naming that view's id.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class CircularHomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeCircularDate;

  @NonNull
  public final TextView homeCircularLinkTv;

  @NonNull
  public final TextView homeCircularName;

  @NonNull
  public final TextView homeCircularPath;

  /**
   * Typed as Button, so the view under home_view_circular_btn must be a Button or subclass;
   * otherwise the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Button homeViewCircularBtn;

  private CircularHomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeCircularDate, @NonNull TextView homeCircularLinkTv,
      @NonNull TextView homeCircularName, @NonNull TextView homeCircularPath,
      @NonNull Button homeViewCircularBtn) {
    this.rootView = rootView;
    this.homeCircularDate = homeCircularDate;
    this.homeCircularLinkTv = homeCircularLinkTv;
    this.homeCircularName = homeCircularName;
    this.homeCircularPath = homeCircularPath;
    this.homeViewCircularBtn = homeViewCircularBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circular_home_item, parent, false);
    // With attachToParent true, a null parent causes a NullPointerException here after inflation
    // has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularHomeItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path. Normal completion returns
    // from inside the block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.home_circular_date;
      TextView homeCircularDate = rootView.findViewById(id);
      if (homeCircularDate == null) {
        break missingId;
      }

      id = R.id.home_circular_link_tv;
      TextView homeCircularLinkTv = rootView.findViewById(id);
      if (homeCircularLinkTv == null) {
        break missingId;
      }

      id = R.id.home_circular_name;
      TextView homeCircularName = rootView.findViewById(id);
      if (homeCircularName == null) {
        break missingId;
      }

      id = R.id.home_circular_path;
      TextView homeCircularPath = rootView.findViewById(id);
      if (homeCircularPath == null) {
        break missingId;
      }

      id = R.id.home_view_circular_btn;
      Button homeViewCircularBtn = rootView.findViewById(id);
      if (homeViewCircularBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; the children are already typed by
      // their lookups.
      return new CircularHomeItemBinding((ConstraintLayout) rootView, homeCircularDate,
          homeCircularLinkTv, homeCircularName, homeCircularPath, homeViewCircularBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
