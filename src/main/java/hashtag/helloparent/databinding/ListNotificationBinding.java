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

/**
 * The type List notification binding.
 */
public final class ListNotificationBinding implements ViewBinding {
  /**
   * The root of list_notification. bind() casts it to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView atTime;

  @NonNull
  public final TextView homework;

  @NonNull
  public final TextView sendby;

  private ListNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView atTime,
      @NonNull TextView homework, @NonNull TextView sendby) {
    this.rootView = rootView;
    this.atTime = atTime;
    this.homework = homework;
    this.sendby = sendby;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate list notification binding.
   *
   * @param inflater the inflater
   * @return the list notification binding
   */
  @NonNull
  public static ListNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate list notification binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the list notification binding
   */
  @NonNull
  public static ListNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the row root, not parent. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.list_notification, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind list notification binding.
   *
   * @param rootView the root view
   * @return the list notification binding
   */
  @NonNull
  public static ListNotificationBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Views are checked in the order at_time, homework, sendby. Only the first one missing is
      // named in the exception.
      id = R.id.at_time;
      TextView atTime = rootView.findViewById(id);
      if (atTime == null) {
        break missingId;
      }

      id = R.id.homework;
      TextView homework = rootView.findViewById(id);
      if (homework == null) {
        break missingId;
      }

      id = R.id.sendby;
      TextView sendby = rootView.findViewById(id);
      if (sendby == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ListNotificationBinding((LinearLayout) rootView, atTime, homework, sendby);
    }
    // Turns the id into its "package:type/entry" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
