/*
 * Holds the views of the calendar_activity_lvitem layout in final fields so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind, which
 * resolves each child by id and throws on the first one absent. The root must be a LinearLayout,
 * and onclickevent is that root itself rather than a separate child.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class CalendarActivityLvitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classorschool;

  @NonNull
  public final TextView eventid;

  @NonNull
  public final TextView iddescription;

  @NonNull
  public final ImageView idimage;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final LinearLayout onclickevent;

  @NonNull
  public final TextView tv;

  private CalendarActivityLvitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classorschool, @NonNull TextView eventid, @NonNull TextView iddescription,
      @NonNull ImageView idimage, @NonNull LinearLayout onclickevent, @NonNull TextView tv) {
    this.rootView = rootView;
    this.classorschool = classorschool;
    this.eventid = eventid;
    this.iddescription = iddescription;
    this.idimage = idimage;
    this.onclickevent = onclickevent;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarActivityLvitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarActivityLvitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent to get layout params but is not attached. addView then
    // attaches it only on request, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_activity_lvitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarActivityLvitemBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so a break leaves it holding the absent view's id; if
    // idimage were missing, the message would end with hashtag.helloparent:id/idimage.
    missingId: {
      id = R.id.classorschool;
      TextView classorschool = rootView.findViewById(id);
      if (classorschool == null) {
        break missingId;
      }

      id = R.id.eventid;
      TextView eventid = rootView.findViewById(id);
      if (eventid == null) {
        break missingId;
      }

      id = R.id.iddescription;
      TextView iddescription = rootView.findViewById(id);
      if (iddescription == null) {
        break missingId;
      }

      id = R.id.idimage;
      ImageView idimage = rootView.findViewById(id);
      if (idimage == null) {
        break missingId;
      }

      LinearLayout onclickevent = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new CalendarActivityLvitemBinding((LinearLayout) rootView, classorschool, eventid,
          iddescription, idimage, onclickevent, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
