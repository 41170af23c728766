/*
 * Binds the option-row layout to typed view fields. Either inflate overload inflates the layout,
 * adds the root to the parent only when asked, and passes the root to bind. bind looks up each
 * required child by id and builds the binding only if every lookup succeeds. Otherwise it throws
 * NullPointerException naming the first missing id. The root view itself serves as both rootView
 * and matCardOption, so both fields refer to the same card.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import hashtag.helloparent.R;

/**
 * Holds the views of exam_options_rv, one option row, whose root is the MaterialCardView
 * mat_card_option.
 */
public final class ExamOptionsRvBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final MaterialCardView matCardOption;

  @NonNull
  public final TextView optionIndicatorTv;

  @NonNull
  public final TextView optionValueTv;

  private ExamOptionsRvBinding(@NonNull MaterialCardView rootView, @NonNull CheckBox checkbox,
      @NonNull MaterialCardView matCardOption, @NonNull TextView optionIndicatorTv,
      @NonNull TextView optionValueTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.matCardOption = matCardOption;
    this.optionIndicatorTv = optionIndicatorTv;
    this.optionValueTv = optionValueTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamOptionsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamOptionsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, and the call
    // returns the row's own root rather than the parent. When attachToParent is true, parent must
    // not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.exam_options_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamOptionsRvBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path. id always holds the
    // id looked up last, so the message names the view that was missing.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a MaterialCardView makes
      // bind throw ClassCastException.
      MaterialCardView matCardOption = (MaterialCardView) rootView;

      id = R.id.option_indicator_tv;
      TextView optionIndicatorTv = rootView.findViewById(id);
      if (optionIndicatorTv == null) {
        break missingId;
      }

      id = R.id.option_value_tv;
      TextView optionValueTv = rootView.findViewById(id);
      if (optionValueTv == null) {
        break missingId;
      }

      return new ExamOptionsRvBinding((MaterialCardView) rootView, checkbox, matCardOption,
          optionIndicatorTv, optionValueTv);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
