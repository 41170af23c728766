/*
 * Binds a photo grid cell, a LinearLayout holding an image, a text view and a MaterialCardView, to
 * final fields. It looks up the same three ids as GridItemLayoutBinding but inflates
 * grid_item_photo. The two bindings differ only in the layout they inflate and the class they
 * return.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import hashtag.helloparent.R;

public final class GridItemPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final MaterialCardView view2;

  private GridItemPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView text, @NonNull MaterialCardView view2) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from GridItemLayoutBinding; bind itself accepts any view
    // tree holding image, text and view2 under a LinearLayout root.
    View root = inflater.inflate(R.layout.grid_item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id before searching, so the error path can report exactly which of
      // the three was not found.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.view2;
      MaterialCardView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The three found views are passed in declaration order; a root that is not a LinearLayout
      // makes this cast throw ClassCastException.
      return new GridItemPhotoBinding((LinearLayout) rootView, image, text, view2);
    }
    // For example, a tree with image and text but no view2 reaches here with id equal to
    // R.id.view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
