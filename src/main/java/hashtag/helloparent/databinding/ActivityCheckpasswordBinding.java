/*
 * Binds the password check layout, exposing a Button, an EditText, an ImageView and a TextView as
 * typed fields under a LinearLayout root. inflate creates the tree and bind wires the fields. bind
 * finds each child by ID in a fixed order and, on the first one missing, throws with that view's
 * resource name, so no binding is built with a null view.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ActivityCheckpasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnpasschck;

  @NonNull
  public final ImageView imghello;

  @NonNull
  public final EditText passwordent;

  @NonNull
  public final TextView txtforgot;

  /**
   * Private; only bind calls it, after all four lookups have returned non-null views.
   */
  private ActivityCheckpasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnpasschck,
      @NonNull ImageView imghello, @NonNull EditText passwordent, @NonNull TextView txtforgot) {
    this.rootView = rootView;
    this.btnpasschck = btnpasschck;
    this.imghello = imghello;
    this.passwordent = passwordent;
    this.txtforgot = txtforgot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent only supplies layout parameters. attachToParent true
    // then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_checkpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckpasswordBinding bind(@NonNull View rootView) {
    // id holds the ID of the current lookup, so the code after the labelled block reports exactly
    // the view that came back null. For example, it reports txtforgot when the first three views
    // are present.
    int id;
    missingId: {
      id = R.id.btnpasschck;
      Button btnpasschck = rootView.findViewById(R.id.btnpasschck);
      if (btnpasschck == null) {
        break missingId;
      }

      id = R.id.imghello;
      ImageView imghello = rootView.findViewById(R.id.imghello);
      if (imghello == null) {
        break missingId;
      }

      id = R.id.passwordent;
      EditText passwordent = rootView.findViewById(R.id.passwordent);
      if (passwordent == null) {
        break missingId;
      }

      id = R.id.txtforgot;
      TextView txtforgot = rootView.findViewById(R.id.txtforgot);
      if (txtforgot == null) {
        break missingId;
      }

      return new ActivityCheckpasswordBinding((LinearLayout) rootView, btnpasschck, imghello,
          passwordent, txtforgot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
