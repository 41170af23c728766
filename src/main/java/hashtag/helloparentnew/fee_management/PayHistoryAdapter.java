/*
 * Binds payment history rows to a given layout for the history list in FeeDetails. getView reuses
 * a row when the list offers one, keeping a ViewHolder in its tag, then looks up the six text
 * views and writes one PayHistoryItem's six strings into them.
 */
package hashtag.helloparentnew.fee_management;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import hashtag.helloparentnew.R;

import java.util.ArrayList;

public class PayHistoryAdapter extends ArrayAdapter<PayHistoryItem> {
    static class ViewHolder {
        TextView slno1, duedate1, category1, dueamount1,amount,paidon;
    }

    /**
     * The caller's list itself, not a copy, so clearing or refilling it changes what getView
     * reads.
     */
    private ArrayList<PayHistoryItem> data = new ArrayList<PayHistoryItem>();
    private Context context;
    private int layoutResourceId;

    public PayHistoryAdapter(Context mContext, int layoutResourceId, ArrayList<PayHistoryItem> data) {
        super(mContext, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = mContext;
        this.data = data;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        if (row == null) {
            holder = new ViewHolder();
            // The context must be an Activity for this cast; inflating against parent without
            // attaching keeps the layout's root parameters.
            row = ((Activity) context).getLayoutInflater().inflate(layoutResourceId, parent, false);
            row.setTag(holder);
        } else {
            holder = (ViewHolder)row.getTag();
        }
        PayHistoryItem pItem = data.get(position);
        // Views are found on every bind, whether the row is new or reused.
        holder.slno1 = row.findViewById(R.id.dueslno);
        holder.duedate1 = row.findViewById(R.id.duedate);
        holder.category1 = row.findViewById(R.id.duecategory);
        holder.dueamount1 = row.findViewById(R.id.dueamount);
        holder.amount = row.findViewById(R.id.amount);
        holder.paidon = row.findViewById(R.id.paidon);

        holder.slno1.setText(pItem.getSlno());
        holder.duedate1.setText(pItem.getDatedue());
        holder.dueamount1.setText(pItem.getAmountdue());
        holder.category1.setText(pItem.getCategorydue());
        holder.amount.setText(pItem.getAmmount());
        holder.paidon.setText(pItem.getPaidon());

        return row;
    }
}
