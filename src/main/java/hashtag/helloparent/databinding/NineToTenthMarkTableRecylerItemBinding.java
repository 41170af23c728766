/*
 * Binds the views of one nine_to_tenth_mark_table_recyler_item row, whose root is a
 * ConstraintLayout. inflate creates the layout and calls bind. bind finds the seven child views by
 * id in field order and constructs the binding only if none is missing; otherwise it throws,
 * naming the first absent id.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class NineToTenthMarkTableRecylerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so bind accepts whatever view class carries this id, and callers get no
     * more specific type.
     */
    @NonNull
    public final View divider2;

    @NonNull
    public final LinearLayout nineToTenthLinearlayoutParent;

    @NonNull
    public final TextView nineToTenthRvPeriodicTest1Mark;

    @NonNull
    public final TextView nineToTenthRvPeriodicTest2Mark;

    @NonNull
    public final TextView nineToTenthRvPeriodicTest3Mark;

    @NonNull
    public final TextView nineToTenthRvSubjectName;

    @NonNull
    public final TextView nineToTenthRvTotalMark;

    /**
     * Called only from bind, once all seven views are confirmed non-null.
     */
    private NineToTenthMarkTableRecylerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull View divider2, @NonNull LinearLayout nineToTenthLinearlayoutParent,
            @NonNull TextView nineToTenthRvPeriodicTest1Mark,
            @NonNull TextView nineToTenthRvPeriodicTest2Mark,
            @NonNull TextView nineToTenthRvPeriodicTest3Mark,
            @NonNull TextView nineToTenthRvSubjectName, @NonNull TextView nineToTenthRvTotalMark) {
        this.rootView = rootView;
        this.divider2 = divider2;
        this.nineToTenthLinearlayoutParent = nineToTenthLinearlayoutParent;
        this.nineToTenthRvPeriodicTest1Mark = nineToTenthRvPeriodicTest1Mark;
        this.nineToTenthRvPeriodicTest2Mark = nineToTenthRvPeriodicTest2Mark;
        this.nineToTenthRvPeriodicTest3Mark = nineToTenthRvPeriodicTest3Mark;
        this.nineToTenthRvSubjectName = nineToTenthRvSubjectName;
        this.nineToTenthRvTotalMark = nineToTenthRvTotalMark;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NineToTenthMarkTableRecylerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so attachToParent must be false here, or addView would be
        // called on null.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NineToTenthMarkTableRecylerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so a given parent only shapes the root's layout params. For
        // RecyclerView rows, pass the parent with attachToParent false, since RecyclerView
        // attaches item views itself.
        View root = inflater.inflate(R.layout.nine_to_tenth_mark_table_recyler_item, parent, false);
        // parent must be non-null when this is true. The add runs before bind, so a later bind
        // failure leaves the view in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NineToTenthMarkTableRecylerItemBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.divider2;
            View divider2 = rootView.findViewById(id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.nine_to_tenth_linearlayout_parent;
            LinearLayout nineToTenthLinearlayoutParent = rootView.findViewById(id);
            if (nineToTenthLinearlayoutParent == null) {
                break missingId;
            }

            id = R.id.nine_to_tenth_rv_periodic_test1_mark;
            TextView nineToTenthRvPeriodicTest1Mark = rootView.findViewById(id);
            if (nineToTenthRvPeriodicTest1Mark == null) {
                break missingId;
            }

            id = R.id.nine_to_tenth_rv_periodic_test2_mark;
            TextView nineToTenthRvPeriodicTest2Mark = rootView.findViewById(id);
            if (nineToTenthRvPeriodicTest2Mark == null) {
                break missingId;
            }

            id = R.id.nine_to_tenth_rv_periodic_test3_mark;
            TextView nineToTenthRvPeriodicTest3Mark = rootView.findViewById(id);
            if (nineToTenthRvPeriodicTest3Mark == null) {
                break missingId;
            }

            id = R.id.nine_to_tenth_rv_subject_name;
            TextView nineToTenthRvSubjectName = rootView.findViewById(id);
            if (nineToTenthRvSubjectName == null) {
                break missingId;
            }

            id = R.id.nine_to_tenth_rv_total_mark;
            TextView nineToTenthRvTotalMark = rootView.findViewById(id);
            if (nineToTenthRvTotalMark == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. A root of another type throws
            // ClassCastException here, after all ids were found.
            return new NineToTenthMarkTableRecylerItemBinding((ConstraintLayout) rootView, divider2,
                    nineToTenthLinearlayoutParent, nineToTenthRvPeriodicTest1Mark,
                    nineToTenthRvPeriodicTest2Mark, nineToTenthRvPeriodicTest3Mark,
                    nineToTenthRvSubjectName, nineToTenthRvTotalMark);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
