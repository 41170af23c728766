/*
 * Binds the views of the higher_secondary_mark_table_cbse_dialog layout to typed, non-null fields:
 * a toolbar, four TextViews, a RecyclerView, a header LinearLayout, a ProgressBar, two
 * MaterialCardViews and a Guideline. The inflate overloads build the view tree from the layout and
 * hand it to bind. bind looks up eleven ids under the root and constructs the holder only when
 * each one is found. A missing id stops binding with a NullPointerException naming that id, so a
 * layout edit that drops or renames one of these views fails on the first bind rather than later
 * at use.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

/**
 * Keeps no state beyond the view references fixed at construction, and instances come only from
 * bind.
 */
public final class HigherSecondaryMarkTableCbseDialogBinding implements ViewBinding {
  /**
   * The layout's outermost view, cast in bind and exposed through getRoot rather than as a public
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView hsDialogNoDataTv;

  @NonNull
  public final TextView hsDialogStudClassTv;

  @NonNull
  public final TextView hsDialogStudNameTv;

  @NonNull
  public final TextView hsDialogStudRollNoTv;

  @NonNull
  public final Toolbar hsDialogTableToolbar;

  @NonNull
  public final RecyclerView hsExamRecyclerView;

  @NonNull
  public final LinearLayout hsExamTableHeaderLyt;

  @NonNull
  public final MaterialCardView hsMaterialCardView;

  @NonNull
  public final ProgressBar hsProgressBar;

  @NonNull
  public final MaterialCardView hsTableCardview;

  /**
   * Private so that every instance comes from bind, which has already checked each argument
   * against null.
   */
  private HigherSecondaryMarkTableCbseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull TextView hsDialogNoDataTv,
      @NonNull TextView hsDialogStudClassTv, @NonNull TextView hsDialogStudNameTv,
      @NonNull TextView hsDialogStudRollNoTv, @NonNull Toolbar hsDialogTableToolbar,
      @NonNull RecyclerView hsExamRecyclerView, @NonNull LinearLayout hsExamTableHeaderLyt,
      @NonNull MaterialCardView hsMaterialCardView, @NonNull ProgressBar hsProgressBar,
      @NonNull MaterialCardView hsTableCardview) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.hsDialogNoDataTv = hsDialogNoDataTv;
    this.hsDialogStudClassTv = hsDialogStudClassTv;
    this.hsDialogStudNameTv = hsDialogStudNameTv;
    this.hsDialogStudRollNoTv = hsDialogStudRollNoTv;
    this.hsDialogTableToolbar = hsDialogTableToolbar;
    this.hsExamRecyclerView = hsExamRecyclerView;
    this.hsExamTableHeaderLyt = hsExamTableHeaderLyt;
    this.hsMaterialCardView = hsMaterialCardView;
    this.hsProgressBar = hsProgressBar;
    this.hsTableCardview = hsTableCardview;
  }

  /**
   * Returns the same view bind received, so attaching it shows every view held in the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, root layout attributes that need a container are not turned into layout
   * parameters, and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static HigherSecondaryMarkTableCbseDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HigherSecondaryMarkTableCbseDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters suited to
    // parent while the next step decides on attaching.
    View root = inflater.inflate(R.layout.higher_secondary_mark_table_cbse_dialog, parent, false);
    // A true flag needs a non-null parent; with parent null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so children are resolved the same way whether or not the root
    // was added.
    return bind(root);
  }

  /**
   * rootView must be this layout's root, a ConstraintLayout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static HigherSecondaryMarkTableCbseDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each lookup sets id first and breaks on null, so the first missing view in this order
    // decides the error, and the views after it are never looked up.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.hs_dialog_no_data_tv;
      TextView hsDialogNoDataTv = rootView.findViewById(id);
      if (hsDialogNoDataTv == null) {
        break missingId;
      }

      id = R.id.hs_dialog_stud_class_tv;
      TextView hsDialogStudClassTv = rootView.findViewById(id);
      if (hsDialogStudClassTv == null) {
        break missingId;
      }

      id = R.id.hs_dialog_stud_name_tv;
      TextView hsDialogStudNameTv = rootView.findViewById(id);
      if (hsDialogStudNameTv == null) {
        break missingId;
      }

      id = R.id.hs_dialog_stud_roll_no_tv;
      TextView hsDialogStudRollNoTv = rootView.findViewById(id);
      if (hsDialogStudRollNoTv == null) {
        break missingId;
      }

      id = R.id.hs_dialog_table_toolbar;
      Toolbar hsDialogTableToolbar = rootView.findViewById(id);
      if (hsDialogTableToolbar == null) {
        break missingId;
      }

      id = R.id.hs_exam_recycler_view;
      RecyclerView hsExamRecyclerView = rootView.findViewById(id);
      if (hsExamRecyclerView == null) {
        break missingId;
      }

      id = R.id.hs_exam_table_header_lyt;
      LinearLayout hsExamTableHeaderLyt = rootView.findViewById(id);
      if (hsExamTableHeaderLyt == null) {
        break missingId;
      }

      id = R.id.hs_materialCardView;
      MaterialCardView hsMaterialCardView = rootView.findViewById(id);
      if (hsMaterialCardView == null) {
        break missingId;
      }

      id = R.id.hs_progressBar;
      ProgressBar hsProgressBar = rootView.findViewById(id);
      if (hsProgressBar == null) {
        break missingId;
      }

      id = R.id.hs_table_cardview;
      MaterialCardView hsTableCardview = rootView.findViewById(id);
      if (hsTableCardview == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new HigherSecondaryMarkTableCbseDialogBinding((ConstraintLayout) rootView, guideline2,
          hsDialogNoDataTv, hsDialogStudClassTv, hsDialogStudNameTv, hsDialogStudRollNoTv,
          hsDialogTableToolbar, hsExamRecyclerView, hsExamTableHeaderLyt, hsMaterialCardView,
          hsProgressBar, hsTableCardview);
    }
    // For example, if hs_dialog_stud_name_tv is absent while the three earlier ids resolve, id
    // still holds R.id.hs_dialog_stud_name_tv, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception matches the @NonNull fields: a holder is never built with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
