/*
 * Binds the monthly attendance layout, giving typed access to its Spinner, TextViews, back image
 * and nested LinearLayouts under a LinearLayout root. The root is exposed twice, through getRoot
 * and through activityAttendanceMonth, and both point at the same object because bind casts the
 * one view into both. bind checks the eleven child views in a fixed order and throws on the first
 * absent one, so a constructed binding never holds a null field.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ActivityAttendanceMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is taken from the root cast, not looked up with findViewById.
   */
  @NonNull
  public final LinearLayout activityAttendanceMonth;

  @NonNull
  public final TextView adays;

  @NonNull
  public final TextView aper;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout lay3;

  @NonNull
  public final LinearLayout lay4;

  @NonNull
  public final LinearLayout lay5;

  @NonNull
  public final Spinner monthspinner;

  @NonNull
  public final TextView pdays;

  @NonNull
  public final TextView wdays;

  /**
   * The constructor is private, so bind is the only way to build an instance, and its arguments
   * arrive already checked for null.
   */
  private ActivityAttendanceMonthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityAttendanceMonth, @NonNull TextView adays, @NonNull TextView aper,
      @NonNull ImageView backbutton, @NonNull LinearLayout lay1, @NonNull LinearLayout lay2,
      @NonNull LinearLayout lay3, @NonNull LinearLayout lay4, @NonNull LinearLayout lay5,
      @NonNull Spinner monthspinner, @NonNull TextView pdays, @NonNull TextView wdays) {
    this.rootView = rootView;
    this.activityAttendanceMonth = activityAttendanceMonth;
    this.adays = adays;
    this.aper = aper;
    this.backbutton = backbutton;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.lay4 = lay4;
    this.lay5 = lay5;
    this.monthspinner = monthspinner;
    this.pdays = pdays;
    this.wdays = wdays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so it gets layout parameters from parent. attachToParent true
    // then adds it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_attendance__month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceMonthBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before a missing child view could be reported.
    LinearLayout activityAttendanceMonth = (LinearLayout) rootView;

    // Each lookup first stores its ID here, and when one returns null the labelled block is exited
    // with id still naming it. For example, with lay1 and lay2 present but lay3 absent, the thrown
    // message names lay3, and lay4 onward are never searched.
    int id;
    missingId: {
      id = R.id.adays;
      TextView adays = rootView.findViewById(R.id.adays);
      if (adays == null) {
        break missingId;
      }

      id = R.id.aper;
      TextView aper = rootView.findViewById(R.id.aper);
      if (aper == null) {
        break missingId;
      }

      id = R.id.backbutton;
      ImageView backbutton = rootView.findViewById(R.id.backbutton);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = rootView.findViewById(R.id.lay1);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayout lay2 = rootView.findViewById(R.id.lay2);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay3;
      LinearLayout lay3 = rootView.findViewById(R.id.lay3);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.lay4;
      LinearLayout lay4 = rootView.findViewById(R.id.lay4);
      if (lay4 == null) {
        break missingId;
      }

      id = R.id.lay5;
      LinearLayout lay5 = rootView.findViewById(R.id.lay5);
      if (lay5 == null) {
        break missingId;
      }

      id = R.id.monthspinner;
      Spinner monthspinner = rootView.findViewById(R.id.monthspinner);
      if (monthspinner == null) {
        break missingId;
      }

      id = R.id.pdays;
      TextView pdays = rootView.findViewById(R.id.pdays);
      if (pdays == null) {
        break missingId;
      }

      id = R.id.wdays;
      TextView wdays = rootView.findViewById(R.id.wdays);
      if (wdays == null) {
        break missingId;
      }

      return new ActivityAttendanceMonthBinding((LinearLayout) rootView, activityAttendanceMonth,
          adays, aper, backbutton, lay1, lay2, lay3, lay4, lay5, monthspinner, pdays, wdays);
    }
    // Converts the stored numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
