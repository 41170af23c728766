/*
 * Binds the activity_grade_mark_view layout to sixteen required views under a ConstraintLayout
 * root: eight text views, five image views, two material card views and a toolbar. Both inflate
 * overloads create the tree and defer to bind. bind resolves every view by ID from the root and
 * passes them to the private constructor only if none is missing; otherwise it throws a
 * NullPointerException naming the first absent ID. Because construction is all-or-nothing, each
 * public field of an instance refers to a view that was found.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import hashtag.helloparent.R;

public final class ActivityGradeMarkViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityGradeCbseMarkIv;

  @NonNull
  public final TextView activityGradeMarkCbseTv;

  @NonNull
  public final TextView activityGradeMarkOtherSyllTv;

  @NonNull
  public final Toolbar activityGradeMarkToolbar;

  @NonNull
  public final ImageView activityGradeOtherMarkIv;

  @NonNull
  public final TextView activityGradeStudClassTv;

  @NonNull
  public final MaterialCardView activityGradeStudDetailsMaterialCardView;

  @NonNull
  public final TextView activityGradeStudNameTv;

  @NonNull
  public final TextView activityGradeStudRollNoTv;

  @NonNull
  public final TextView activityGradeStudSchoolTv;

  @NonNull
  public final TextView activityGradeViewProgressReportCbseTv;

  @NonNull
  public final TextView activityGradeViewProgressReportOthersTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final MaterialCardView materialCardView;

  /**
   * Private, so instances come only from bind after all sixteen lookups have succeeded; the
   * parameter order here must match the argument order at the call in bind.
   */
  private ActivityGradeMarkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityGradeCbseMarkIv, @NonNull TextView activityGradeMarkCbseTv,
      @NonNull TextView activityGradeMarkOtherSyllTv, @NonNull Toolbar activityGradeMarkToolbar,
      @NonNull ImageView activityGradeOtherMarkIv, @NonNull TextView activityGradeStudClassTv,
      @NonNull MaterialCardView activityGradeStudDetailsMaterialCardView,
      @NonNull TextView activityGradeStudNameTv, @NonNull TextView activityGradeStudRollNoTv,
      @NonNull TextView activityGradeStudSchoolTv,
      @NonNull TextView activityGradeViewProgressReportCbseTv,
      @NonNull TextView activityGradeViewProgressReportOthersTv, @NonNull ImageView imageView,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull MaterialCardView materialCardView) {
    this.rootView = rootView;
    this.activityGradeCbseMarkIv = activityGradeCbseMarkIv;
    this.activityGradeMarkCbseTv = activityGradeMarkCbseTv;
    this.activityGradeMarkOtherSyllTv = activityGradeMarkOtherSyllTv;
    this.activityGradeMarkToolbar = activityGradeMarkToolbar;
    this.activityGradeOtherMarkIv = activityGradeOtherMarkIv;
    this.activityGradeStudClassTv = activityGradeStudClassTv;
    this.activityGradeStudDetailsMaterialCardView = activityGradeStudDetailsMaterialCardView;
    this.activityGradeStudNameTv = activityGradeStudNameTv;
    this.activityGradeStudRollNoTv = activityGradeStudRollNoTv;
    this.activityGradeStudSchoolTv = activityGradeStudSchoolTv;
    this.activityGradeViewProgressReportCbseTv = activityGradeViewProgressReportCbseTv;
    this.activityGradeViewProgressReportOthersTv = activityGradeViewProgressReportOthersTv;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.materialCardView = materialCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGradeMarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and the root gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradeMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater never attaches; a non-null parent is used only
    // to create layout params of its type. The check below does the attaching, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_grade_mark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGradeMarkViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // IDs are checked in alphabetical order of their resource names, from
    // activity_grade_cbse_mark_iv to materialCardView. If, say, activity_grade_mark_toolbar and
    // imageView4 are both absent, the lookup stops at the toolbar and only that ID is reported.
    missingId: {
      id = R.id.activity_grade_cbse_mark_iv;
      // findViewById searches the root and all its descendants, and if two views share this ID,
      // the first one the search reaches is bound. If that view is not an ImageView, the implied
      // cast on assignment throws ClassCastException rather than breaking out.
      ImageView activityGradeCbseMarkIv = rootView.findViewById(id);
      if (activityGradeCbseMarkIv == null) {
        break missingId;
      }

      id = R.id.activity_grade_mark_cbse_tv;
      TextView activityGradeMarkCbseTv = rootView.findViewById(id);
      if (activityGradeMarkCbseTv == null) {
        break missingId;
      }

      id = R.id.activity_grade_mark_other_syll_tv;
      TextView activityGradeMarkOtherSyllTv = rootView.findViewById(id);
      if (activityGradeMarkOtherSyllTv == null) {
        break missingId;
      }

      id = R.id.activity_grade_mark_toolbar;
      Toolbar activityGradeMarkToolbar = rootView.findViewById(id);
      if (activityGradeMarkToolbar == null) {
        break missingId;
      }

      id = R.id.activity_grade_other_mark_iv;
      ImageView activityGradeOtherMarkIv = rootView.findViewById(id);
      if (activityGradeOtherMarkIv == null) {
        break missingId;
      }

      id = R.id.activity_grade_stud_class_tv;
      TextView activityGradeStudClassTv = rootView.findViewById(id);
      if (activityGradeStudClassTv == null) {
        break missingId;
      }

      // This card and materialCardView at the end are separate IDs and each is required; every
      // search starts from the root, so no lookup depends on an earlier one having found its
      // parent.
      id = R.id.activity_grade_stud_details_materialCardView;
      MaterialCardView activityGradeStudDetailsMaterialCardView = rootView.findViewById(id);
      if (activityGradeStudDetailsMaterialCardView == null) {
        break missingId;
      }

      id = R.id.activity_grade_stud_name_tv;
      TextView activityGradeStudNameTv = rootView.findViewById(id);
      if (activityGradeStudNameTv == null) {
        break missingId;
      }

      id = R.id.activity_grade_stud_roll_no_tv;
      TextView activityGradeStudRollNoTv = rootView.findViewById(id);
      if (activityGradeStudRollNoTv == null) {
        break missingId;
      }

      id = R.id.activity_grade_stud_school_tv;
      TextView activityGradeStudSchoolTv = rootView.findViewById(id);
      if (activityGradeStudSchoolTv == null) {
        break missingId;
      }

      id = R.id.activity_grade_view_progress_report_cbse_tv;
      TextView activityGradeViewProgressReportCbseTv = rootView.findViewById(id);
      if (activityGradeViewProgressReportCbseTv == null) {
        break missingId;
      }

      id = R.id.activity_grade_view_progress_report_others_tv;
      TextView activityGradeViewProgressReportOthersTv = rootView.findViewById(id);
      if (activityGradeViewProgressReportOthersTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = rootView.findViewById(id);
      if (materialCardView == null) {
        break missingId;
      }

      // Eight arguments are TextViews and five are ImageViews, so swapping two of the same type
      // would still compile but set the wrong fields; keep this list in the constructor's
      // parameter order.
      return new ActivityGradeMarkViewBinding((ConstraintLayout) rootView, activityGradeCbseMarkIv,
          activityGradeMarkCbseTv, activityGradeMarkOtherSyllTv, activityGradeMarkToolbar,
          activityGradeOtherMarkIv, activityGradeStudClassTv,
          activityGradeStudDetailsMaterialCardView, activityGradeStudNameTv,
          activityGradeStudRollNoTv, activityGradeStudSchoolTv,
          activityGradeViewProgressReportCbseTv, activityGradeViewProgressReportOthersTv, imageView,
          imageView4, imageView5, materialCardView);
    }
    // Reached only through a break, with id holding the failed ID; for example, a layout lacking
    // materialCardView passes fifteen checks and then reports that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
