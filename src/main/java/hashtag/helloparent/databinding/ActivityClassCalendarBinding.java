/*
 * Wraps the calendar screen's layout in one object whose final fields give typed access to its
 * toolbar, button, calendar widget, list and text views, so callers need not search the view tree
 * again. Both inflate methods end in bind, and bind can also be called on a view that already
 * holds this layout. bind looks up each required view once and throws with the resource name of
 * the first view it cannot find. Because the constructor is private and its only caller is bind, a
 * built instance holds no null field.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import hashtag.helloparent.R;

public final class ActivityClassCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar calendarToolbar;

  @NonNull
  public final Button classdivision;

  @NonNull
  public final TextView clickmonth;

  @NonNull
  public final CompactCalendarView compactcalendarView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView noeventtxt;

  @NonNull
  public final TextView textmonth;

  /**
   * Private so that bind is the only way to build an instance; it stores views that bind has
   * already checked and does not check them again.
   */
  private ActivityClassCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar calendarToolbar, @NonNull Button classdivision,
      @NonNull TextView clickmonth, @NonNull CompactCalendarView compactcalendarView,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull ListView listview, @NonNull TextView noeventtxt, @NonNull TextView textmonth) {
    this.rootView = rootView;
    this.calendarToolbar = calendarToolbar;
    this.classdivision = classdivision;
    this.clickmonth = clickmonth;
    this.compactcalendarView = compactcalendarView;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.listview = listview;
    this.noeventtxt = noeventtxt;
    this.textmonth = textmonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is attached to
    // nothing, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies layout parameters; if asked to attach, the inflater would return the parent, and
    // bind would then receive the wrong root.
    View root = inflater.inflate(R.layout.activity_class_calendar, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassCalendarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step writes id before its lookup and leaves the block on the first null, so later views
    // are not looked up; if clickmonth is absent, id still holds R.id.clickmonth when the block
    // exits, and the error names that view.
    missingId: {
      id = R.id.calendar_toolbar;
      Toolbar calendarToolbar = rootView.findViewById(id);
      if (calendarToolbar == null) {
        break missingId;
      }

      id = R.id.classdivision;
      Button classdivision = rootView.findViewById(id);
      if (classdivision == null) {
        break missingId;
      }

      id = R.id.clickmonth;
      TextView clickmonth = rootView.findViewById(id);
      if (clickmonth == null) {
        break missingId;
      }

      id = R.id.compactcalendar_view;
      CompactCalendarView compactcalendarView = rootView.findViewById(id);
      if (compactcalendarView == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.noeventtxt;
      TextView noeventtxt = rootView.findViewById(id);
      if (noeventtxt == null) {
        break missingId;
      }

      id = R.id.textmonth;
      TextView textmonth = rootView.findViewById(id);
      if (textmonth == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new ActivityClassCalendarBinding((ConstraintLayout) rootView, calendarToolbar,
          classdivision, clickmonth, compactcalendarView, linearLayout2, linearLayout3, listview,
          noeventtxt, textmonth);
    }
    // Reached only through a break, so id is the view that was not found; getResourceName gives
    // the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
