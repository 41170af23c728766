/*
 * Binds one exam list row, a MaterialCardView holding eight text and button views, to final fields
 * an adapter can fill per item. inflate builds the row from exams_list_rv_items and forwards it to
 * bind. bind checks the eight children in declaration order and aborts with a NullPointerException
 * naming the first absent id. The card itself is exposed twice, through getRoot and through
 * parentCard, and both refer to the same object.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import hashtag.helloparent.R;

public final class ExamsListRvItemsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView examDateTv;

  @NonNull
  public final TextView examInstructionsTv;

  @NonNull
  public final TextView examMarkTv;

  @NonNull
  public final Button examStartBtn;

  @NonNull
  public final TextView examSubjectNameTv;

  @NonNull
  public final TextView examTimeTv;

  @NonNull
  public final TextView examTopicNameTv;

  @NonNull
  public final TextView examType;

  @NonNull
  public final MaterialCardView parentCard;

  private ExamsListRvItemsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView examDateTv, @NonNull TextView examInstructionsTv,
      @NonNull TextView examMarkTv, @NonNull Button examStartBtn,
      @NonNull TextView examSubjectNameTv, @NonNull TextView examTimeTv,
      @NonNull TextView examTopicNameTv, @NonNull TextView examType,
      @NonNull MaterialCardView parentCard) {
    this.rootView = rootView;
    this.examDateTv = examDateTv;
    this.examInstructionsTv = examInstructionsTv;
    this.examMarkTv = examMarkTv;
    this.examStartBtn = examStartBtn;
    this.examSubjectNameTv = examSubjectNameTv;
    this.examTimeTv = examTimeTv;
    this.examTopicNameTv = examTopicNameTv;
    this.examType = examType;
    this.parentCard = parentCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamsListRvItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamsListRvItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A list adapter normally calls this with its parent and false, so that the row gets the
    // parent's layout params while the list stays in charge of attaching it.
    View root = inflater.inflate(R.layout.exams_list_rv_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamsListRvItemsBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks fixes which id is reported when several are missing. If exam_mark_tv
    // and exam_type were both absent, only exam_mark_tv would be named, because it is checked
    // first.
    missingId: {
      id = R.id.exam_date_tv;
      TextView examDateTv = rootView.findViewById(id);
      if (examDateTv == null) {
        break missingId;
      }

      id = R.id.exam_instructions_tv;
      TextView examInstructionsTv = rootView.findViewById(id);
      if (examInstructionsTv == null) {
        break missingId;
      }

      id = R.id.exam_mark_tv;
      TextView examMarkTv = rootView.findViewById(id);
      if (examMarkTv == null) {
        break missingId;
      }

      id = R.id.exam_start_btn;
      // examStartBtn is typed as Button. A view with this id of another class makes the assignment
      // throw ClassCastException instead of breaking out of the block.
      Button examStartBtn = rootView.findViewById(id);
      if (examStartBtn == null) {
        break missingId;
      }

      id = R.id.exam_subject_name_tv;
      TextView examSubjectNameTv = rootView.findViewById(id);
      if (examSubjectNameTv == null) {
        break missingId;
      }

      id = R.id.exam_time_tv;
      TextView examTimeTv = rootView.findViewById(id);
      if (examTimeTv == null) {
        break missingId;
      }

      id = R.id.exam_topic_name_tv;
      TextView examTopicNameTv = rootView.findViewById(id);
      if (examTopicNameTv == null) {
        break missingId;
      }

      id = R.id.exam_type;
      TextView examType = rootView.findViewById(id);
      if (examType == null) {
        break missingId;
      }

      // parentCard is the root view itself rather than a looked-up child, so it can never be
      // missing. Setting text or listeners on it affects the same object that getRoot returns.
      MaterialCardView parentCard = (MaterialCardView) rootView;

      return new ExamsListRvItemsBinding((MaterialCardView) rootView, examDateTv,
          examInstructionsTv, examMarkTv, examStartBtn, examSubjectNameTv, examTimeTv,
          examTopicNameTv, examType, parentCard);
    }
    // Reached only through a break, so id always holds one of the eight looked-up ids and never an
    // unassigned value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
