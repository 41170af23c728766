/*
 * Binds the state_syllabus_mark_table_dialog layout: a ConstraintLayout root and thirteen children
 * found by ID. The children are a Spinner, a RecyclerView, a Toolbar, a ProgressBar, three
 * MaterialCardViews, four TextViews, a LinearLayout and a Guideline. inflate builds the tree and
 * hands it to bind, which checks the children in declaration order. If none is missing it passes
 * them all to the private constructor; otherwise it throws a NullPointerException naming the first
 * absent ID. The binding only holds references and sets no text, adapter or visibility on these
 * views.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import hashtag.helloparent.R;

public final class StateSyllabusMarkTableDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper view, so findViewById finds it like the other children
   * and it must be present for bind to succeed.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Spinner stateSylDialogExamSpinner;

  @NonNull
  public final MaterialCardView stateSylDialogExamSpinnerCv;

  @NonNull
  public final TextView stateSylDialogNoDataTv;

  @NonNull
  public final TextView stateSylDialogStudClassTv;

  @NonNull
  public final TextView stateSylDialogStudNameTv;

  @NonNull
  public final TextView stateSylDialogStudRollNoTv;

  @NonNull
  public final Toolbar stateSylDialogTableToolbar;

  @NonNull
  public final RecyclerView stateSylExamRecyclerView;

  @NonNull
  public final LinearLayout stateSylExamTableHeaderLyt;

  @NonNull
  public final MaterialCardView stateSylMaterialCardView;

  @NonNull
  public final ProgressBar stateSylProgressBar;

  @NonNull
  public final MaterialCardView stateSylTableMaterialCardView;

  /**
   * Private, so callers go through bind or inflate, which pass only views that were actually
   * found.
   */
  private StateSyllabusMarkTableDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull Spinner stateSylDialogExamSpinner,
      @NonNull MaterialCardView stateSylDialogExamSpinnerCv,
      @NonNull TextView stateSylDialogNoDataTv, @NonNull TextView stateSylDialogStudClassTv,
      @NonNull TextView stateSylDialogStudNameTv, @NonNull TextView stateSylDialogStudRollNoTv,
      @NonNull Toolbar stateSylDialogTableToolbar,
      @NonNull RecyclerView stateSylExamRecyclerView,
      @NonNull LinearLayout stateSylExamTableHeaderLyt,
      @NonNull MaterialCardView stateSylMaterialCardView,
      @NonNull ProgressBar stateSylProgressBar,
      @NonNull MaterialCardView stateSylTableMaterialCardView) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.stateSylDialogExamSpinner = stateSylDialogExamSpinner;
    this.stateSylDialogExamSpinnerCv = stateSylDialogExamSpinnerCv;
    this.stateSylDialogNoDataTv = stateSylDialogNoDataTv;
    this.stateSylDialogStudClassTv = stateSylDialogStudClassTv;
    this.stateSylDialogStudNameTv = stateSylDialogStudNameTv;
    this.stateSylDialogStudRollNoTv = stateSylDialogStudRollNoTv;
    this.stateSylDialogTableToolbar = stateSylDialogTableToolbar;
    this.stateSylExamRecyclerView = stateSylExamRecyclerView;
    this.stateSylExamTableHeaderLyt = stateSylExamTableHeaderLyt;
    this.stateSylMaterialCardView = stateSylMaterialCardView;
    this.stateSylProgressBar = stateSylProgressBar;
    this.stateSylTableMaterialCardView = stateSylTableMaterialCardView;
  }

  /**
   * Returns the ConstraintLayout root; this override narrows the View return type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching.
   */
  @NonNull
  public static StateSyllabusMarkTableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateSyllabusMarkTableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says; the flag only decides the manual addView
    // below, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.state_syllabus_mark_table_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Has no explicit null check, so a null rootView fails at the first findViewById with
   * NullPointerException.
   */
  @NonNull
  public static StateSyllabusMarkTableDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookup order decides which ID is reported. A layout lacking both state_syl_progressBar and
    // state_syl_table_materialCardView reports state_syl_progressBar, the twelfth check, and never
    // tries the thirteenth.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.state_syl_dialog_exam_spinner;
      Spinner stateSylDialogExamSpinner = rootView.findViewById(id);
      if (stateSylDialogExamSpinner == null) {
        break missingId;
      }

      id = R.id.state_syl_dialog_exam_spinner_cv;
      MaterialCardView stateSylDialogExamSpinnerCv = rootView.findViewById(id);
      if (stateSylDialogExamSpinnerCv == null) {
        break missingId;
      }

      id = R.id.state_syl_dialog_no_data_tv;
      TextView stateSylDialogNoDataTv = rootView.findViewById(id);
      if (stateSylDialogNoDataTv == null) {
        break missingId;
      }

      id = R.id.state_syl_dialog_stud_class_tv;
      TextView stateSylDialogStudClassTv = rootView.findViewById(id);
      if (stateSylDialogStudClassTv == null) {
        break missingId;
      }

      id = R.id.state_syl_dialog_stud_name_tv;
      TextView stateSylDialogStudNameTv = rootView.findViewById(id);
      if (stateSylDialogStudNameTv == null) {
        break missingId;
      }

      id = R.id.state_syl_dialog_stud_roll_no_tv;
      TextView stateSylDialogStudRollNoTv = rootView.findViewById(id);
      if (stateSylDialogStudRollNoTv == null) {
        break missingId;
      }

      id = R.id.state_syl_dialog_table_toolbar;
      Toolbar stateSylDialogTableToolbar = rootView.findViewById(id);
      if (stateSylDialogTableToolbar == null) {
        break missingId;
      }

      id = R.id.state_syl_exam_recycler_view;
      RecyclerView stateSylExamRecyclerView = rootView.findViewById(id);
      if (stateSylExamRecyclerView == null) {
        break missingId;
      }

      id = R.id.state_syl_exam_table_header_lyt;
      LinearLayout stateSylExamTableHeaderLyt = rootView.findViewById(id);
      if (stateSylExamTableHeaderLyt == null) {
        break missingId;
      }

      id = R.id.state_syl_materialCardView;
      MaterialCardView stateSylMaterialCardView = rootView.findViewById(id);
      if (stateSylMaterialCardView == null) {
        break missingId;
      }

      id = R.id.state_syl_progressBar;
      ProgressBar stateSylProgressBar = rootView.findViewById(id);
      if (stateSylProgressBar == null) {
        break missingId;
      }

      id = R.id.state_syl_table_materialCardView;
      MaterialCardView stateSylTableMaterialCardView = rootView.findViewById(id);
      if (stateSylTableMaterialCardView == null) {
        break missingId;
      }

      // The root cast runs after all thirteen lookups, so a missing child is reported even when
      // the root is not a ConstraintLayout; a complete layout with a wrong root type raises
      // ClassCastException here.
      return new StateSyllabusMarkTableDialogBinding((ConstraintLayout) rootView, guideline2,
          stateSylDialogExamSpinner, stateSylDialogExamSpinnerCv, stateSylDialogNoDataTv,
          stateSylDialogStudClassTv, stateSylDialogStudNameTv, stateSylDialogStudRollNoTv,
          stateSylDialogTableToolbar, stateSylExamRecyclerView, stateSylExamTableHeaderLyt,
          stateSylMaterialCardView, stateSylProgressBar, stateSylTableMaterialCardView);
    }
    // The name is resolved through the root's Resources, using id as the break left it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
