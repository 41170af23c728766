/*
 * Holds direct references to the views of the activity_qand_a_exam_actvity layout, so callers
 * reach them through fields instead of repeated lookups. An instance comes from inflate, which
 * inflates that layout and hands its root to bind, or from bind on a view that is already
 * inflated. bind finds each of the 29 child views by ID in a fixed order. Only when every one is
 * present does it pass them, with the root cast to ConstraintLayout, to the private constructor;
 * otherwise it throws before any instance exists. Every field is final, so the references never
 * change after construction.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import hashtag.helloparent.R;

public final class ActivityQandAExamActvityBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. bind casts whatever view it
   * is given to ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView answerCard;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextInputEditText enteredAnsweredTv;

  @NonNull
  public final TextView examNameTv;

  @NonNull
  public final Button examSubmitBtn;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references. It is still a view
   * with its own ID, so bind requires it like any other child.
   */
  @NonNull
  public final Flow flow2;

  @NonNull
  public final Flow flow4;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView markTv;

  @NonNull
  public final Button nextQuestionBtn;

  @NonNull
  public final TextView noQuestionTv;

  /**
   * optionsRv and questionsRv are distinct RecyclerViews with distinct IDs. Each needs its own
   * adapter and layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView optionsRv;

  @NonNull
  public final TextInputLayout outlinedTextField;

  @NonNull
  public final Button previousQuestionBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView questionCv;

  @NonNull
  public final TextView questionTv;

  @NonNull
  public final TextView questionsAnsweredTv;

  @NonNull
  public final TextView questionsLeftTv;

  @NonNull
  public final LinearLayout questionsLyt;

  @NonNull
  public final RecyclerView questionsRv;

  @NonNull
  public final Button saveAnswerBtn;

  @NonNull
  public final Button selectedImagesBtn;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView timeLeftIv;

  @NonNull
  public final TextView totalQuestionsTv;

  @NonNull
  public final TextView viewImageTv;

  @NonNull
  public final TextView viewMoreQuestionTv;

  /**
   * Private, so instances come only from bind. It stores the references without checking them and
   * relies on bind to have rejected null lookups first.
   */
  private ActivityQandAExamActvityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView answerCard, @NonNull ImageView backIv,
      @NonNull TextInputEditText enteredAnsweredTv, @NonNull TextView examNameTv,
      @NonNull Button examSubmitBtn, @NonNull Flow flow2, @NonNull Flow flow4,
      @NonNull LinearLayout linearLayout8, @NonNull ProgressBar loadingProgressBar,
      @NonNull TextView markTv, @NonNull Button nextQuestionBtn, @NonNull TextView noQuestionTv,
      @NonNull RecyclerView optionsRv, @NonNull TextInputLayout outlinedTextField,
      @NonNull Button previousQuestionBtn, @NonNull ProgressBar progressBar,
      @NonNull MaterialCardView questionCv, @NonNull TextView questionTv,
      @NonNull TextView questionsAnsweredTv, @NonNull TextView questionsLeftTv,
      @NonNull LinearLayout questionsLyt, @NonNull RecyclerView questionsRv,
      @NonNull Button saveAnswerBtn, @NonNull Button selectedImagesBtn, @NonNull TextView textView12,
      @NonNull TextView timeLeftIv, @NonNull TextView totalQuestionsTv,
      @NonNull TextView viewImageTv, @NonNull TextView viewMoreQuestionTv) {
    this.rootView = rootView;
    this.answerCard = answerCard;
    this.backIv = backIv;
    this.enteredAnsweredTv = enteredAnsweredTv;
    this.examNameTv = examNameTv;
    this.examSubmitBtn = examSubmitBtn;
    this.flow2 = flow2;
    this.flow4 = flow4;
    this.linearLayout8 = linearLayout8;
    this.loadingProgressBar = loadingProgressBar;
    this.markTv = markTv;
    this.nextQuestionBtn = nextQuestionBtn;
    this.noQuestionTv = noQuestionTv;
    this.optionsRv = optionsRv;
    this.outlinedTextField = outlinedTextField;
    this.previousQuestionBtn = previousQuestionBtn;
    this.progressBar = progressBar;
    this.questionCv = questionCv;
    this.questionTv = questionTv;
    this.questionsAnsweredTv = questionsAnsweredTv;
    this.questionsLeftTv = questionsLeftTv;
    this.questionsLyt = questionsLyt;
    this.questionsRv = questionsRv;
    this.saveAnswerBtn = saveAnswerBtn;
    this.selectedImagesBtn = selectedImagesBtn;
    this.textView12 = textView12;
    this.timeLeftIv = timeLeftIv;
    this.totalQuestionsTv = totalQuestionsTv;
    this.viewImageTv = viewImageTv;
    this.viewMoreQuestionTv = viewMoreQuestionTv;
  }

  /**
   * Returns the same root instance on every call; for an activity this is the view to pass to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to turn them into
   * LayoutParams and are not applied.
   */
  @NonNull
  public static ActivityQandAExamActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQandAExamActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets a non-null parent build LayoutParams from the
    // root's layout_ attributes without adding the view yet.
    View root = inflater.inflate(R.layout.activity_qand_a_exam_actvity, parent, false);
    // The view is added here rather than through inflate's attach flag, because inflate would then
    // return the parent instead of the layout's own top view. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants, so any view whose subtree
   * contains these IDs can be bound. Where an ID occurs more than once, the first match found is
   * used.
   */
  @NonNull
  public static ActivityQandAExamActvityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return, while id still
    // holds the ID just searched. For example, with answer_card present and back_iv absent, id
    // equals R.id.back_iv at the break and no later ID is looked up.
    missingId: {
      // The assignment order below is the check order, so when several views are missing only the
      // earliest in this sequence is reported.
      id = R.id.answer_card;
      MaterialCardView answerCard = rootView.findViewById(id);
      if (answerCard == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.entered_answered_tv;
      TextInputEditText enteredAnsweredTv = rootView.findViewById(id);
      if (enteredAnsweredTv == null) {
        break missingId;
      }

      id = R.id.exam_name_tv;
      TextView examNameTv = rootView.findViewById(id);
      if (examNameTv == null) {
        break missingId;
      }

      id = R.id.exam_submit_btn;
      Button examSubmitBtn = rootView.findViewById(id);
      if (examSubmitBtn == null) {
        break missingId;
      }

      id = R.id.flow2;
      Flow flow2 = rootView.findViewById(id);
      if (flow2 == null) {
        break missingId;
      }

      id = R.id.flow4;
      Flow flow4 = rootView.findViewById(id);
      if (flow4 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = rootView.findViewById(id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.loading_progressBar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.mark_tv;
      TextView markTv = rootView.findViewById(id);
      if (markTv == null) {
        break missingId;
      }

      id = R.id.next_question_btn;
      Button nextQuestionBtn = rootView.findViewById(id);
      if (nextQuestionBtn == null) {
        break missingId;
      }

      id = R.id.no_question_tv;
      TextView noQuestionTv = rootView.findViewById(id);
      if (noQuestionTv == null) {
        break missingId;
      }

      id = R.id.options_rv;
      RecyclerView optionsRv = rootView.findViewById(id);
      if (optionsRv == null) {
        break missingId;
      }

      id = R.id.outlinedTextField;
      TextInputLayout outlinedTextField = rootView.findViewById(id);
      if (outlinedTextField == null) {
        break missingId;
      }

      id = R.id.previous_question_btn;
      Button previousQuestionBtn = rootView.findViewById(id);
      if (previousQuestionBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.question_cv;
      MaterialCardView questionCv = rootView.findViewById(id);
      if (questionCv == null) {
        break missingId;
      }

      id = R.id.question_tv;
      TextView questionTv = rootView.findViewById(id);
      if (questionTv == null) {
        break missingId;
      }

      id = R.id.questions_answered_tv;
      TextView questionsAnsweredTv = rootView.findViewById(id);
      if (questionsAnsweredTv == null) {
        break missingId;
      }

      id = R.id.questions_left_tv;
      TextView questionsLeftTv = rootView.findViewById(id);
      if (questionsLeftTv == null) {
        break missingId;
      }

      id = R.id.questions_lyt;
      LinearLayout questionsLyt = rootView.findViewById(id);
      if (questionsLyt == null) {
        break missingId;
      }

      id = R.id.questions_rv;
      RecyclerView questionsRv = rootView.findViewById(id);
      if (questionsRv == null) {
        break missingId;
      }

      id = R.id.save_answer_btn;
      Button saveAnswerBtn = rootView.findViewById(id);
      if (saveAnswerBtn == null) {
        break missingId;
      }

      id = R.id.selected_images_btn;
      Button selectedImagesBtn = rootView.findViewById(id);
      if (selectedImagesBtn == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.time_left_iv;
      TextView timeLeftIv = rootView.findViewById(id);
      if (timeLeftIv == null) {
        break missingId;
      }

      id = R.id.total_questions_tv;
      TextView totalQuestionsTv = rootView.findViewById(id);
      if (totalQuestionsTv == null) {
        break missingId;
      }

      id = R.id.view_image_tv;
      TextView viewImageTv = rootView.findViewById(id);
      if (viewImageTv == null) {
        break missingId;
      }

      id = R.id.view_more_question_tv;
      TextView viewMoreQuestionTv = rootView.findViewById(id);
      if (viewMoreQuestionTv == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed, so the root cast runs last. Arguments must
      // follow the constructor's parameter order; many share a type such as TextView or Button, so
      // a swapped pair would still compile but bind the wrong views.
      return new ActivityQandAExamActvityBinding((ConstraintLayout) rootView, answerCard, backIv,
          enteredAnsweredTv, examNameTv, examSubmitBtn, flow2, flow4, linearLayout8,
          loadingProgressBar, markTv, nextQuestionBtn, noQuestionTv, optionsRv, outlinedTextField,
          previousQuestionBtn, progressBar, questionCv, questionTv, questionsAnsweredTv,
          questionsLeftTv, questionsLyt, questionsRv, saveAnswerBtn, selectedImagesBtn, textView12,
          timeLeftIv, totalQuestionsTv, viewImageTv, viewMoreQuestionTv);
    }
    // getResourceName turns the numeric ID into its qualified name, so the message shows the
    // layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing back_iv, for instance, yields a message ending in id/back_iv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
