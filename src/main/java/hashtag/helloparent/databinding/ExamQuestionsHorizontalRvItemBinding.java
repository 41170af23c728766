/*
 * Binds a question item layout whose root is a ConstraintLayout, exposing its card and
 * question-number text view as final fields. A caller either uses an inflate overload, which
 * builds the view tree and hands it to bind, or calls bind on a view it already holds. bind
 * resolves each child by id once, so later access is a plain field read with no tree search.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import hashtag.helloparent.R;

public final class ExamQuestionsHorizontalRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView matCardQuestion;

  @NonNull
  public final TextView questionNumberTv;

  private ExamQuestionsHorizontalRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView matCardQuestion, @NonNull TextView questionNumberTv) {
    this.rootView = rootView;
    this.matCardQuestion = matCardQuestion;
    this.questionNumberTv = questionNumberTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamQuestionsHorizontalRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamQuestionsHorizontalRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from the
    // parent without adding the view. The add happens below only when asked, and then parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.exam_questions_horizontal_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamQuestionsHorizontalRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mat_card_question;
      MaterialCardView matCardQuestion = rootView.findViewById(id);
      if (matCardQuestion == null) {
        break missingId;
      }

      id = R.id.question_number_tv;
      TextView questionNumberTv = rootView.findViewById(id);
      if (questionNumberTv == null) {
        break missingId;
      }

      return new ExamQuestionsHorizontalRvItemBinding((ConstraintLayout) rootView, matCardQuestion,
          questionNumberTv);
    }
    // id still holds the last id tried, so the message names the first view that is absent. For
    // example, a layout with the card but without question_number_tv fails with the full resource
    // name of question_number_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
