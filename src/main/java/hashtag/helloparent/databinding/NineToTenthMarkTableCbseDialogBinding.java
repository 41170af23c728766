/*
 * Holds typed references to the views in the nine_to_tenth_mark_table_cbse_dialog layout, whose
 * root is a ConstraintLayout. Both inflate overloads end in bind, which finds each of the eleven
 * child views by id. bind builds the binding only when all eleven are present, and otherwise
 * throws with the first missing id. The resulting object exposes the views as final fields that
 * all belong to the tree returned by getRoot.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import hashtag.helloparent.R;

public final class NineToTenthMarkTableCbseDialogBinding implements ViewBinding {
    /**
     * Root view, returned by getRoot with the ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final TextView nineToTenthDialogNoDataTv;

    @NonNull
    public final TextView nineToTenthDialogStudClassTv;

    @NonNull
    public final TextView nineToTenthDialogStudNameTv;

    @NonNull
    public final TextView nineToTenthDialogStudRollNoTv;

    @NonNull
    public final MaterialCardView nineToTenthDialogTableCv;

    @NonNull
    public final Toolbar nineToTenthDialogTableToolbar;

    @NonNull
    public final RecyclerView nineToTenthExamRecyclerView;

    @NonNull
    public final LinearLayout nineToTenthExamTableHeaderLyt;

    @NonNull
    public final MaterialCardView nineToTenthMaterialCardView;

    @NonNull
    public final ProgressBar nineToTenthProgressBar;

    /**
     * Only bind calls this, and only after checking each view. The constructor stores the
     * references without checks of its own.
     */
    private NineToTenthMarkTableCbseDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline2, @NonNull TextView nineToTenthDialogNoDataTv,
            @NonNull TextView nineToTenthDialogStudClassTv,
            @NonNull TextView nineToTenthDialogStudNameTv,
            @NonNull TextView nineToTenthDialogStudRollNoTv,
            @NonNull MaterialCardView nineToTenthDialogTableCv,
            @NonNull Toolbar nineToTenthDialogTableToolbar,
            @NonNull RecyclerView nineToTenthExamRecyclerView,
            @NonNull LinearLayout nineToTenthExamTableHeaderLyt,
            @NonNull MaterialCardView nineToTenthMaterialCardView,
            @NonNull ProgressBar nineToTenthProgressBar) {
        this.rootView = rootView;
        this.guideline2 = guideline2;
        this.nineToTenthDialogNoDataTv = nineToTenthDialogNoDataTv;
        this.nineToTenthDialogStudClassTv = nineToTenthDialogStudClassTv;
        this.nineToTenthDialogStudNameTv = nineToTenthDialogStudNameTv;
        this.nineToTenthDialogStudRollNoTv = nineToTenthDialogStudRollNoTv;
        this.nineToTenthDialogTableCv = nineToTenthDialogTableCv;
        this.nineToTenthDialogTableToolbar = nineToTenthDialogTableToolbar;
        this.nineToTenthExamRecyclerView = nineToTenthExamRecyclerView;
        this.nineToTenthExamTableHeaderLyt = nineToTenthExamTableHeaderLyt;
        this.nineToTenthMaterialCardView = nineToTenthMaterialCardView;
        this.nineToTenthProgressBar = nineToTenthProgressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NineToTenthMarkTableCbseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the XML are not resolved against
        // any container. attachToParent must stay false, because addView would otherwise be called
        // on null.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NineToTenthMarkTableCbseDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attachToParent is true. The parent is passed only so the
        // root receives layout params suited to it, and the manual addView below does the
        // attaching.
        View root = inflater.inflate(R.layout.nine_to_tenth_mark_table_cbse_dialog, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path. The view is added before bind runs, so a bind
            // failure leaves it attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NineToTenthMarkTableCbseDialogBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.guideline2;
            Guideline guideline2 = rootView.findViewById(id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.nine_to_tenth_dialog_no_data_tv;
            TextView nineToTenthDialogNoDataTv = rootView.findViewById(id);
            if (nineToTenthDialogNoDataTv == null) {
                break missingId;
            }

            id = R.id.nine_to_tenth_dialog_stud_class_tv;
            TextView nineToTenthDialogStudClassTv = rootView.findViewById(id);
            if (nineToTenthDialogStudClassTv == null) {
                break missingId;
            }

            id = R.id.nine_to_tenth_dialog_stud_name_tv;
            TextView nineToTenthDialogStudNameTv = rootView.findViewById(id);
            if (nineToTenthDialogStudNameTv == null) {
                break missingId;
            }

            id = R.id.nine_to_tenth_dialog_stud_roll_no_tv;
            TextView nineToTenthDialogStudRollNoTv = rootView.findViewById(id);
            if (nineToTenthDialogStudRollNoTv == null) {
                break missingId;
            }

            id = R.id.nine_to_tenth_dialog_table_cv;
            MaterialCardView nineToTenthDialogTableCv = rootView.findViewById(id);
            if (nineToTenthDialogTableCv == null) {
                break missingId;
            }

            id = R.id.nine_to_tenth_dialog_table_toolbar;
            Toolbar nineToTenthDialogTableToolbar = rootView.findViewById(id);
            if (nineToTenthDialogTableToolbar == null) {
                break missingId;
            }

            id = R.id.nine_to_tenth_exam_recycler_view;
            RecyclerView nineToTenthExamRecyclerView = rootView.findViewById(id);
            if (nineToTenthExamRecyclerView == null) {
                break missingId;
            }

            id = R.id.nine_to_tenth_exam_table_header_lyt;
            LinearLayout nineToTenthExamTableHeaderLyt = rootView.findViewById(id);
            if (nineToTenthExamTableHeaderLyt == null) {
                break missingId;
            }

            id = R.id.nine_to_tenth_materialCardView;
            MaterialCardView nineToTenthMaterialCardView = rootView.findViewById(id);
            if (nineToTenthMaterialCardView == null) {
                break missingId;
            }

            id = R.id.nine_to_tenth_progressBar;
            ProgressBar nineToTenthProgressBar = rootView.findViewById(id);
            if (nineToTenthProgressBar == null) {
                break missingId;
            }

            // Reached only after every lookup returned a view. This is the only point where the
            // ConstraintLayout cast happens, so a root of the wrong type fails only after all ids
            // were found.
            return new NineToTenthMarkTableCbseDialogBinding((ConstraintLayout) rootView, guideline2,
                    nineToTenthDialogNoDataTv, nineToTenthDialogStudClassTv,
                    nineToTenthDialogStudNameTv, nineToTenthDialogStudRollNoTv,
                    nineToTenthDialogTableCv, nineToTenthDialogTableToolbar,
                    nineToTenthExamRecyclerView, nineToTenthExamTableHeaderLyt,
                    nineToTenthMaterialCardView, nineToTenthProgressBar);
        }
        // id still carries the failing lookup's value, which getResourceName turns into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
