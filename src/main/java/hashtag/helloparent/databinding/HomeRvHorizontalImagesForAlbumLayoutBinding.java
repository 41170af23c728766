/*
 * Holds the two views of the home_rv_horizontal_images_for_album_layout item, a TextView and an
 * ImageView under a ConstraintLayout. The inflate methods build the view tree and defer to bind.
 * bind checks both ids in order and throws a NullPointerException with the first missing id's name
 * rather than return a holder with a null field.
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

public final class HomeRvHorizontalImagesForAlbumLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeHorizontalAlbumHdnImgUrlTv;

  @NonNull
  public final ImageView homeHorizontalAlbumIv;

  private HomeRvHorizontalImagesForAlbumLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeHorizontalAlbumHdnImgUrlTv, @NonNull ImageView homeHorizontalAlbumIv) {
    this.rootView = rootView;
    this.homeHorizontalAlbumHdnImgUrlTv = homeHorizontalAlbumHdnImgUrlTv;
    this.homeHorizontalAlbumIv = homeHorizontalAlbumIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach; the root has no layout parameters from a
   * container until the caller adds it.
   */
  @NonNull
  public static HomeRvHorizontalImagesForAlbumLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRvHorizontalImagesForAlbumLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; the branch below does the attaching, and
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.home_rv_horizontal_images_for_album_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRvHorizontalImagesForAlbumLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can name exactly which view was absent.
    int id;
    // The two checks run in sequence: a missing text view stops binding before the image lookup,
    // so only the first absent id is reported.
    missingId: {
      id = R.id.home_horizontal_album_hdn_img_url_tv;
      TextView homeHorizontalAlbumHdnImgUrlTv = rootView.findViewById(id);
      if (homeHorizontalAlbumHdnImgUrlTv == null) {
        break missingId;
      }

      id = R.id.home_horizontal_album_iv;
      ImageView homeHorizontalAlbumIv = rootView.findViewById(id);
      if (homeHorizontalAlbumIv == null) {
        break missingId;
      }

      return new HomeRvHorizontalImagesForAlbumLayoutBinding((ConstraintLayout) rootView,
          homeHorizontalAlbumHdnImgUrlTv, homeHorizontalAlbumIv);
    }
    // Reached only through a break, since a successful bind returns from inside the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
