/*
 * Shows the exam results page by inflating its view-bound layout when the view is created. The
 * newInstance factory stores one string in the arguments bundle, and onCreate looks that bundle
 * up.
 */
package hashtag.helloparentnew.online_exam.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import hashtag.helloparent.databinding.FragmentExamResultsBinding;

/**
 * A simple {@link Fragment} subclass.
 */
public class ExamResultsFragment extends Fragment {

    private static final String ARG_PARAM1 = "something";

    //this is for the viewbinding
    private FragmentExamResultsBinding binding;

    public ExamResultsFragment() {
        // Required empty public constructor
    }


    /**
     * Stores param1 in the arguments bundle under ARG_PARAM1; arguments set this way survive the
     * framework recreating the fragment through its empty constructor.
     */
    public static ExamResultsFragment newInstance(String param1, String param2) {
        ExamResultsFragment fragment = new ExamResultsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString(ARG_PARAM1);
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned root to container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentExamResultsBinding.inflate(inflater, container, false);

        // binding holds the inflated views; the root returned here becomes the fragment's view.
        return binding.getRoot();
    }
}
