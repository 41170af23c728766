/*
 * Binds the change-password layout, exposing its three EditText fields and two Buttons as typed
 * fields under a LinearLayout root, which is also returned as activityChangePassword. Both inflate
 * overloads create the tree and pass it to bind. bind resolves the five child views by ID in a
 * fixed order and throws, naming the first one that is absent, instead of returning a binding with
 * a null field.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityChangePassword;

  @NonNull
  public final Button cancelbutton;

  @NonNull
  public final EditText newpass;

  @NonNull
  public final EditText oldpass;

  @NonNull
  public final EditText repass;

  @NonNull
  public final Button savebutton;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityChangePassword, @NonNull Button cancelbutton,
      @NonNull EditText newpass, @NonNull EditText oldpass, @NonNull EditText repass,
      @NonNull Button savebutton) {
    this.rootView = rootView;
    this.activityChangePassword = activityChangePassword;
    this.cancelbutton = cancelbutton;
    this.newpass = newpass;
    this.oldpass = oldpass;
    this.repass = repass;
    this.savebutton = savebutton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters; attachToParent true adds the view explicitly and
    // so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // activityChangePassword is the root itself, obtained by a cast rather than a lookup; a root
    // that is not a LinearLayout fails here with ClassCastException.
    LinearLayout activityChangePassword = (LinearLayout) rootView;

    // Before each lookup id is set to that view's ID, so leaving the labelled block on a null
    // result keeps the failing ID. If only repass is absent, the message names repass after
    // cancelbutton, newpass and oldpass were found.
    int id;
    missingId: {
      id = R.id.cancelbutton;
      Button cancelbutton = rootView.findViewById(R.id.cancelbutton);
      if (cancelbutton == null) {
        break missingId;
      }

      id = R.id.newpass;
      EditText newpass = rootView.findViewById(R.id.newpass);
      if (newpass == null) {
        break missingId;
      }

      id = R.id.oldpass;
      EditText oldpass = rootView.findViewById(R.id.oldpass);
      if (oldpass == null) {
        break missingId;
      }

      id = R.id.repass;
      EditText repass = rootView.findViewById(R.id.repass);
      if (repass == null) {
        break missingId;
      }

      id = R.id.savebutton;
      Button savebutton = rootView.findViewById(R.id.savebutton);
      if (savebutton == null) {
        break missingId;
      }

      return new ActivityChangePasswordBinding((LinearLayout) rootView, activityChangePassword,
          cancelbutton, newpass, oldpass, repass, savebutton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
