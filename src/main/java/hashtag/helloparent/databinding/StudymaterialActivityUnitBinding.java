/*
 * Holds typed references to the views of the studymaterial_activity_unit layout, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds seven required child views by id and hands them, with the root, to the
 * private constructor. Code that already has an inflated root can call bind directly. The object
 * keeps no other state, and getRoot returns the top LinearLayout, which the caller shows as
 * content or adds to a container.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class StudymaterialActivityUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView subname;

  @NonNull
  public final TextView teachername;

  @NonNull
  public final TextView textview1;

  private StudymaterialActivityUnitBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull GridView gridview, @NonNull TextView percent, @NonNull ProgressBar progress,
      @NonNull TextView subname, @NonNull TextView teachername, @NonNull TextView textview1) {
    this.rootView = rootView;
    this.back = back;
    this.gridview = gridview;
    this.percent = percent;
    this.progress = progress;
    this.subname = subname;
    this.teachername = teachername;
    this.textview1 = textview1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must place getRoot in the hierarchy itself.
   */
  @NonNull
  public static StudymaterialActivityUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudymaterialActivityUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs. parent is still used to build the root's layout parameters, and the addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.studymaterial_activity_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudymaterialActivityUnitBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that, when a lookup returns null and the labelled block is
    // left early, id names the missing view. The first view missing in this fixed order is the one
    // reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = rootView.findViewById(R.id.gridview);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = rootView.findViewById(R.id.percent);
      if (percent == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.subname;
      TextView subname = rootView.findViewById(R.id.subname);
      if (subname == null) {
        break missingId;
      }

      id = R.id.teachername;
      TextView teachername = rootView.findViewById(R.id.teachername);
      if (teachername == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = rootView.findViewById(R.id.textview1);
      if (textview1 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new StudymaterialActivityUnitBinding((LinearLayout) rootView, back, gridview, percent,
          progress, subname, teachername, textview1);
    }
    // Example: if gridview is absent, id still holds R.id.gridview, so the message ends with its
    // full resource name in the form package:id/gridview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
