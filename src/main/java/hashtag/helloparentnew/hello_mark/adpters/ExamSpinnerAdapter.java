/*
 * Shows exam names in a spinner, with each row also carrying the matching exam id in a second text
 * view. The closed spinner and its drop-down rows are both built by one private method, which
 * takes the name and the id at the same position from two parallel lists.
 */
package hashtag.helloparentnew.hello_mark.adpters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import hashtag.helloparentnew.R;

import java.util.ArrayList;

public class ExamSpinnerAdapter extends ArrayAdapter<String> {

    private String[] objects;
    private Context context;

    private ArrayList<String> examNames = new ArrayList<>();
    private ArrayList<String> examIds = new ArrayList<>();

    public ExamSpinnerAdapter(Context context, int resource, ArrayList<String> exam_names , ArrayList<String> exam_ids) {
        // Only the names go to ArrayAdapter, so the row count comes from them. exam_ids must hold
        // at least as many entries, or building a row throws IndexOutOfBoundsException.
        super(context, resource, exam_names);
        this.examNames = exam_names;
        this.examIds = exam_ids;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    private View getCustomView(int position, View convertView, ViewGroup parent) {


        // A new row view is inflated on every call; convertView is not reused.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.state_syll_exam_spinner_items, parent, false);

        TextView textView = v.findViewById(R.id.spinner_state_syll_exam_name_tv);
       TextView id_tv = v.findViewById(R.id.spinner_state_syll_exam_hdn_id);

        Log.e("Adapter ids are",id_tv.getText().toString());
        Log.e("Adapter exam names are",textView.getText().toString());


        // The name and the id are read at the same index, so the two lists must stay in the same
        // order.
        textView.setText(examNames.get(position));
        id_tv.setText(examIds.get(position));

        return v;
    }
}
