/*
 * Binds the image dialog layout, whose root is a MaterialCardView, to a LinearLayout, a progress
 * bar and two helper text views. The inflate overloads create the tree from
 * exam_student_answers_image_dialog and pass it to bind. bind looks up the four children in a
 * fixed order and stops at the first one not found.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import hashtag.helloparent.R;

public final class ExamStudentAnswersImageDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout a;

  @NonNull
  public final ProgressBar compressionProgress;

  @NonNull
  public final TextView helper2Tv;

  @NonNull
  public final TextView helperTv;

  private ExamStudentAnswersImageDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout a, @NonNull ProgressBar compressionProgress,
      @NonNull TextView helper2Tv, @NonNull TextView helperTv) {
    this.rootView = rootView;
    this.a = a;
    this.compressionProgress = compressionProgress;
    this.helper2Tv = helper2Tv;
    this.helperTv = helperTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamStudentAnswersImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamStudentAnswersImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the returned binding's root has no parent, and the caller must
    // add it to a window or container itself.
    View root = inflater.inflate(R.layout.exam_student_answers_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamStudentAnswersImageDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes its id into id before searching, so a break out of the labelled block
      // carries the id that failed.
      id = R.id.a;
      LinearLayout dialogLayout = rootView.findViewById(id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.compression_progress;
      ProgressBar compressionProgress = rootView.findViewById(id);
      if (compressionProgress == null) {
        break missingId;
      }

      id = R.id.helper2_tv;
      TextView helper2Tv = rootView.findViewById(id);
      if (helper2Tv == null) {
        break missingId;
      }

      id = R.id.helper_tv;
      TextView helperTv = rootView.findViewById(id);
      if (helperTv == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // MaterialCardView throws ClassCastException rather than the missing-view error.
      return new ExamStudentAnswersImageDialogBinding((MaterialCardView) rootView, dialogLayout,
          compressionProgress, helper2Tv, helperTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
