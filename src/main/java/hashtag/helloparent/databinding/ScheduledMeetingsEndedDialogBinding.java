/*
 * Wraps the scheduled_meetings_ended_dialog layout, a MaterialCardView root with a Button and a
 * TextView, and exposes both as final fields. Both inflate overloads route through bind, which
 * returns an instance only after finding both views. Otherwise it throws a NullPointerException
 * naming the missing id.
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

public final class ScheduledMeetingsEndedDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button meetingEndDialogBackbtn;

  @NonNull
  public final TextView textView18;

  /**
   * Private and called only from bind, once both lookups have succeeded.
   */
  private ScheduledMeetingsEndedDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull Button meetingEndDialogBackbtn, @NonNull TextView textView18) {
    this.rootView = rootView;
    this.meetingEndDialogBackbtn = meetingEndDialogBackbtn;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledMeetingsEndedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledMeetingsEndedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params. The
    // addView below attaches only on request.
    View root = inflater.inflate(R.layout.scheduled_meetings_ended_dialog, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledMeetingsEndedDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // meeting_end_dialog_backbtn is checked first. If both views are absent, the exception names
    // it rather than textView18.
    missingId: {
      id = R.id.meeting_end_dialog_backbtn;
      Button meetingEndDialogBackbtn = rootView.findViewById(id);
      if (meetingEndDialogBackbtn == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root element is a
      // MaterialCardView.
      return new ScheduledMeetingsEndedDialogBinding((MaterialCardView) rootView,
          meetingEndDialogBackbtn, textView18);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
