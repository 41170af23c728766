/*
 * Binds the studymaterial_lvitem layout, whose root is a LinearLayout, to typed fields for that
 * root and six child views. inflate creates the tree and calls bind. bind reuses the root itself
 * for the lvitem field and finds the other six by id, throwing on the first one absent. After
 * construction the object only holds these references, and getRoot returns the same LinearLayout
 * that lvitem points to.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class StudymaterialLvitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout lvitem;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView staffid;

  @NonNull
  public final Button sub;

  @NonNull
  public final TextView subid;

  @NonNull
  public final TextView teacher;

  private StudymaterialLvitemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lvitem,
      @NonNull TextView percent, @NonNull ProgressBar progressbar, @NonNull TextView staffid,
      @NonNull Button sub, @NonNull TextView subid, @NonNull TextView teacher) {
    this.rootView = rootView;
    this.lvitem = lvitem;
    this.percent = percent;
    this.progressbar = progressbar;
    this.staffid = staffid;
    this.sub = sub;
    this.subid = subid;
    this.teacher = teacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudymaterialLvitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudymaterialLvitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view equal to the layout root. parent
    // only supplies layout parameters, and addView attaches the root when requested.
    View root = inflater.inflate(R.layout.studymaterial_lvitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudymaterialLvitemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so that a null result breaks out of the block with the
    // failing id ready for the error message.
    int id;
    missingId: {
      // The root itself fills lvitem, so it needs no lookup and can never be reported missing. The
      // cast throws ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout lvitem = (LinearLayout) rootView;

      id = R.id.percent;
      TextView percent = rootView.findViewById(R.id.percent);
      if (percent == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.staffid;
      TextView staffid = rootView.findViewById(R.id.staffid);
      if (staffid == null) {
        break missingId;
      }

      id = R.id.sub;
      Button sub = rootView.findViewById(R.id.sub);
      if (sub == null) {
        break missingId;
      }

      id = R.id.subid;
      TextView subid = rootView.findViewById(R.id.subid);
      if (subid == null) {
        break missingId;
      }

      id = R.id.teacher;
      TextView teacher = rootView.findViewById(R.id.teacher);
      if (teacher == null) {
        break missingId;
      }

      return new StudymaterialLvitemBinding((LinearLayout) rootView, lvitem, percent, progressbar,
          staffid, sub, subid, teacher);
    }
    // Example: if teacher is missing, id is R.id.teacher and the exception text ends with its full
    // resource name in the form package:id/teacher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
