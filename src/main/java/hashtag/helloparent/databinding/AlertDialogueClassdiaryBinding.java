/*
 * Binds the alert_dialogue_classdiary layout to its history and write buttons under a LinearLayout
 * root. Inflation routes through bind, which looks up both buttons by id and constructs the
 * binding only when both are found. Otherwise it throws a NullPointerException with the resource
 * name of the first one missing.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class AlertDialogueClassdiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button diaryAlertHistory;

  @NonNull
  public final Button diaryAlertWrite;

  private AlertDialogueClassdiaryBinding(@NonNull LinearLayout rootView,
      @NonNull Button diaryAlertHistory, @NonNull Button diaryAlertWrite) {
    this.rootView = rootView;
    this.diaryAlertHistory = diaryAlertHistory;
    this.diaryAlertWrite = diaryAlertWrite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogueClassdiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogueClassdiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialogue_classdiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogueClassdiaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // History is checked first, so if both buttons are absent the message names
      // diary_alert_history.
      id = R.id.diary_alert_history;
      Button diaryAlertHistory = rootView.findViewById(id);
      if (diaryAlertHistory == null) {
        break missingId;
      }

      id = R.id.diary_alert_write;
      Button diaryAlertWrite = rootView.findViewById(id);
      if (diaryAlertWrite == null) {
        break missingId;
      }

      // The root cast comes last, and a root that is not a LinearLayout throws a
      // ClassCastException.
      return new AlertDialogueClassdiaryBinding((LinearLayout) rootView, diaryAlertHistory,
          diaryAlertWrite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
