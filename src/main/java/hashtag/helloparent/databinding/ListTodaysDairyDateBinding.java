package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

/**
 * The class List todays dairy date binding.
 */
public final class ListTodaysDairyDateBinding implements ViewBinding {
  /**
   * The root of list_todays_dairy_date. bind() casts it to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView homework;

  @NonNull
  public final TextView subj;

  private ListTodaysDairyDateBinding(@NonNull LinearLayout rootView, @NonNull TextView date1,
      @NonNull TextView homework, @NonNull TextView subj) {
    this.rootView = rootView;
    this.date1 = date1;
    this.homework = homework;
    this.subj = subj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate list todays dairy date binding.
   *
   * @param inflater the inflater
   * @return the list todays dairy date binding
   */
  @NonNull
  public static ListTodaysDairyDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate list todays dairy date binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the list todays dairy date binding
   */
  @NonNull
  public static ListTodaysDairyDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return this row's root, not parent, so bind() gets the right view.
    // Parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.list_todays_dairy_date, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind list todays dairy date binding.
   *
   * @param rootView the root view
   * @return the list todays dairy date binding
   */
  @NonNull
  public static ListTodaysDairyDateBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Checked in the order date1, homework, subj. Only the first one missing is named.
      id = R.id.date1;
      TextView date1 = rootView.findViewById(id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.homework;
      TextView homework = rootView.findViewById(id);
      if (homework == null) {
        break missingId;
      }

      id = R.id.subj;
      TextView subj = rootView.findViewById(id);
      if (subj == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ListTodaysDairyDateBinding((LinearLayout) rootView, date1, homework, subj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
