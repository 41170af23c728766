/*
 * Binds one state_syllabus_mark_table_recycler_item layout: a ConstraintLayout root and four
 * children found by ID, namely a plain divider View, a LinearLayout and two TextViews. inflate
 * creates the view and passes it to bind. bind checks the children in order before constructing
 * anything, so every field of a returned binding is non-null and fixed from then on.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class StateSyllabusMarkTableRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so any view type under divider2 satisfies the lookup.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout stateSylLinearlayoutParent;

  @NonNull
  public final TextView stateSylRvSubjectName;

  @NonNull
  public final TextView stateSylRvTotalMark;

  private StateSyllabusMarkTableRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider2, @NonNull LinearLayout stateSylLinearlayoutParent,
      @NonNull TextView stateSylRvSubjectName, @NonNull TextView stateSylRvTotalMark) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.stateSylLinearlayoutParent = stateSylLinearlayoutParent;
    this.stateSylRvSubjectName = stateSylRvSubjectName;
    this.stateSylRvTotalMark = stateSylRvTotalMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateSyllabusMarkTableRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation; attaching is a separate step below, taken
   * only when attachToParent is true, and it throws NullPointerException if parent is null.
   */
  @NonNull
  public static StateSyllabusMarkTableRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.state_syllabus_mark_table_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView fails at the first findViewById with NullPointerException, since there is no
   * explicit null check here.
   */
  @NonNull
  public static StateSyllabusMarkTableRecyclerItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // If state_syl_rv_subject_name is absent, the break happens with id still set to it, so
    // state_syl_rv_total_mark is never checked and the message names the subject-name ID.
    missingId: {
      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.state_syl_linearlayout_parent;
      LinearLayout stateSylLinearlayoutParent = rootView.findViewById(id);
      if (stateSylLinearlayoutParent == null) {
        break missingId;
      }

      id = R.id.state_syl_rv_subject_name;
      TextView stateSylRvSubjectName = rootView.findViewById(id);
      if (stateSylRvSubjectName == null) {
        break missingId;
      }

      id = R.id.state_syl_rv_total_mark;
      TextView stateSylRvTotalMark = rootView.findViewById(id);
      if (stateSylRvTotalMark == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all four lookups pass, so a missing
      // child is reported before a wrong root type.
      return new StateSyllabusMarkTableRecyclerItemBinding((ConstraintLayout) rootView, divider2,
          stateSylLinearlayoutParent, stateSylRvSubjectName, stateSylRvTotalMark);
    }
    // Converts the ID left by the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
