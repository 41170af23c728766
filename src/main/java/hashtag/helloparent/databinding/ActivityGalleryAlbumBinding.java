/*
 * Turns the activity_gallery_album layout into an object with typed references to its toolbar,
 * grid and swipe-refresh views. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each view by ID and hands them, with the root, to the private constructor.
 * It throws instead of returning if any lookup fails, so every field of an instance refers to a
 * found view.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ActivityGalleryAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar galleryAlbumToolbar;

  @NonNull
  public final GridView gridlist;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private ActivityGalleryAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar galleryAlbumToolbar, @NonNull GridView gridlist,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.galleryAlbumToolbar = galleryAlbumToolbar;
    this.gridlist = gridlist;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params of the parent's type, while
    // attaching is left to the check below; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_gallery_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryAlbumBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.gallery_album_toolbar;
      Toolbar galleryAlbumToolbar = rootView.findViewById(id);
      if (galleryAlbumToolbar == null) {
        break missingId;
      }

      id = R.id.gridlist;
      GridView gridlist = rootView.findViewById(id);
      if (gridlist == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root fails here
      // with a ClassCastException rather than the missing-view message.
      return new ActivityGalleryAlbumBinding((ConstraintLayout) rootView, galleryAlbumToolbar,
          gridlist, swipe);
    }
    // Example: with the toolbar present and the grid absent, id is left at R.id.gridlist and the
    // message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
