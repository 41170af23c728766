/*
 * Binds the activity_suggestion layout, whose root is a LinearLayout, to typed fields for its back
 * image, list, label, text box and three buttons. Both inflate overloads finish in bind, which
 * looks up each child by id in a fixed order and builds the binding only when every lookup
 * succeeds. The first absent id aborts with a NullPointerException naming that resource. The root
 * itself also serves as the activityMyprofile field.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ActivitySuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout activityMyprofile;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final ListView listsugg;

  @NonNull
  public final TextView selectt;

  @NonNull
  public final Button sendbtn;

  @NonNull
  public final EditText suggestionbox;

  @NonNull
  public final Button toggbtn;

  @NonNull
  public final Button toggbtn1;

  private ActivitySuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMyprofile, @NonNull ImageView backbutton,
      @NonNull ListView listsugg, @NonNull TextView selectt, @NonNull Button sendbtn,
      @NonNull EditText suggestionbox, @NonNull Button toggbtn, @NonNull Button toggbtn1) {
    this.rootView = rootView;
    this.activityMyprofile = activityMyprofile;
    this.backbutton = backbutton;
    this.listsugg = listsugg;
    this.selectt = selectt;
    this.sendbtn = sendbtn;
    this.suggestionbox = suggestionbox;
    this.toggbtn = toggbtn;
    this.toggbtn1 = toggbtn1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching, so the parent only supplies layout parameters;
    // the explicit addView below does the attaching, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    LinearLayout linearLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.backbutton;
      ImageView backbutton = rootView.findViewById(id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.listsugg;
      ListView listsugg = rootView.findViewById(id);
      if (listsugg == null) {
        break missingId;
      }

      id = R.id.selectt;
      TextView selectt = rootView.findViewById(id);
      if (selectt == null) {
        break missingId;
      }

      id = R.id.sendbtn;
      Button sendbtn = rootView.findViewById(id);
      if (sendbtn == null) {
        break missingId;
      }

      id = R.id.suggestionbox;
      EditText suggestionbox = rootView.findViewById(id);
      if (suggestionbox == null) {
        break missingId;
      }

      id = R.id.toggbtn;
      Button toggbtn = rootView.findViewById(id);
      if (toggbtn == null) {
        break missingId;
      }

      id = R.id.toggbtn1;
      Button toggbtn1 = rootView.findViewById(id);
      if (toggbtn1 == null) {
        break missingId;
      }

      return new ActivitySuggestionBinding((LinearLayout) rootView, linearLayout, backbutton,
          listsugg, selectt, sendbtn, suggestionbox, toggbtn, toggbtn1);
    }
    // Example: if backbutton is found but listsugg is not, the break leaves id at R.id.listsugg,
    // and the message ends with its full resource name in the form package:id/listsugg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
