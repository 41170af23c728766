/*
 * Keeps the views of the chapteritem_parent layout in final fields: a LinearLayout root holding
 * seven TextViews, one ImageView and one nested LinearLayout. The inflate methods create the tree
 * detached, optionally add it to the given parent, then hand it to bind. bind resolves the nine
 * ids one by one and fails on the first that cannot be found, so a tree missing several views
 * reports only one of them per attempt.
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

import hashtag.helloparent.R;

public final class ChapteritemParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chaptername;

  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView extExt;

  @NonNull
  public final TextView hideurl;

  @NonNull
  public final TextView hidid1;

  @NonNull
  public final ImageView img1;

  /**
   * Resolved by id like the others. findViewById also tests the root itself, so this would equal
   * rootView only if the root carried this id.
   */
  @NonNull
  public final LinearLayout lineaLayout1;

  @NonNull
  public final TextView size1;

  @NonNull
  public final TextView type;

  private ChapteritemParentBinding(@NonNull LinearLayout rootView, @NonNull TextView chaptername,
      @NonNull TextView date1, @NonNull TextView extExt, @NonNull TextView hideurl,
      @NonNull TextView hidid1, @NonNull ImageView img1, @NonNull LinearLayout lineaLayout1,
      @NonNull TextView size1, @NonNull TextView type) {
    this.rootView = rootView;
    this.chaptername = chaptername;
    this.date1 = date1;
    this.extExt = extExt;
    this.hideurl = hideurl;
    this.hidid1 = hidid1;
    this.img1 = img1;
    this.lineaLayout1 = lineaLayout1;
    this.size1 = size1;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapteritemParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attach, so the returned root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapteritemParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chapteritem_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapteritemParentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of the id names, from chaptername to type. Any null jumps
    // past the constructor call to the error path below.
    missingId: {
      id = R.id.chaptername;
      TextView chaptername = rootView.findViewById(id);
      if (chaptername == null) {
        break missingId;
      }

      id = R.id.date1;
      TextView date1 = rootView.findViewById(id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.ext_ext;
      TextView extExt = rootView.findViewById(id);
      if (extExt == null) {
        break missingId;
      }

      id = R.id.hideurl;
      TextView hideurl = rootView.findViewById(id);
      if (hideurl == null) {
        break missingId;
      }

      id = R.id.hidid1;
      TextView hidid1 = rootView.findViewById(id);
      if (hidid1 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.lineaLayout1;
      LinearLayout lineaLayout1 = rootView.findViewById(id);
      if (lineaLayout1 == null) {
        break missingId;
      }

      id = R.id.size1;
      TextView size1 = rootView.findViewById(id);
      if (size1 == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even though
      // every child was found.
      return new ChapteritemParentBinding((LinearLayout) rootView, chaptername, date1, extExt,
          hideurl, hidid1, img1, lineaLayout1, size1, type);
    }
    // Turns the last attempted id into its package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
