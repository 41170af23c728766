/*
 * Binds the progress report screen, whose ConstraintLayout root holds a no-data TextView, a
 * ProgressBar, a WebView, a Spinner, a MaterialCardView and a Toolbar. inflate builds
 * R.layout.activity_progress_report_webview, optionally attaches it to parent, and passes it to
 * bind, which finds the six views in order and keeps them in final fields. A missing view stops
 * bind with a NullPointerException naming its ID, and a root that is not a ConstraintLayout fails
 * the cast in the return. The binding only holds references; it sets no content, visibility or
 * listeners on these views.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import hashtag.helloparent.R;

public final class ActivityProgressReportWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityProgressReportNoDataTv;

  @NonNull
  public final ProgressBar activityProgressReportProgress;

  @NonNull
  public final WebView activityProgressReportWebview;

  @NonNull
  public final Spinner activityProgressStateExamSpinner;

  /**
   * Typed as the Material Components MaterialCardView, so the view with this ID must be that class
   * or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final MaterialCardView activityProgressStateExamSpinnerCv;

  /**
   * Typed as the AndroidX appcompat Toolbar, so the view with this ID must be that class, not the
   * platform android.widget.Toolbar, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar activityProgressTableToolbar;

  private ActivityProgressReportWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityProgressReportNoDataTv,
      @NonNull ProgressBar activityProgressReportProgress,
      @NonNull WebView activityProgressReportWebview,
      @NonNull Spinner activityProgressStateExamSpinner,
      @NonNull MaterialCardView activityProgressStateExamSpinnerCv,
      @NonNull Toolbar activityProgressTableToolbar) {
    this.rootView = rootView;
    this.activityProgressReportNoDataTv = activityProgressReportNoDataTv;
    this.activityProgressReportProgress = activityProgressReportProgress;
    this.activityProgressReportWebview = activityProgressReportWebview;
    this.activityProgressStateExamSpinner = activityProgressStateExamSpinner;
    this.activityProgressStateExamSpinnerCv = activityProgressStateExamSpinnerCv;
    this.activityProgressTableToolbar = activityProgressTableToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgressReportWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgressReportWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false here so root stays the layout root; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_progress_report_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgressReportWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing ID in id; for example, if only the
    // WebView entry is absent, the first two checks pass and the message names
    // activity_progress_report_webview.
    missingId: {
      id = R.id.activity_progress_report_no_data_tv;
      TextView activityProgressReportNoDataTv = rootView.findViewById(id);
      if (activityProgressReportNoDataTv == null) {
        break missingId;
      }

      id = R.id.activity_progress_report_progress;
      ProgressBar activityProgressReportProgress = rootView.findViewById(id);
      if (activityProgressReportProgress == null) {
        break missingId;
      }

      id = R.id.activity_progress_report_webview;
      WebView activityProgressReportWebview = rootView.findViewById(id);
      if (activityProgressReportWebview == null) {
        break missingId;
      }

      id = R.id.activity_progress_state_exam_spinner;
      Spinner activityProgressStateExamSpinner = rootView.findViewById(id);
      if (activityProgressStateExamSpinner == null) {
        break missingId;
      }

      id = R.id.activity_progress_state_exam_spinner_cv;
      MaterialCardView activityProgressStateExamSpinnerCv = rootView.findViewById(id);
      if (activityProgressStateExamSpinnerCv == null) {
        break missingId;
      }

      id = R.id.activity_progress_table_toolbar;
      Toolbar activityProgressTableToolbar = rootView.findViewById(id);
      if (activityProgressTableToolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views; the cast requires the root to
      // be a ConstraintLayout.
      return new ActivityProgressReportWebviewBinding((ConstraintLayout) rootView,
          activityProgressReportNoDataTv, activityProgressReportProgress,
          activityProgressReportWebview, activityProgressStateExamSpinner,
          activityProgressStateExamSpinnerCv, activityProgressTableToolbar);
    }
    // getResourceName gives a package:type/entry name, such as one ending in
    // id/activity_progress_table_toolbar when the toolbar is the first missing view, so the
    // failing entry can be matched to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
