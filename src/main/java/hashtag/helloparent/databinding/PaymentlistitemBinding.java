/*
 * Wraps the paymentlistitem layout, a LinearLayout root with six required TextView children, and
 * exposes them as final fields. Both inflate overloads inflate that layout and pass the root to
 * bind. bind checks each id under the root in a fixed order and either builds the object through
 * the private constructor or throws a NullPointerException naming the first missing id.
 */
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

public final class PaymentlistitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView dueamount;

  @NonNull
  public final TextView duecategory;

  @NonNull
  public final TextView duedate;

  @NonNull
  public final TextView dueslno;

  @NonNull
  public final TextView paidon;

  /**
   * Only bind calls this, after each of the six TextView lookups has returned non-null.
   */
  private PaymentlistitemBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView dueamount, @NonNull TextView duecategory, @NonNull TextView duedate,
      @NonNull TextView dueslno, @NonNull TextView paidon) {
    this.rootView = rootView;
    this.amount = amount;
    this.dueamount = dueamount;
    this.duecategory = duecategory;
    this.duedate = duedate;
    this.dueslno = dueslno;
    this.paidon = paidon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentlistitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root keeps no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentlistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // The optional addView below then performs the attach itself.
    View root = inflater.inflate(R.layout.paymentlistitem, parent, false);
    // Setting attachToParent to true with a null parent fails at addView, so callers that attach
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentlistitemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The lookups run in the order amount, dueamount, duecategory, duedate, dueslno, paidon. If
    // both duedate and paidon are absent, the exception names duedate, because it is checked
    // first.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.dueamount;
      TextView dueamount = rootView.findViewById(id);
      if (dueamount == null) {
        break missingId;
      }

      id = R.id.duecategory;
      TextView duecategory = rootView.findViewById(id);
      if (duecategory == null) {
        break missingId;
      }

      id = R.id.duedate;
      TextView duedate = rootView.findViewById(id);
      if (duedate == null) {
        break missingId;
      }

      id = R.id.dueslno;
      TextView dueslno = rootView.findViewById(id);
      if (dueslno == null) {
        break missingId;
      }

      id = R.id.paidon;
      TextView paidon = rootView.findViewById(id);
      if (paidon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new PaymentlistitemBinding((LinearLayout) rootView, amount, dueamount, duecategory,
          duedate, dueslno, paidon);
    }
    // Resolves the int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
