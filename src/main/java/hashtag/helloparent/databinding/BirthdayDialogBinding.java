/*
 * Binds the birthday_dialog layout, whose root is a MaterialCardView, to a close Button, a message
 * TextView and a LottieAnimationView from the Lottie library. Both inflate overloads finish in
 * bind, which resolves the three children by id in that order. It builds the binding only when all
 * three are present; the first missing one triggers a NullPointerException naming its id.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import hashtag.helloparent.R;

public final class BirthdayDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button birthdayCloseBtn;

  @NonNull
  public final TextView birthdayDialogTv;

  @NonNull
  public final LottieAnimationView lottieImageview;

  private BirthdayDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull Button birthdayCloseBtn, @NonNull TextView birthdayDialogTv,
      @NonNull LottieAnimationView lottieImageview) {
    this.rootView = rootView;
    this.birthdayCloseBtn = birthdayCloseBtn;
    this.birthdayDialogTv = birthdayDialogTv;
    this.lottieImageview = lottieImageview;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BirthdayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirthdayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves the parent for layout parameters only, and addView below does
    // the attaching, so the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.birthday_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BirthdayDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.birthday_close_btn;
      Button birthdayCloseBtn = rootView.findViewById(id);
      if (birthdayCloseBtn == null) {
        break missingId;
      }

      id = R.id.birthday_dialog_tv;
      TextView birthdayDialogTv = rootView.findViewById(id);
      if (birthdayDialogTv == null) {
        break missingId;
      }

      id = R.id.lottie_imageview;
      // The lookup result is cast to LottieAnimationView, so the layout must declare that type
      // under this id or a ClassCastException follows.
      LottieAnimationView lottieImageview = rootView.findViewById(id);
      if (lottieImageview == null) {
        break missingId;
      }

      return new BirthdayDialogBinding((MaterialCardView) rootView, birthdayCloseBtn,
          birthdayDialogTv, lottieImageview);
    }
    // Example: if the close button and text exist but lottie_imageview does not, id is
    // R.id.lottie_imageview here and the message ends in id/lottie_imageview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
