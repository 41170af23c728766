package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

/**
 * The class List calendar view class lvitem binding.
 */
public final class ListCalendarViewClassLvitemBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind() casts it to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableLayout idlisttable;

  @NonNull
  public final TextView idtext;

  private ListCalendarViewClassLvitemBinding(@NonNull LinearLayout rootView,
      @NonNull TableLayout idlisttable, @NonNull TextView idtext) {
    this.rootView = rootView;
    this.idlisttable = idlisttable;
    this.idtext = idtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate list calendar view class lvitem binding.
   *
   * @param inflater the inflater
   * @return the list calendar view class lvitem binding
   */
  @NonNull
  public static ListCalendarViewClassLvitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate list calendar view class lvitem binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the list calendar view class lvitem binding
   */
  @NonNull
  public static ListCalendarViewClassLvitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root rather than parent, while parent still
    // supplies LayoutParams. That root is what bind() needs.
    View root = inflater.inflate(R.layout.list_calendar_view_class_lvitem, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind list calendar view class lvitem binding.
   *
   * @param rootView the root view
   * @return the list calendar view class lvitem binding
   */
  @NonNull
  public static ListCalendarViewClassLvitemBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so only the first missing id is reported.
      id = R.id.idlisttable;
      TableLayout idlisttable = rootView.findViewById(id);
      if (idlisttable == null) {
        break missingId;
      }

      id = R.id.idtext;
      TextView idtext = rootView.findViewById(id);
      if (idtext == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ListCalendarViewClassLvitemBinding((LinearLayout) rootView, idlisttable, idtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
