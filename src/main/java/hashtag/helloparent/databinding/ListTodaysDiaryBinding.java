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
 * The class List todays diary binding.
 */
public final class ListTodaysDiaryBinding implements ViewBinding {
  /**
   * The root of list_todays_diary. bind() casts it to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homework;

  @NonNull
  public final TextView subj;

  private ListTodaysDiaryBinding(@NonNull LinearLayout rootView, @NonNull TextView homework,
      @NonNull TextView subj) {
    this.rootView = rootView;
    this.homework = homework;
    this.subj = subj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate list todays diary binding.
   *
   * @param inflater the inflater
   * @return the list todays diary binding
   */
  @NonNull
  public static ListTodaysDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate list todays diary binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the list todays diary binding
   */
  @NonNull
  public static ListTodaysDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the row root rather than parent. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.list_todays_diary, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind list todays diary binding.
   *
   * @param rootView the root view
   * @return the list todays diary binding
   */
  @NonNull
  public static ListTodaysDiaryBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Homework is looked up before subj. If both are missing, only homework is reported.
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ListTodaysDiaryBinding((LinearLayout) rootView, homework, subj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
