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
 * The type List sugg binding.
 */
public final class ListSuggBinding implements ViewBinding {
  /**
   * The root of list_sugg. bind() casts it to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView suggcat;

  @NonNull
  public final TextView suggdate;

  @NonNull
  public final TextView suggmsg;

  private ListSuggBinding(@NonNull LinearLayout rootView, @NonNull TextView suggcat,
      @NonNull TextView suggdate, @NonNull TextView suggmsg) {
    this.rootView = rootView;
    this.suggcat = suggcat;
    this.suggdate = suggdate;
    this.suggmsg = suggmsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate list sugg binding.
   *
   * @param inflater the inflater
   * @return the list sugg binding
   */
  @NonNull
  public static ListSuggBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate list sugg binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the list sugg binding
   */
  @NonNull
  public static ListSuggBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False keeps the returned view the row root instead of parent. Attaching happens below.
    View root = inflater.inflate(R.layout.list_sugg, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind list sugg binding.
   *
   * @param rootView the root view
   * @return the list sugg binding
   */
  @NonNull
  public static ListSuggBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Checked in the order suggcat, suggdate, suggmsg. Only the first missing id is reported.
      id = R.id.suggcat;
      TextView suggcat = rootView.findViewById(id);
      if (suggcat == null) {
        break missingId;
      }

      id = R.id.suggdate;
      TextView suggdate = rootView.findViewById(id);
      if (suggdate == null) {
        break missingId;
      }

      id = R.id.suggmsg;
      TextView suggmsg = rootView.findViewById(id);
      if (suggmsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ListSuggBinding((LinearLayout) rootView, suggcat, suggdate, suggmsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
