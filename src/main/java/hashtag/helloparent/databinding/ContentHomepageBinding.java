/*
 * Binds the content_homepage layout, a LinearLayout holding three Buttons and one ImageView, to
 * final fields. inflate creates the tree, attaches it to the parent only on request, and passes it
 * to bind, where each id lookup must succeed before the object is built.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ContentHomepageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button attendance;

  @NonNull
  public final Button classdiary;

  @NonNull
  public final Button notification;

  @NonNull
  public final ImageView switchacct;

  /**
   * Private, so instances come only from bind, and every field is known non-null once an object
   * exists.
   */
  private ContentHomepageBinding(@NonNull LinearLayout rootView, @NonNull Button attendance,
      @NonNull Button classdiary, @NonNull Button notification, @NonNull ImageView switchacct) {
    this.rootView = rootView;
    this.attendance = attendance;
    this.classdiary = classdiary;
    this.notification = notification;
    this.switchacct = switchacct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_homepage, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomepageBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is declared outside the block so the error path
    // after it can still read it.
    int id;
    missingId: {
      id = R.id.attendance;
      Button attendance = rootView.findViewById(id);
      if (attendance == null) {
        break missingId;
      }

      id = R.id.classdiary;
      Button classdiary = rootView.findViewById(id);
      if (classdiary == null) {
        break missingId;
      }

      id = R.id.notification;
      Button notification = rootView.findViewById(id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.switchacct;
      ImageView switchacct = rootView.findViewById(id);
      if (switchacct == null) {
        break missingId;
      }

      return new ContentHomepageBinding((LinearLayout) rootView, attendance, classdiary,
          notification, switchacct);
    }
    // getResourceName yields a package:type/entry string, so a missing attendance view produces a
    // message ending in hashtag.helloparent:id/attendance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
