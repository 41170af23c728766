/*
 * Binds the activity_sms_history layout to final fields for its nine child views: a LinearLayout,
 * a ListView, three TextViews, a ProgressBar, a Button, a Toolbar and a RecyclerView. inflate
 * produces the root and hands it to bind. bind searches the nine IDs in a fixed order and builds
 * the instance only when all are found; the first absent ID ends the search with a
 * NullPointerException naming it. The root must be a ConstraintLayout, which a cast checks after
 * all lookups.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ActivitySmsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * listNotify and smsHsitoryRv are separate lists of different types, a ListView and a
   * RecyclerView. Each is bound from its own ID, and both are required.
   */
  @NonNull
  public final ListView listNotify;

  @NonNull
  public final TextView smsHistoryFrmdateTv;

  @NonNull
  public final TextView smsHistoryNodataTv;

  @NonNull
  public final ProgressBar smsHistoryProgressBar;

  @NonNull
  public final Button smsHistoryShowbutton;

  @NonNull
  public final TextView smsHistoryTodatetv;

  @NonNull
  public final Toolbar smsHistoryToolbar;

  @NonNull
  public final RecyclerView smsHsitoryRv;

  /**
   * Private; only bind calls it, after confirming all nine references are non-null.
   */
  private ActivitySmsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout1, @NonNull ListView listNotify,
      @NonNull TextView smsHistoryFrmdateTv, @NonNull TextView smsHistoryNodataTv,
      @NonNull ProgressBar smsHistoryProgressBar, @NonNull Button smsHistoryShowbutton,
      @NonNull TextView smsHistoryTodatetv, @NonNull Toolbar smsHistoryToolbar,
      @NonNull RecyclerView smsHsitoryRv) {
    this.rootView = rootView;
    this.linearLayout1 = linearLayout1;
    this.listNotify = listNotify;
    this.smsHistoryFrmdateTv = smsHistoryFrmdateTv;
    this.smsHistoryNodataTv = smsHistoryNodataTv;
    this.smsHistoryProgressBar = smsHistoryProgressBar;
    this.smsHistoryShowbutton = smsHistoryShowbutton;
    this.smsHistoryTodatetv = smsHistoryTodatetv;
    this.smsHistoryToolbar = smsHistoryToolbar;
    this.smsHsitoryRv = smsHsitoryRv;
  }

  /**
   * Returns the same ConstraintLayout on every call; it is the view an activity passes to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Adding happens below so that bind receives the layout's
    // top view; a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_sms_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception.
    int id;
    // Each failed lookup breaks out with id still set to the ID that failed, so the code after the
    // block reports it. Later IDs are skipped: a missing list_notify means sms_history_toolbar is
    // never searched.
    missingId: {
      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.list_notify;
      ListView listNotify = rootView.findViewById(id);
      if (listNotify == null) {
        break missingId;
      }

      id = R.id.sms_history_frmdate_tv;
      TextView smsHistoryFrmdateTv = rootView.findViewById(id);
      if (smsHistoryFrmdateTv == null) {
        break missingId;
      }

      id = R.id.sms_history_nodata_tv;
      TextView smsHistoryNodataTv = rootView.findViewById(id);
      if (smsHistoryNodataTv == null) {
        break missingId;
      }

      id = R.id.sms_history_progressBar;
      ProgressBar smsHistoryProgressBar = rootView.findViewById(id);
      if (smsHistoryProgressBar == null) {
        break missingId;
      }

      id = R.id.sms_history_showbutton;
      Button smsHistoryShowbutton = rootView.findViewById(id);
      if (smsHistoryShowbutton == null) {
        break missingId;
      }

      id = R.id.sms_history_todatetv;
      TextView smsHistoryTodatetv = rootView.findViewById(id);
      if (smsHistoryTodatetv == null) {
        break missingId;
      }

      id = R.id.sms_history_toolbar;
      Toolbar smsHistoryToolbar = rootView.findViewById(id);
      if (smsHistoryToolbar == null) {
        break missingId;
      }

      id = R.id.sms_hsitory_rv;
      RecyclerView smsHsitoryRv = rootView.findViewById(id);
      if (smsHsitoryRv == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. Arguments follow constructor order, and since
      // three are TextViews, swapping them would compile but bind the wrong views.
      return new ActivitySmsHistoryBinding((ConstraintLayout) rootView, linearLayout1, listNotify,
          smsHistoryFrmdateTv, smsHistoryNodataTv, smsHistoryProgressBar, smsHistoryShowbutton,
          smsHistoryTodatetv, smsHistoryToolbar, smsHsitoryRv);
    }
    // getResourceName gives the qualified name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
