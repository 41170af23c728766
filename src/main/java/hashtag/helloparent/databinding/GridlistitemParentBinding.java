/*
 * Binds a grid list item, a LinearLayout holding three text views named hid, hstudid and text, to
 * final fields. inflate creates the item from gridlistitem_parent and forwards it to bind. bind
 * resolves the three views in that order and throws a NullPointerException naming the first id not
 * found.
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

public final class GridlistitemParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hid;

  @NonNull
  public final TextView hstudid;

  @NonNull
  public final TextView text;

  private GridlistitemParentBinding(@NonNull LinearLayout rootView, @NonNull TextView hid,
      @NonNull TextView hstudid, @NonNull TextView text) {
    this.rootView = rootView;
    this.hid = hid;
    this.hstudid = hstudid;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridlistitemParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridlistitemParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent but passing false lets the new item take the parent's layout params while
    // leaving any attach to the line below or to the caller.
    View root = inflater.inflate(R.layout.gridlistitem_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridlistitemParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // hid is checked first, so it is the one reported when every id is missing.
      id = R.id.hid;
      TextView hid = rootView.findViewById(id);
      if (hid == null) {
        break missingId;
      }

      id = R.id.hstudid;
      TextView hstudid = rootView.findViewById(id);
      if (hstudid == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Construction happens only after all three lookups return non-null, so a binding's fields
      // are never null.
      return new GridlistitemParentBinding((LinearLayout) rootView, hid, hstudid, text);
    }
    // Any break lands here with id set to the id that failed, which getResourceName turns into the
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
