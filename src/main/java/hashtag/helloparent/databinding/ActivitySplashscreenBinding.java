/*
 * Binds the activity_splashscreen layout, whose root is itself the lin_lay view, to final fields
 * along with an ImageView and two TextViews. inflate produces the root and bind casts it, then
 * looks up the three children by ID. bind throws NullPointerException naming the first child that
 * is absent.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ActivitySplashscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout linLay;

  @NonNull
  public final ImageView splash;

  @NonNull
  public final TextView splashFormTv;

  @NonNull
  public final TextView splashHashtagTv;

  private ActivitySplashscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linLay, @NonNull ImageView splash, @NonNull TextView splashFormTv,
      @NonNull TextView splashHashtagTv) {
    this.rootView = rootView;
    this.linLay = linLay;
    this.splash = splash;
    this.splashFormTv = splashFormTv;
    this.splashHashtagTv = splashHashtagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashscreenBinding bind(@NonNull View rootView) {
    // The root layout itself is the lin_lay view.
    ConstraintLayout linLay = (ConstraintLayout) rootView;

    // linLay needs no lookup, so it can never be the reported missing view. A root that is not a
    // ConstraintLayout fails at the cast above, before any ID is searched.
    int id;
    missingId: {
      id = R.id.splash;
      ImageView splash = rootView.findViewById(id);
      if (splash == null) {
        break missingId;
      }

      id = R.id.splash_form_tv;
      TextView splashFormTv = rootView.findViewById(id);
      if (splashFormTv == null) {
        break missingId;
      }

      id = R.id.splash_hashtag_tv;
      TextView splashHashtagTv = rootView.findViewById(id);
      if (splashHashtagTv == null) {
        break missingId;
      }

      // Reached only when splash, splash_form_tv and splash_hashtag_tv are all found. The second
      // cast cannot fail, because the first one already succeeded.
      return new ActivitySplashscreenBinding((ConstraintLayout) rootView, linLay, splash,
          splashFormTv, splashHashtagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
