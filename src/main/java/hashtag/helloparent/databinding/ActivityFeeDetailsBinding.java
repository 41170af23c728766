/*
 * Binds the fee details layout to twenty-five typed fields covering labels, two lists, their
 * containers, buttons, a checkbox and a toolbar, so callers reach each view without searching the
 * tree again. Both inflate methods end in bind, which is also usable on a view that already holds
 * this layout. bind looks up every required view in a fixed order, stops at the first one that is
 * absent and throws with that view's resource name. The constructor is private and its only caller
 * is bind, so a returned instance has every field set to a view that was found, all inside the
 * single ConstraintLayout root.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ActivityFeeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amounthis;

  @NonNull
  public final TextView amounthis1;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView duedate;

  @NonNull
  public final LinearLayout duelay;

  @NonNull
  public final ListView duelist;

  @NonNull
  public final Button duepayment;

  @NonNull
  public final TextView feeManagementAdmissionno;

  @NonNull
  public final TextView feeManagementClassanddivision;

  @NonNull
  public final TextView feeManagementStudentname;

  @NonNull
  public final Toolbar feeManagementToolbar;

  @NonNull
  public final LinearLayout hislay;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView paidhis;

  @NonNull
  public final TextView paidonhis;

  @NonNull
  public final ListView payHisList;

  @NonNull
  public final Button paymenthistory;

  @NonNull
  public final Button paynow;

  @NonNull
  public final TextView rs;

  @NonNull
  public final CheckBox select;

  @NonNull
  public final TextView slno;

  @NonNull
  public final TextView slnohis;

  @NonNull
  public final TextView statushis;

  @NonNull
  public final TextView totalfee;

  /**
   * Twenty-five view arguments in alphabetical order of field name, most of them TextView, follow
   * the root; a swapped pair of same-typed arguments would compile and bind the wrong view, so
   * this list must stay in step with the call at the end of bind.
   */
  private ActivityFeeDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull TextView amounthis, @NonNull TextView amounthis1, @NonNull TextView category,
      @NonNull TextView duedate, @NonNull LinearLayout duelay, @NonNull ListView duelist,
      @NonNull Button duepayment, @NonNull TextView feeManagementAdmissionno,
      @NonNull TextView feeManagementClassanddivision, @NonNull TextView feeManagementStudentname,
      @NonNull Toolbar feeManagementToolbar, @NonNull LinearLayout hislay,
      @NonNull LinearLayout linearLayout6, @NonNull TextView paidhis, @NonNull TextView paidonhis,
      @NonNull ListView payHisList, @NonNull Button paymenthistory, @NonNull Button paynow,
      @NonNull TextView rs, @NonNull CheckBox select, @NonNull TextView slno,
      @NonNull TextView slnohis, @NonNull TextView statushis, @NonNull TextView totalfee) {
    this.rootView = rootView;
    this.amount = amount;
    this.amounthis = amounthis;
    this.amounthis1 = amounthis1;
    this.category = category;
    this.duedate = duedate;
    this.duelay = duelay;
    this.duelist = duelist;
    this.duepayment = duepayment;
    this.feeManagementAdmissionno = feeManagementAdmissionno;
    this.feeManagementClassanddivision = feeManagementClassanddivision;
    this.feeManagementStudentname = feeManagementStudentname;
    this.feeManagementToolbar = feeManagementToolbar;
    this.hislay = hislay;
    this.linearLayout6 = linearLayout6;
    this.paidhis = paidhis;
    this.paidonhis = paidonhis;
    this.payHisList = payHisList;
    this.paymenthistory = paymenthistory;
    this.paynow = paynow;
    this.rs = rs;
    this.select = select;
    this.slno = slno;
    this.slnohis = slnohis;
    this.statushis = statushis;
    this.totalfee = totalfee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, which bind needs; asking
    // the inflater to attach would return the parent instead.
    View root = inflater.inflate(R.layout.activity_fee_details, parent, false);
    // Attaching by hand needs a non-null parent; a true flag with null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeeDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups follow the same alphabetical order as the fields, so when several views are absent
    // the error names the first in that order; if both duelist and payHisList were absent, id
    // would hold R.id.duelist when the block exits.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amounthis;
      TextView amounthis = rootView.findViewById(id);
      if (amounthis == null) {
        break missingId;
      }

      id = R.id.amounthis1;
      TextView amounthis1 = rootView.findViewById(id);
      if (amounthis1 == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.duedate;
      TextView duedate = rootView.findViewById(id);
      if (duedate == null) {
        break missingId;
      }

      id = R.id.duelay;
      LinearLayout duelay = rootView.findViewById(id);
      if (duelay == null) {
        break missingId;
      }

      id = R.id.duelist;
      ListView duelist = rootView.findViewById(id);
      if (duelist == null) {
        break missingId;
      }

      id = R.id.duepayment;
      Button duepayment = rootView.findViewById(id);
      if (duepayment == null) {
        break missingId;
      }

      // The three fee_management ids map onto camel-case fields; a renamed id in the layout must
      // be changed here and in the field name.
      id = R.id.fee_management_admissionno;
      TextView feeManagementAdmissionno = rootView.findViewById(id);
      if (feeManagementAdmissionno == null) {
        break missingId;
      }

      id = R.id.fee_management_classanddivision;
      TextView feeManagementClassanddivision = rootView.findViewById(id);
      if (feeManagementClassanddivision == null) {
        break missingId;
      }

      id = R.id.fee_management_studentname;
      TextView feeManagementStudentname = rootView.findViewById(id);
      if (feeManagementStudentname == null) {
        break missingId;
      }

      // The toolbar field is a Toolbar from the androidx.appcompat widget package, so a view under
      // this id must be an instance of that class.
      id = R.id.fee_management_toolbar;
      Toolbar feeManagementToolbar = rootView.findViewById(id);
      if (feeManagementToolbar == null) {
        break missingId;
      }

      id = R.id.hislay;
      LinearLayout hislay = rootView.findViewById(id);
      if (hislay == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.paidhis;
      TextView paidhis = rootView.findViewById(id);
      if (paidhis == null) {
        break missingId;
      }

      id = R.id.paidonhis;
      TextView paidonhis = rootView.findViewById(id);
      if (paidonhis == null) {
        break missingId;
      }

      id = R.id.pay_his_list;
      ListView payHisList = rootView.findViewById(id);
      if (payHisList == null) {
        break missingId;
      }

      id = R.id.paymenthistory;
      Button paymenthistory = rootView.findViewById(id);
      if (paymenthistory == null) {
        break missingId;
      }

      id = R.id.paynow;
      Button paynow = rootView.findViewById(id);
      if (paynow == null) {
        break missingId;
      }

      id = R.id.rs;
      TextView rs = rootView.findViewById(id);
      if (rs == null) {
        break missingId;
      }

      id = R.id.select;
      // findViewById is generic and the local is a CheckBox, so a view under this id of another
      // type throws ClassCastException at this assignment rather than leaving a null.
      CheckBox select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.slno;
      TextView slno = rootView.findViewById(id);
      if (slno == null) {
        break missingId;
      }

      id = R.id.slnohis;
      TextView slnohis = rootView.findViewById(id);
      if (slnohis == null) {
        break missingId;
      }

      id = R.id.statushis;
      TextView statushis = rootView.findViewById(id);
      if (statushis == null) {
        break missingId;
      }

      id = R.id.totalfee;
      TextView totalfee = rootView.findViewById(id);
      if (totalfee == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityFeeDetailsBinding((ConstraintLayout) rootView, amount, amounthis,
          amounthis1, category, duedate, duelay, duelist, duepayment, feeManagementAdmissionno,
          feeManagementClassanddivision, feeManagementStudentname, feeManagementToolbar, hislay,
          linearLayout6, paidhis, paidonhis, payHisList, paymenthistory, paynow, rs, select, slno,
          slnohis, statushis, totalfee);
    }
    // Only a break reaches here, so id is the first view not found, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
