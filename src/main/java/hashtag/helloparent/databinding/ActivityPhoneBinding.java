/*
 * Binds the phone entry layout. inflate builds R.layout.activity_phone, and bind finds btnphone,
 * imghello, the LinearLayout layoutmain and phonenumber beneath the LinearLayout root, storing
 * each in a final field. The first lookup that returns null ends bind with a NullPointerException
 * naming that ID.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ActivityPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnphone;

  @NonNull
  public final ImageView imghello;

  /**
   * Looked up by ID like the other children; it is a separate field from rootView, which bind
   * takes by casting the root.
   */
  @NonNull
  public final LinearLayout layoutmain;

  @NonNull
  public final EditText phonenumber;

  private ActivityPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnphone,
      @NonNull ImageView imghello, @NonNull LinearLayout layoutmain,
      @NonNull EditText phonenumber) {
    this.rootView = rootView;
    this.btnphone = btnphone;
    this.imghello = imghello;
    this.layoutmain = layoutmain;
    this.phonenumber = phonenumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching with attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnphone, imghello, layoutmain, phonenumber in that order; the first null breaks
    // to the throw with id still pointing at it.
    missingId: {
      id = R.id.btnphone;
      Button btnphone = rootView.findViewById(id);
      if (btnphone == null) {
        break missingId;
      }

      id = R.id.imghello;
      ImageView imghello = rootView.findViewById(id);
      if (imghello == null) {
        break missingId;
      }

      id = R.id.layoutmain;
      // Declared as LinearLayout, so a view with this ID of another type fails the implicit cast
      // from findViewById.
      LinearLayout layoutmain = rootView.findViewById(id);
      if (layoutmain == null) {
        break missingId;
      }

      id = R.id.phonenumber;
      EditText phonenumber = rootView.findViewById(id);
      if (phonenumber == null) {
        break missingId;
      }

      return new ActivityPhoneBinding((LinearLayout) rootView, btnphone, imghello, layoutmain,
          phonenumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
