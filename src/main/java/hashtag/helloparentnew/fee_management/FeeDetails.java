/*
 * Shows a student's fee dues and payment history on one screen with two tabs. onCreate reads the
 * student id and school base path from shared preferences, fills the header from intent extras,
 * wires the tab buttons and the select-all checkbox, then calls duepayment, which requests the
 * unpaid fees, lists them and shows their total. Tapping the history tab requests the paid fees
 * and lists them through PayHistoryAdapter. The select-all checkbox and each row checkbox keep the
 * shared DueListModel selection flags, the select-all state and the total text in step.
 */
package hashtag.helloparentnew.fee_management;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import hashtag.helloparentnew.DueListModel;
import hashtag.helloparentnew.DueListModelpayment;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.http.HTTPCallback;
import hashtag.helloparentnew.http.HTTPRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeeDetails extends AppCompatActivity {

    /**
     * Adapter rebuilt by the select-all checkbox; it wraps a copy of dueadapter's list that holds
     * the same DueListModel objects, so selection changes show through both.
     */
    MyCustomAdapter1 dataAdapter = null;
    PayHistoryAdapter dataAdapter2 = null;
    /**
     * Name of the preferences file read in onCreate; the studid and pathschool keys read there
     * equal the values of Studid and Pathschool.
     */
    public static final String mypreference = "myprefer";
    public static final String Studid = "studid";
    public static final String Pathschool = "pathschool";
    private TextView studNameTv,rollNoTv,classDivTv;
    DueListModel dueitem;
    DueListModelpayment dueitem1;
    PayHistoryItem dueitem2;
    /**
     * Unpaid fee rows filled by duepayment's reply; rows are appended and this list is never
     * cleared.
     */
    ArrayList<DueListModel> duelistlist = new ArrayList<DueListModel>();
    ArrayList<DueListModelpayment> duelistlist1 = new ArrayList<DueListModelpayment>();
    /**
     * Payment history rows, emptied and refilled on each history reply; PayHistoryAdapter keeps
     * this same list, not a copy.
     */
    ArrayList<PayHistoryItem> duelistlist2 = new ArrayList<PayHistoryItem>();
    ListView duelist,advlist;
  /**
   * Holder of the due row last bound, overwritten by every getView call of any MyCustomAdapter1.
   */
  MyCustomAdapter1.ViewHolder holder;
    LinearLayout due_layout,adv_layout,advlay,duelay,hislay;
    TextView duers,duers1;
    Button duebtn,advbtn,hisbtn;
    String path,pathpaid,grademark;
    SharedPreferences sharedpreferences;
    /**
     * Adapter built from the unpaid fee reply; it stays null until that reply arrives, and both
     * checkbox listeners read their rows from it.
     */
    MyCustomAdapter1 dueadapter;
    PayHistoryAdapter dueadapter2;
    CheckBox duecheck,advcheck;
    String studid;
    /**
     * Set to this activity before each request; the reply callbacks, PayHistoryAdapter and the
     * amount dialog all use it.
     */
    Context context;
    /**
     * studid1 is the student id from preferences, sent as the studid parameter of both requests.
     */
    String studid1,duepaid;
    private Toolbar toolbar;
    private String studClassFromIntent;
    private String studDivFromIntent;
    private String studNameFromIntent;
    private String studRollNoFromIntent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window calls come before setContentView, since a window feature can only be
        // requested before content is added.
        requestWindowFeature( Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fee_details);
        duers = findViewById(R.id.rs);
        //actionbar
        toolbar=findViewById(R.id.fee_management_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar=getSupportActionBar();
        // setSupportActionBar above is what gives the activity an action bar; requireNonNull
        // throws if there is none.
        Objects.requireNonNull(actionBar).setTitle("Fee Management");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        studNameTv=findViewById(R.id.fee_management_studentname);
        classDivTv=findViewById(R.id.fee_management_classanddivision);
        rollNoTv=findViewById(R.id.fee_management_admissionno);
        //shared preferences
        sharedpreferences = getSharedPreferences(mypreference,
                Context.MODE_PRIVATE);
        studid1 = sharedpreferences.getString("studid", "");
        path=sharedpreferences.getString("pathschool","");

        // URL of the paid fee request; the due request URL is built in duepayment from the same
        // base path.
        pathpaid = path+"/feemanagement/androidfee/androidstudentfeepaid.php";

        duebtn = findViewById(R.id.duepayment);
        hisbtn = findViewById(R.id.paymenthistory);
        duelay = findViewById(R.id.duelay);
        hislay = findViewById(R.id.hislay);
        // Header text comes from the launching intent's extras, not from preferences.
        Intent intent = getIntent();
        studClassFromIntent = intent.getStringExtra("stud_class");
        studDivFromIntent = intent.getStringExtra("stud_division");
        studNameFromIntent = intent.getStringExtra("stud_name");
        studRollNoFromIntent = intent.getStringExtra("stud_roll_no");

        studNameTv.setText(studNameFromIntent + "");
        classDivTv.setText(studClassFromIntent+" "+studDivFromIntent);
        rollNoTv.setText("Roll No "+studRollNoFromIntent);
        //due checkbox on click
        duecheck = findViewById(R.id.select);
        duecheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Running total in whole units; amounts go through Integer.parseInt, so an amount
                // string that is not a whole number throws NumberFormatException.
                int Rs= 0;
                // dueadapter is only assigned in duepayment()'s response handler; before it there
                // are no rows to select.
                if (dueadapter == null) return;
                ArrayList<DueListModel> dueList = dueadapter.dueList;
                for (int i = 0; i < dueList.size(); i++) {
                    DueListModel due = dueList.get(i);
                    // Checking selects every row and sums all amounts, e.g. dues of 500 and 1200
                    // give 1700; unchecking clears every flag and the total becomes 0.
                    if (duecheck.isChecked()) {
                        due.setSelected(true);
                        Rs = Rs + Integer.parseInt(due.getAmountdue());
                    } else {
                        due.setSelected(false);
                        Rs = 0;
                    }
                    // The adapter and the total are set inside the loop, so with no rows the list
                    // view and the total text keep what they had.
                    dataAdapter = new MyCustomAdapter1(FeeDetails.this,
                            R.layout.duelistitem, dueList);
                    ListView dueListView = findViewById(R.id.duelist);
                    dueListView.setAdapter(dataAdapter);
                    duers.setText(Integer.toString(Rs));
                }
            }
        });

        //due payment
        duebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the due tab as current and shows only its layout; the history button does
                // the reverse.
                duebtn.setBackgroundResource(R.drawable.bottom_border);
                hisbtn.setBackgroundResource(R.drawable.buttonnormal);
                duelay.setVisibility(View.VISIBLE);
                hislay.setVisibility(View.GONE);
            }
        });

        //payment history
        hisbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Local, so the duelist field keeps the due list that duepayment()'s reply fills.
                final ListView duelist= findViewById(R.id.pay_his_list);
                studid = "1";
                context = FeeDetails.this;
                HashMap<String,String> hashMap=new HashMap<>();
                // The student id from preferences is the only request parameter.
                hashMap.put("studid",studid1);
                try {
                    // GET to pathpaid; the failure callbacks are empty, so after a failure, or a
                    // reply without Paid_fee, the list keeps its earlier rows.
                    new HTTPRequest(FeeDetails.this, hashMap, "", HTTPRequest.METHOD.GET, new HTTPCallback() {
                        @Override
                        public void onCompleted(JSONObject jObject) throws JSONException {
                            if (jObject.has("Paid_fee")) {
                                // Cleared here, not on the tap, so the shown adapter's list only
                                // changes as its new adapter is set, and each reply replaces the rows.
                                duelistlist2.clear();
                                JSONArray jsonArray = jObject.getJSONArray("Paid_fee");
                                for (int i =0 ;i<jsonArray.length();i++)
                                {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    // The arguments fill slno, datedue, amountdue, categorydue,
                                    // ammount and paidon in that order, so for example the Fee
                                    // value lands in datedue.
                                    dueitem2 = new PayHistoryItem(jsonObject.getString("Payment Id"), jsonObject.getString("Fee"), jsonObject.getString("Due No"),jsonObject.getString("Due date"),jsonObject.getString("Amount"),jsonObject.getString("Paid on"));
                                    duelistlist2.add(dueitem2);
                                }
                                dueadapter2 = new PayHistoryAdapter(context,
                                        R.layout.paymentlistitem, duelistlist2);
                                duelist.setAdapter(dueadapter2);
                            }
                        }

                        @Override
                        public void onConnectionFailed() {
                        }
                        @Override
                        public void onJsonParseFailed() {
                        }

                        @Override
                        public void onRefreshTokenExpired() {
                        }

                        @Override
                        public void onConnectionStarted() {
                        }
                    }).execute(pathpaid);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                // The history layout is shown whether or not the request could be made, since the
                // catch above only logs.
                hisbtn.setBackgroundResource(R.drawable.bottom_border);
                duebtn.setBackgroundResource(R.drawable.buttonnormal);
                hislay.setVisibility(View.VISIBLE);
                duelay.setVisibility(View.GONE);
            }
        });
        duepayment();
    }

 //due payment below
    public void duepayment()
    {
        // Starts with select-all ticked, matching the total below, which counts every row.
        duecheck.setChecked(true);
        // Assigns the duelist field that the reply handler fills.
        duelist= findViewById(R.id.duelist);


        studid = "1";
        context = FeeDetails.this;
        HashMap<String,String> hashMap=new HashMap<>();
        hashMap.put("studid",studid1);
        try {
            // GET to the due fee script with studid; a reply without Unpaid_fee, or any failure
            // callback, leaves the list and total unchanged.
            new HTTPRequest(FeeDetails.this, hashMap, "", HTTPRequest.METHOD.GET, new HTTPCallback() {
                @Override
                public void onCompleted(JSONObject jObject) throws JSONException {
                    if (jObject.has("Unpaid_fee")) {
                        int Rs=0;
                        JSONArray jsonArray = jObject.getJSONArray("Unpaid_fee");
                        for (int i =0 ;i<jsonArray.length();i++)
                        {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            // Due No, Due date, Amount and Fee are read by name; getString throws
                            // JSONException if a key is missing, which onCompleted passes on.
                            dueitem = new DueListModel(jsonObject.getString("Due No"), jsonObject.getString("Due date"), jsonObject.getString("Amount"),jsonObject.getString("Fee"), true);
                            duelistlist.add(dueitem);
                        }

                        dueadapter = new MyCustomAdapter1(context,
                                R.layout.duelistitem, duelistlist);
                        duelist.setAdapter(dueadapter);
                        // The total sums every row's amount regardless of selection, e.g. 500 +
                        // 1200 + 300 = 2000; Integer.parseInt throws on an amount that is not a
                        // whole number.
                        ArrayList<DueListModel> dueList = dueadapter.dueList;
                        for (int i = 0; i < dueadapter.getCount(); i++) {

                            DueListModel due = dueList.get(i);
                            Rs = Rs+ (Integer.parseInt(due.getAmountdue()));
                        }
                        duers.setText(Integer.toString(Rs));
                    }
                }

                @Override
                public void onConnectionFailed() {
                }
                @Override
                public void onJsonParseFailed() {
                }

                @Override
                public void onRefreshTokenExpired() {
                }

                @Override
                public void onConnectionStarted() {
                }
            }).execute(path+"/feemanagement/androidfee/androidstudentfeedue.php");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and goes back; other items get the
        // default handling.
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    //________________________DUE ADAPTER CLASS_____________________________________________________
    class MyCustomAdapter1 extends ArrayAdapter<DueListModel> {

        /**
         * A separate list holding the same DueListModel objects as the one passed in; FeeDetails
         * reads it directly, which the nesting allows even though it is private.
         */
        private ArrayList<DueListModel> dueList = new ArrayList<DueListModel>();

        public MyCustomAdapter1(Context context, int textViewResourceId,
                                ArrayList<DueListModel> dueList) {
            super(context, textViewResourceId, dueList);
            this.dueList.addAll(dueList);
        }

        //view holder
        private class ViewHolder {
            TextView slno1, duedate1, category1, dueamount1;
            CheckBox checkstat1;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Writes to the activity's holder field, not to a local.
            holder = null;
            Log.v("ConvertView", String.valueOf(position));

            // A new row is inflated and gets its listeners only once; a reused row takes its
            // holder from the tag.
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with no parent, so the layout parameters on the row's root in the XML
                // are not applied.
                convertView = vi.inflate(R.layout.duelistitem, null);
                holder = new ViewHolder();
                holder.slno1 = convertView.findViewById(R.id.dueslno);
                holder.duedate1 = convertView.findViewById(R.id.duedate);
                holder.category1 = convertView.findViewById(R.id.duecategory);
                holder.dueamount1 = convertView.findViewById(R.id.dueamount);
                holder.checkstat1 = convertView.findViewById(R.id.duecheckbox);
                convertView.setTag(holder);

                holder.dueamount1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        TextView amountView = (TextView) v;
                        // The tapped row's model comes from the tag set at bind time.
                        DueListModel due = (DueListModel) amountView.getTag();
                        Toast.makeText(FeeDetails.this,
                                amountView.getText(), Toast.LENGTH_LONG).show();

                        // Uses the context field, which duepayment sets to this activity before
                        // any row exists.
                        final Dialog dialog = new Dialog(context);
                        dialog.setContentView(R.layout.custom);
                        dialog.setTitle(due.getCategorydue());

                        // set the custom dialog components - text, image and button
                        TextView text = dialog.findViewById(R.id.text);
                        text.setText(amountView.getText());
                        ImageView image = dialog.findViewById(R.id.image);
                        image.setImageResource(R.drawable.absent_on);

                        Button dialogButton = dialog.findViewById(R.id.dialogButtonOK);
                        // if button is clicked, close the custom dialog
                        dialogButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });

                holder.checkstat1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Recounts the rows after the change: the total sums the selected amounts,
                        // and select-all is ticked only when every row is selected, e.g. with
                        // three rows of which two are selected at 500 and 700 it shows 1200 and
                        // select-all clears.
                        int Rs = 0;
                        int check=0;
                        CheckBox cb = (CheckBox) view;
                        DueListModel due = (DueListModel) cb.getTag();

                        due.setSelected(cb.isChecked());
                        // Reads dueadapter's list, whose objects are the ones this row's tag
                        // points to.
                        ArrayList<DueListModel> dueList = dueadapter.dueList;
                        for (int i = 0; i < dueadapter.getCount(); i++) {

                            DueListModel rowDue = dueList.get(i);
                            if (rowDue.isSelected() == true) {
                                check = check + 1;
                                Rs = Rs + Integer.parseInt(rowDue.getAmountdue());
                            }
                        }
                        if (check==dueadapter.getCount()) {
                            duecheck.setChecked(true);
                        } else {
                            duecheck.setChecked(false);
                        }
                        duers.setText(Integer.toString(Rs));
                    }
                });

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Position indexes this adapter's own copy of the list.
            DueListModel due = dueList.get(position);
            holder.slno1.setText(due.getSlno());
            holder.duedate1.setText(due.getDatedue());
            holder.checkstat1.setChecked(due.isSelected());
            holder.dueamount1.setText(due.getAmountdue());
            holder.category1.setText(due.getCategorydue());
            // The tags are refreshed on every bind so the listeners above act on the row now shown,
            // not the one first inflated.
            holder.checkstat1.setTag(due);
            holder.dueamount1.setTag(due);
            return convertView;
        }
    }


}
