/*
 * Binds the OTP verification layout. inflate builds R.layout.activity_otpverify and optionally
 * attaches it, and bind finds btnotpsubmit, otpnumber, resendotpbtn and sectimer under the
 * LinearLayout root. The binding holds only view references, with no input or timer state of its
 * own; callers reach the views through the public fields.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ActivityOtpverifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnotpsubmit;

  @NonNull
  public final EditText otpnumber;

  @NonNull
  public final Button resendotpbtn;

  @NonNull
  public final TextView sectimer;

  private ActivityOtpverifyBinding(@NonNull LinearLayout rootView, @NonNull Button btnotpsubmit,
      @NonNull EditText otpnumber, @NonNull Button resendotpbtn, @NonNull TextView sectimer) {
    this.rootView = rootView;
    this.btnotpsubmit = btnotpsubmit;
    this.otpnumber = otpnumber;
    this.resendotpbtn = resendotpbtn;
    this.sectimer = sectimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpverifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpverifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding the view is left to the check below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_otpverify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpverifyBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw, and since id is set before each
    // lookup, the message names the first of the four views that is missing.
    missingId: {
      id = R.id.btnotpsubmit;
      Button btnotpsubmit = rootView.findViewById(id);
      if (btnotpsubmit == null) {
        break missingId;
      }

      id = R.id.otpnumber;
      // findViewById is generic, so the result is cast to EditText at assignment; a view with this
      // ID of another type throws ClassCastException.
      EditText otpnumber = rootView.findViewById(id);
      if (otpnumber == null) {
        break missingId;
      }

      id = R.id.resendotpbtn;
      Button resendotpbtn = rootView.findViewById(id);
      if (resendotpbtn == null) {
        break missingId;
      }

      id = R.id.sectimer;
      TextView sectimer = rootView.findViewById(id);
      if (sectimer == null) {
        break missingId;
      }

      // Built only after all four views are found; the root must be a LinearLayout for the cast.
      return new ActivityOtpverifyBinding((LinearLayout) rootView, btnotpsubmit, otpnumber,
          resendotpbtn, sectimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
