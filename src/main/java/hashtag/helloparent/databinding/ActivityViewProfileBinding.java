/*
 * Binds the activity_view_profile layout, rooted in a RelativeLayout, to typed fields for seven
 * profile text views, a Toolbar, a ConstraintLayout and a CircleImageView from the circleimageview
 * library. Both inflate overloads end in bind, which checks the ten children in a fixed order and
 * builds the binding only after all of them are found. On the first id that findViewById cannot
 * resolve, bind throws a NullPointerException carrying that id's resource name. The root has no
 * public field of its own; callers reach it through getRoot.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import hashtag.helloparent.R;

public final class ActivityViewProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field is assigned once in the constructor from a lookup that bind has already checked for
   * null, so all of them stay non-null for the life of the binding.
   */
  @NonNull
  public final TextView profileClassTv;

  @NonNull
  public final TextView profileDobTv;

  @NonNull
  public final TextView profileGuardianTv;

  @NonNull
  public final TextView profileNameTv;

  @NonNull
  public final TextView profilePhoneTv;

  @NonNull
  public final TextView profileRollnoTv;

  @NonNull
  public final TextView profileSchoolTv;

  @NonNull
  public final Toolbar profileToolbar;

  @NonNull
  public final ConstraintLayout rellay1;

  @NonNull
  public final CircleImageView viewProfileProfileIv;

  /**
   * Private, so instances come only from bind, which ensures every argument has been found.
   */
  private ActivityViewProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView profileClassTv, @NonNull TextView profileDobTv,
      @NonNull TextView profileGuardianTv, @NonNull TextView profileNameTv,
      @NonNull TextView profilePhoneTv, @NonNull TextView profileRollnoTv,
      @NonNull TextView profileSchoolTv, @NonNull Toolbar profileToolbar,
      @NonNull ConstraintLayout rellay1, @NonNull CircleImageView viewProfileProfileIv) {
    this.rootView = rootView;
    this.profileClassTv = profileClassTv;
    this.profileDobTv = profileDobTv;
    this.profileGuardianTv = profileGuardianTv;
    this.profileNameTv = profileNameTv;
    this.profilePhoneTv = profilePhoneTv;
    this.profileRollnoTv = profileRollnoTv;
    this.profileSchoolTv = profileSchoolTv;
    this.profileToolbar = profileToolbar;
    this.rellay1 = rellay1;
    this.viewProfileProfileIv = viewProfileProfileIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; when attachToParent is true, the addView below needs a non-null
    // parent, and otherwise the parent only shapes layout parameters.
    View root = inflater.inflate(R.layout.activity_view_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.profile_class_tv;
      TextView profileClassTv = rootView.findViewById(id);
      if (profileClassTv == null) {
        break missingId;
      }

      id = R.id.profile_dob_tv;
      TextView profileDobTv = rootView.findViewById(id);
      if (profileDobTv == null) {
        break missingId;
      }

      id = R.id.profile_guardian_tv;
      TextView profileGuardianTv = rootView.findViewById(id);
      if (profileGuardianTv == null) {
        break missingId;
      }

      id = R.id.profile_name_tv;
      TextView profileNameTv = rootView.findViewById(id);
      if (profileNameTv == null) {
        break missingId;
      }

      id = R.id.profile_phone_tv;
      TextView profilePhoneTv = rootView.findViewById(id);
      if (profilePhoneTv == null) {
        break missingId;
      }

      id = R.id.profile_rollno_tv;
      TextView profileRollnoTv = rootView.findViewById(id);
      if (profileRollnoTv == null) {
        break missingId;
      }

      id = R.id.profile_school_tv;
      TextView profileSchoolTv = rootView.findViewById(id);
      if (profileSchoolTv == null) {
        break missingId;
      }

      id = R.id.profile_toolbar;
      // findViewById is generic, so the result is cast to Toolbar on assignment; a view with this
      // id but of another type throws a ClassCastException here instead of taking the break.
      Toolbar profileToolbar = rootView.findViewById(id);
      if (profileToolbar == null) {
        break missingId;
      }

      id = R.id.rellay1;
      ConstraintLayout rellay1 = rootView.findViewById(id);
      if (rellay1 == null) {
        break missingId;
      }

      id = R.id.view_profile_profile_iv;
      // The same typed lookup for the circle image, so the layout must declare a CircleImageView
      // under this id.
      CircleImageView viewProfileProfileIv = rootView.findViewById(id);
      if (viewProfileProfileIv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a wrong root type
      // shows up as a ClassCastException only when every child was found.
      return new ActivityViewProfileBinding((RelativeLayout) rootView, profileClassTv, profileDobTv,
          profileGuardianTv, profileNameTv, profilePhoneTv, profileRollnoTv, profileSchoolTv,
          profileToolbar, rellay1, viewProfileProfileIv);
    }
    // Example: if profile_name_tv is absent, the three earlier lookups succeed, id is left at
    // R.id.profile_name_tv, and the exception message ends in id/profile_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
