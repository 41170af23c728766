/*
 * Binds the studymaterial_activity_griditem layout: five TextViews and one Button, each exposed as
 * a non-null public final field. Inflation through either inflate method ends in bind. bind looks
 * up the six required IDs in a fixed order, and the first one missing aborts with a
 * NullPointerException naming it.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

/**
 * getRoot returns the root narrowed to LinearLayout.
 */
public final class StudymaterialActivityGriditemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once from bind's lookups and is never null on a constructed instance.
   */
  @NonNull
  public final TextView hidsubject;

  @NonNull
  public final TextView hidunitid;

  @NonNull
  public final TextView hidunitname;

  @NonNull
  public final TextView hidunitstatus;

  @NonNull
  public final TextView percent;

  /**
   * Looked up as a Button, unlike the TextView fields above, so the view under this ID must be a
   * Button.
   */
  @NonNull
  public final Button unitname;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private StudymaterialActivityGriditemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hidsubject, @NonNull TextView hidunitid, @NonNull TextView hidunitname,
      @NonNull TextView hidunitstatus, @NonNull TextView percent, @NonNull Button unitname) {
    this.rootView = rootView;
    this.hidsubject = hidsubject;
    this.hidunitid = hidunitid;
    this.hidunitname = hidunitname;
    this.hidunitstatus = hidunitstatus;
    this.percent = percent;
    this.unitname = unitname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudymaterialActivityGriditemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudymaterialActivityGriditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root for bind. A true
    // attachToParent requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.studymaterial_activity_griditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudymaterialActivityGriditemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the error path below, and id holds the ID that failed. For
    // example, if hidunitid is absent, the second step breaks with id equal to R.id.hidunitid.
    missingId: {
      id = R.id.hidsubject;
      TextView hidsubject = rootView.findViewById(id);
      if (hidsubject == null) {
        break missingId;
      }

      id = R.id.hidunitid;
      TextView hidunitid = rootView.findViewById(id);
      if (hidunitid == null) {
        break missingId;
      }

      id = R.id.hidunitname;
      TextView hidunitname = rootView.findViewById(id);
      if (hidunitname == null) {
        break missingId;
      }

      id = R.id.hidunitstatus;
      TextView hidunitstatus = rootView.findViewById(id);
      if (hidunitstatus == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = rootView.findViewById(id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.unitname;
      // A view of another type under this ID makes the generic assignment throw ClassCastException
      // rather than reaching the missing-ID message.
      Button unitname = rootView.findViewById(id);
      if (unitname == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new StudymaterialActivityGriditemBinding((LinearLayout) rootView, hidsubject, hidunitid,
          hidunitname, hidunitstatus, percent, unitname);
    }
    // Names the first missing view by its resource name in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
