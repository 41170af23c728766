/*
 * Lists the students tied to the phone number saved in shared preferences. When one is tapped, it
 * fetches that student's profile and feature settings, stores them under the key constants
 * declared here, opens HomeActivity and finishes. onCreate sends the phone number to the student
 * list service, fills three parallel lists from the reply, then calls displayListView, which pairs
 * them by index into rows for MyCustomAdapter. A tap on a row's name button calls gotohome with
 * that row's id and school, which first checks connectivity. Both requests show a progress dialog
 * that each reply path dismisses, and gotohome relies on the preferences opened in onCreate.
 */
package hashtag.helloparentnew;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import hashtag.helloparentnew.NewHome.HomeActivity;
import hashtag.helloparentnew.http.HTTPCallback;
import hashtag.helloparentnew.http.HTTPRequest;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Selectward extends AppCompatActivity  {

    /**
     * Name of the preferences file that holds both the phone number read in onCreate and the
     * profile written by gotohome.
     */
    public static final String mypreference = "myprefer";
    public static final String Number = "numKey";
    public static final String Pass = "passKey";
    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;
    /**
     * Keys for the profile stored by gotohome. The key text often differs from the JSON field it
     * holds, e.g. Patndnctoday ("patndnctoday") stores the reply's "todayatndnc".
     */
    public static final String Studid = "studid";
    public static final String Loginid = "loginid";
    public static final String Name = "name";
    public static final String Contact = "contact";
    public static final String School = "school";
    public static final String Dob = "dob";
    public static final String Studclass = "studclass";
    public static final String Parent = "parent";
    public static final String Studdiv = "studdiv";
    public static final String Rollno = "rollno";
    public static final String Pathschool = "pathschool";
    public static final String Psugg = "psugg";
    public static final String Patndnc = "patndnc";
    public static final String Pdiary = "pdiary";
    public static final String Pnotify = "pnotify";
    public static final String Pdiarytoday = "pdiarytoday";
    public static final String Pdiarylog = "pdiarylog";
    public static final String Patndnctoday = "patndnctoday";
    public static final String Patndnclog = "patndnclog";
    public static final String Patndncmonth = "patndncmonth";
    public static final String Backbtn = "backbtn";
    public static final String Pgallery = "pgallery";
    public static final String Pstudy = "pstudy";
    public static final String Pfee = "pfee";
    public static final String classid = "classid";
    public static final String divisionid = "divisionid";
    /**
     * Keys are case-sensitive, so the capitalized texts here and below ("Ptimetable",
     * "Schoolshortcode") must be matched exactly by any code reading them back; using these
     * constants avoids a mismatch.
     */
    public static final String ptimetable = "Ptimetable";
    public static final String pstudymaterial = "pstudymaterial";
    public static final String pcalendar = "pcalendar";
    public static final String pgrade = "pgrade";
    public static final String plessonplanning = "plessonplanning";
    public static final String schoolshortcode= "Schoolshortcode";
    /**
     * Set once in onCreate, sent as the ph parameter of the list request, and later handed to
     * HomeActivity as the phone extra.
     */
    String phone;
    ListView listView;
    /**
     * The three lists are parallel: index i of each holds the id, name and school of the same
     * student, in reply order. The list request appends to them and nothing clears them.
     */
    ArrayList<String> idlist=new ArrayList<String>();
    ArrayList<String> namelist=new ArrayList<String>();
    ArrayList<String> schoollist=new ArrayList<String>();

    /**
     * Stays null until displayListView builds it from the lists.
     */
    MyCustomAdapter dataAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_selectward);

        //read the stored phone number
        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();
        // When no number is stored, the request is still sent, with an empty ph value.
        phone= sharedpreferences.getString(Number,"");




        listView=findViewById(R.id.studselectlist);


        // Dismissed by onCompleted once the list is read, or by onConnectionFailed, which the
        // other failure callbacks also route to.
        final ProgressDialog dialog=new ProgressDialog(this);
        dialog.setMessage("Loading..");
        dialog.show();
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("ph",phone);

        try {
            // The map's entries are the parameters of this GET request, and the URL is given at
            // execute.
            new HTTPRequest(this, data,"",HTTPRequest.METHOD.GET, new HTTPCallback() {
                @Override
                public void onConnectionStarted() {

                }

                @Override
                public void onCompleted(JSONObject response) throws JSONException {
                    // A reply without studentlist is treated like a connection failure: a toast is
                    // shown and the dialog is closed.
                    if (response.has("studentlist")){

                        JSONArray students = response.getJSONArray("studentlist");
                        if (students != null) {
                            String name="";
                            String studid="";
                            String school="";
                            // Each element needs name, studid and school. A missing key makes
                            // getString throw JSONException out of onCompleted, which skips the
                            // dismiss and display below and leaves the lists partly filled. For
                            // students A and B the lists become [idA, idB], [A, B] and [schoolA,
                            // schoolB].
                            for (int i=0;i<students.length();i++){
                                JSONObject student = students.getJSONObject(i);
                                name=student.getString("name");
                                studid=student.getString("studid");
                                school=student.getString("school");
                                idlist.add(studid);
                                namelist.add(name);
                                schoollist.add(school);

                            }
            }

                        dialog.dismiss();

                        // Rows are built only after the whole array is read, so the list appears
                        // at once.
                        displayListView();

                    } else {
                        onConnectionFailed();
                    }

                }

                @Override
                public void onConnectionFailed() {
                    Toast.makeText(Selectward.this, "Check after some time", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }

                @Override
                public void onJsonParseFailed() {
                    onConnectionFailed();
                }

                @Override
                public void onRefreshTokenExpired() {

                }
            }).execute("https://school-portal.example/hello/getstudlistparent.php");
        } catch (Exception e) {
            // Only errors raised while building or starting the request land here; they are
            // printed and no callback runs.
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing this activity, so this
        // screen is still there when the app is brought forward.
        moveTaskToBack(true);

    }

    // Method to display data in the listview
    private void displayListView() {

        //array list of object
        ArrayList<Selectstudmodel> studentRows = new ArrayList<>();
        // Pairs the three lists by index into one model per student. They always have equal
        // length, because onCreate appends to all three together after reading an element's three
        // fields.
        for (int i=0;i<idlist.size();i++){
            studentRows.add(new Selectstudmodel(idlist.get(i),namelist.get(i),schoollist.get(i)));

        }

        //create custom adapter
        dataAdapter = new MyCustomAdapter(this,
                R.layout.selectward, studentRows);

        // Assign adapter to ListView
        listView.setAdapter(dataAdapter);

    }

    //custom adapter
    class MyCustomAdapter extends  ArrayAdapter<Selectstudmodel>  {
        /**
         * A copy of the rows, filled in the constructor; getView reads its rows from this copy by
         * position.
         */
        private ArrayList<Selectstudmodel> studentList=new ArrayList<Selectstudmodel>();




        public MyCustomAdapter(Context context, int textViewResourceId, ArrayList<Selectstudmodel> studentList) {
            super(context, textViewResourceId, studentList);
            this.studentList.addAll(studentList);
        }

        private class ViewHolder {
            TextView id;
            TextView name;
            TextView school;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            Log.v("ConvertView", String.valueOf(position));

            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.selectward, null);

                holder = new ViewHolder();
                holder.id = convertView.findViewById(R.id.wardstudid);
                holder.name = convertView.findViewById(R.id.btnward);
                holder.school = convertView.findViewById(R.id.wardschool);
                convertView.setTag(holder);



                // The listener is attached once per created row and finds its student through the
                // button's tag. That tag is reset on every bind below, so a recycled row opens the
                // student it currently shows.
                holder.name.setOnClickListener( new View.OnClickListener() {
                    public void onClick(View v) {




                        Selectstudmodel student = (Selectstudmodel) v.getTag();
                        String studid=student.getId();
                        String schoolname=student.getSchool();
                        gotohome(studid,schoolname);


                    }
                });
            }
            else {
                holder = (ViewHolder) convertView.getTag();
            }

            Selectstudmodel student = studentList.get(position);
            holder.id.setText(student.getId());
            holder.name.setText(student.getName());
            holder.school.setText(student.getSchool());
            // Storing the model on the button is what tells the click handler above which student
            // was tapped.
            holder.name.setTag(student);

            return convertView;

        }

    }
    /**
     * Requires onCreate to have opened sharedpreferences. With a connection, it sends studid and
     * school to the profile service; without one, it only shows a toast and sends nothing.
     */
    private void gotohome(final String studid, final String school) {

        if (isConnected()) {


            final ProgressDialog dialog = new ProgressDialog(Selectward.this);
            dialog.setMessage("Loading..");
            dialog.show();
            HashMap<String, String> data = new HashMap<String, String>();
            data.put("studid",studid);
            data.put("school",school);


            try {
                new HTTPRequest(Selectward.this, data,"",HTTPRequest.METHOD.GET, new HTTPCallback() {
                    @Override
                    public void onConnectionStarted() {

                    }

                    @Override
                    public void onCompleted(JSONObject response) throws JSONException {
                        // Every field is read with getString before status is checked, so a login
                        // object missing any key throws JSONException and nothing is stored. Only
                        // force_update is optional: optBoolean gives false when it is absent.
                        if (response.has("login")) {
                            JSONObject object = response.getJSONObject("login");
                            String status = object.getString("status");
                            String stdid = object.getString("id");
                            String studclasss = object.getString("class");
                            String nameStud = object.getString("name");
                            String studdivv = object.getString("division");
                            String contact = object.getString("contactno");
                            String parent = object.getString("parent");
                            String dob = object.getString("dob");

                            String rollno = object.getString("rollno");
                            String pathsch = object.getString("path");
                            String loginid = object.getString("logid");

                            String school = object.getString("schoolname");
                            String psugg = object.getString("suggestion");
                            String atndnc = object.getString("attendance");
                            String diary=object.getString("diary");
                            String notify=object.getString("notify");
                            String atndnctoday=object.getString("todayatndnc");
                            String atndnclog=object.getString("atndnclog");
                            String monthatndnc=object.getString("monthatndnc");
                            String diarytoday=object.getString("todaydiary");
                            String diarylog = object.getString("diarylog");
                            String classid=object.getString("classid");
                            String divisionid=object.getString("divisionid");
                            String pgallery=object.getString("gallery");
                            String pstudy=object.getString("study");
                            String pfee=object.getString("fee");
                            String ptimetable=object.getString("ptimetable");
                            String pstudymaterial=object.getString("pstudymaterial");
                            String pcalendar=object.getString("pcalendar");
                            String pgrade=object.getString("pgrade");
                            String plessonplanning=object.getString("plessonplanning");
                            String schoolshortcode=object.getString("schoolshortcode1");
                            boolean forcedupdate = object.optBoolean("force_update");

                            // Only a success status saves the profile and opens Home; any other
                            // status leaves the dialog showing for the check at the end of this
                            // method.
                            if (status.equals("success")) {
                                // A fresh editor is taken here. apply updates the in-memory
                                // preferences at once and writes to disk in the background, so
                                // HomeActivity already sees the new values.
                                SharedPreferences.Editor editor = sharedpreferences.edit();
                                editor.putString(Selectward.schoolshortcode,schoolshortcode);
                                editor.putString(Selectward.ptimetable, ptimetable);
                                editor.putString(Selectward.pstudymaterial,pstudymaterial);
                                editor.putString(Selectward.pcalendar,pcalendar);
                                editor.putString(Selectward.pgrade,pgrade);
                                editor.putString(Selectward.plessonplanning,plessonplanning);
                                editor.putString(Pgallery, pgallery);
                                editor.putString(Pstudy, pstudy);
                                editor.putString(Pfee, pfee);





                                editor.putString(Studid, stdid);
                                editor.putString(Studclass, studclasss);
                                editor.putString(Loginid, loginid);
                                editor.putString(Name, nameStud);
                                editor.putString(Studdiv, studdivv);
                                editor.putString(Contact, contact);
                                editor.putString(Parent, parent);
                                editor.putString(Psugg, psugg);
                                editor.putString(Dob, dob);
                                editor.putString(Rollno, rollno);
                                editor.putString(Pathschool, pathsch);
                                editor.putString(School, school);
                                editor.putString(Patndnc, atndnc);
                                editor.putString(Pdiary, diary);
                                editor.putString(Pnotify, notify);
                                editor.putString(Pdiarytoday, diarytoday);
                                editor.putString(Pdiarylog, diarylog);
                                editor.putString(Patndnctoday, atndnctoday);
                                editor.putString(Patndnclog, atndnclog);
                                editor.putString(Patndncmonth, monthatndnc);
                                // Always written as the fixed text "1", not taken from the reply.
                                editor.putString(Backbtn, "1");
                                editor.putString(Selectward.classid ,classid);
                                editor.putString(Selectward.divisionid , divisionid);
                                // This flag is stored under a literal key, not one of the
                                // constants above.
                                editor.putBoolean("force_update", forcedupdate);

                                editor.apply();

                                // finish removes this screen, so Back on Home does not return to
                                // the student list.
                                Intent intent = new Intent(Selectward.this, HomeActivity.class);
                                intent.putExtra("phone", phone);
                                startActivity(intent);
                                finish();

                                // Dismissing here also makes the final isShowing check false, so a
                                // successful login is not followed by a failure toast.
                                dialog.dismiss();


                            }
                        }
                        // A fail status is reported with a toast, and the dismiss here likewise
                        // keeps the final check from showing a second toast.
                        if (response.has("loginfail")) {
                            JSONObject object = response.getJSONObject("loginfail");
                            String status = object.getString("status");

                            if (status.equals("fail")) {
                                dialog.dismiss();
                                Toast.makeText(Selectward.this, "Check after some time", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Any other reply, such as another status, neither opens Home nor says why.
                        if (dialog.isShowing()) {
                            onConnectionFailed();
                        }

                    }

                    @Override
                    public void onConnectionFailed() {
                        Toast.makeText(Selectward.this, "Check after some time", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }

                    @Override
                    public void onJsonParseFailed() {
                        onConnectionFailed();
                    }

                    @Override
                    public void onRefreshTokenExpired() {

                    }
                }).execute("https://school-portal.example/hello/androidparenthomepagefetch.php");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        else
        {
            Toast.makeText(Selectward.this,"check network connection", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * getActiveNetworkInfo returns null when there is no default network, which gives false here.
     * A true result does not mean the server is reachable.
     */
    public boolean isConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

}
