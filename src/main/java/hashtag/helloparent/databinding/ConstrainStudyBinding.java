/*
 * Gives typed access to the views in the constrain_study layout: two Buttons, a Material Chip and
 * FloatingActionButton, a ToggleButton, and a ConstraintLayout Flow helper. Callers get an
 * instance through inflate, which creates the tree and optionally attaches it, or through bind on
 * a tree they already have. Each of the six ids must resolve under the root, or bind throws before
 * any instance exists.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import hashtag.helloparent.R;

public final class ConstrainStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Chip chip;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * Flow is a ConstraintLayout helper that still occupies a place in the view tree, which is why a
   * plain id lookup finds it.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ToggleButton toggleButton;

  private ConstrainStudyBinding(@NonNull ConstraintLayout rootView, @NonNull Button button4,
      @NonNull Button button5, @NonNull Chip chip, @NonNull FloatingActionButton floatingActionButton,
      @NonNull Flow flow, @NonNull ToggleButton toggleButton) {
    this.rootView = rootView;
    this.button4 = button4;
    this.button5 = button5;
    this.chip = chip;
    this.floatingActionButton = floatingActionButton;
    this.flow = flow;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstrainStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers that attach the root themselves; no parent is consulted for
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstrainStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root. With true, LayoutInflater returns the
    // parent instead, which bind could not cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.constrain_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstrainStudyBinding bind(@NonNull View rootView) {
    int id;
    // Checks button4, button5, chip, floatingActionButton, flow and toggleButton in that order.
    // For example, with chip absent, id still holds R.id.chip when the break fires.
    missingId: {
      id = R.id.button4;
      Button button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      Button button5 = rootView.findViewById(id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.chip;
      Chip chip = rootView.findViewById(id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = rootView.findViewById(id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      ToggleButton toggleButton = rootView.findViewById(id);
      if (toggleButton == null) {
        break missingId;
      }

      return new ConstrainStudyBinding((ConstraintLayout) rootView, button4, button5, chip,
          floatingActionButton, flow, toggleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
