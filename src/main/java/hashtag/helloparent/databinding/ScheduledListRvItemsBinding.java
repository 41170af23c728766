/*
 * Wraps the scheduled_list_rv_items layout, whose root is a MaterialCardView holding four
 * TextViews and one Button, and exposes those views as final fields. Both inflate overloads
 * inflate the layout and hand the root to bind. bind resolves each id within the root, then either
 * passes all five views to the private constructor or throws a NullPointerException naming the
 * first id it could not find.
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

public final class ScheduledListRvItemsBinding implements ViewBinding {
  /**
   * The root is itself a MaterialCardView, and getRoot returns it with that type so card-specific
   * methods need no cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView scheduledListRvDatetimeTv;

  @NonNull
  public final TextView scheduledListRvHdnIdTv;

  @NonNull
  public final TextView scheduledListRvIdTv;

  /**
   * Typed as Button, so the view with this id must be a Button or a subclass of it. Assigning
   * another view type to this local would throw ClassCastException during bind.
   */
  @NonNull
  public final Button scheduledListRvJoinMeetingBtn;

  @NonNull
  public final TextView scheduledListRvTopicTv;

  /**
   * Only bind reaches this constructor, and it does so only with five non-null views.
   */
  private ScheduledListRvItemsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView scheduledListRvDatetimeTv, @NonNull TextView scheduledListRvHdnIdTv,
      @NonNull TextView scheduledListRvIdTv, @NonNull Button scheduledListRvJoinMeetingBtn,
      @NonNull TextView scheduledListRvTopicTv) {
    this.rootView = rootView;
    this.scheduledListRvDatetimeTv = scheduledListRvDatetimeTv;
    this.scheduledListRvHdnIdTv = scheduledListRvHdnIdTv;
    this.scheduledListRvIdTv = scheduledListRvIdTv;
    this.scheduledListRvJoinMeetingBtn = scheduledListRvJoinMeetingBtn;
    this.scheduledListRvTopicTv = scheduledListRvTopicTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledListRvItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated card is not attached and its layout_ attributes are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledListRvItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the card layout params for the
    // parent's type and leaves attaching to the check below.
    View root = inflater.inflate(R.layout.scheduled_list_rv_items, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledListRvItemsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // When a lookup fails, the break carries id out with the failing entry. For example, if the
    // datetime, hdn id and id TextViews are found but the join meeting button is not, the message
    // names scheduled_list_rv_join_meeting_btn.
    missingId: {
      id = R.id.scheduled_list_rv_datetime_tv;
      TextView scheduledListRvDatetimeTv = rootView.findViewById(id);
      if (scheduledListRvDatetimeTv == null) {
        break missingId;
      }

      id = R.id.scheduled_list_rv_hdn_id_tv;
      TextView scheduledListRvHdnIdTv = rootView.findViewById(id);
      if (scheduledListRvHdnIdTv == null) {
        break missingId;
      }

      id = R.id.scheduled_list_rv_id_tv;
      TextView scheduledListRvIdTv = rootView.findViewById(id);
      if (scheduledListRvIdTv == null) {
        break missingId;
      }

      id = R.id.scheduled_list_rv_join_meeting_btn;
      Button scheduledListRvJoinMeetingBtn = rootView.findViewById(id);
      if (scheduledListRvJoinMeetingBtn == null) {
        break missingId;
      }

      id = R.id.scheduled_list_rv_topic_tv;
      TextView scheduledListRvTopicTv = rootView.findViewById(id);
      if (scheduledListRvTopicTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a MaterialCardView, or
      // ClassCastException is thrown after all lookups have passed.
      return new ScheduledListRvItemsBinding((MaterialCardView) rootView, scheduledListRvDatetimeTv,
          scheduledListRvHdnIdTv, scheduledListRvIdTv, scheduledListRvJoinMeetingBtn,
          scheduledListRvTopicTv);
    }
    // Maps the failing int id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
