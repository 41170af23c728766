/*
 * Binds the studymaterial_activity_chapterdivitem layout, exposing three looked-up text views and
 * the root itself under the name layout. bind checks each required ID in order and throws a
 * NullPointerException naming the first missing one. Only when all are found does it build the
 * instance through the private constructor.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class StudymaterialActivityChapterdivitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chaptername;

  @NonNull
  public final TextView chapternum;

  /**
   * Refers to the same object as rootView, so layout and getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView statusprog;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has succeeded.
   */
  private StudymaterialActivityChapterdivitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chaptername, @NonNull TextView chapternum, @NonNull LinearLayout layout,
      @NonNull TextView statusprog) {
    this.rootView = rootView;
    this.chaptername = chaptername;
    this.chapternum = chapternum;
    this.layout = layout;
    this.statusprog = statusprog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudymaterialActivityChapterdivitemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudymaterialActivityChapterdivitemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root. When attachToParent
    // is true, the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.studymaterial_activity_chapterdivitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudymaterialActivityChapterdivitemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the error path with id still set to the ID that failed.
    missingId: {
      id = R.id.chaptername;
      TextView chaptername = rootView.findViewById(id);
      if (chaptername == null) {
        break missingId;
      }

      id = R.id.chapternum;
      TextView chapternum = rootView.findViewById(id);
      if (chapternum == null) {
        break missingId;
      }

      // The root view itself is the "layout" view
      LinearLayout layout = (LinearLayout) rootView;

      // Taking the root as layout needs no lookup, so id still held R.id.chapternum until this
      // line. If the root is not a LinearLayout, the cast above throws ClassCastException before
      // statusprog is even checked.
      id = R.id.statusprog;
      TextView statusprog = rootView.findViewById(id);
      if (statusprog == null) {
        break missingId;
      }

      return new StudymaterialActivityChapterdivitemBinding((LinearLayout) rootView, chaptername,
          chapternum, layout, statusprog);
    }
    // Reports the first missing ID by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
