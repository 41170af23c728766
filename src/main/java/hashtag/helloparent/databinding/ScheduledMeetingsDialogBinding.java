/*
 * Wraps the scheduled_meetings_dialog layout, a MaterialCardView root holding a RecyclerView, a
 * ProgressBar and two TextViews, and exposes them as final fields. Both inflate overloads inflate
 * the layout and pass the root to bind. bind finds the four ids in order under that root and
 * builds the object, or throws a NullPointerException naming the first id that is absent.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import hashtag.helloparent.R;

public final class ScheduledMeetingsDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView scheduledListRv;

  @NonNull
  public final TextView scheduledNoClassTv;

  @NonNull
  public final ProgressBar scheduledProgressBar;

  /**
   * R.id.textView18 is the same int used by ScheduledMeetingsEndedDialogBinding. Each bind
   * searches only its own root, so the two layouts do not clash.
   */
  @NonNull
  public final TextView textView18;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private ScheduledMeetingsDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView scheduledListRv, @NonNull TextView scheduledNoClassTv,
      @NonNull ProgressBar scheduledProgressBar, @NonNull TextView textView18) {
    this.rootView = rootView;
    this.scheduledListRv = scheduledListRv;
    this.scheduledNoClassTv = scheduledNoClassTv;
    this.scheduledProgressBar = scheduledProgressBar;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledMeetingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the card unattached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledMeetingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attachToRoot false gives the card layout params for the parent's
    // type, while attaching stays optional below.
    View root = inflater.inflate(R.layout.scheduled_meetings_dialog, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledMeetingsDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The lookup order is scheduled_list_rv, scheduled_no_class_tv, scheduled_progressBar,
    // textView18. A break leaves id set to whichever of these failed first.
    missingId: {
      id = R.id.scheduled_list_rv;
      RecyclerView scheduledListRv = rootView.findViewById(id);
      if (scheduledListRv == null) {
        break missingId;
      }

      id = R.id.scheduled_no_class_tv;
      TextView scheduledNoClassTv = rootView.findViewById(id);
      if (scheduledNoClassTv == null) {
        break missingId;
      }

      id = R.id.scheduled_progressBar;
      ProgressBar scheduledProgressBar = rootView.findViewById(id);
      if (scheduledProgressBar == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a MaterialCardView, or ClassCastException
      // is thrown.
      return new ScheduledMeetingsDialogBinding((MaterialCardView) rootView, scheduledListRv,
          scheduledNoClassTv, scheduledProgressBar, textView18);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
