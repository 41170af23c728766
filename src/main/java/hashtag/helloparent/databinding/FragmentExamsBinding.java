/*
 * Binds the exams fragment layout, a ConstraintLayout holding a swipe-to-refresh container, a
 * RecyclerView, a progress bar and an empty-state text view. inflate creates the tree from
 * fragment_exams and passes it to bind. bind resolves the four children in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. All four fields are final, so
 * one binding instance stays tied to one view tree for its whole life.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class FragmentExamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noExamTv;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentExamsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView noExamTv,
      @NonNull ProgressBar progress, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.noExamTv = noExamTv;
    this.progress = progress;
    this.recyclerview = recyclerview;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the binding is created for a fragment, the parent is usually the fragment container and
    // attachToParent is false, because the fragment manager attaches the returned root itself.
    View root = inflater.inflate(R.layout.fragment_exams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the whole subtree below rootView, so views nested inside
      // swipe_refresh are still found from the root.
      id = R.id.no_exam_tv;
      TextView noExamTv = rootView.findViewById(id);
      if (noExamTv == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast is checked last, after every child is confirmed, so a root of the wrong type
      // throws ClassCastException only when all ids are present.
      return new FragmentExamsBinding((ConstraintLayout) rootView, noExamTv, progress, recyclerview,
          swipeRefresh);
    }
    // For instance, a layout missing only swipe_refresh passes the first three checks and reaches
    // here with id equal to R.id.swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
