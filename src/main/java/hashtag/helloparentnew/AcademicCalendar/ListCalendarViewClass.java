/*
 * Lists the months that have events for the student's class and division. onCreate reads the class
 * id, division id and school path from shared preferences and sends one request to the month-list
 * endpoint. When the reply carries monthlist, each entry becomes a row holding its month name and
 * month id. The rows, together with stdid and divid, go to adapter_class_monthevent, which fills
 * the ListView; the back image only returns to the previous screen.
 */
package hashtag.helloparentnew.AcademicCalendar;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import hashtag.helloparentnew.R;
import hashtag.helloparentnew.http.HTTPCallback;
import hashtag.helloparentnew.http.HTTPRequest;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListCalendarViewClass extends AppCompatActivity {
    ListView lv;
    String pathacademiccalendar,path;
    /**
     * Month rows; the activity creates the list empty and the reply callback fills it once.
     */
    ArrayList<list_calendar_view_all_lvitem> itemlist=new ArrayList<list_calendar_view_all_lvitem>();
    adapter_class_monthevent listadapter;
    list_calendar_view_class_lvitem list1;
    list_calendar_view_all_lvitem item2;
    String stdid,divid;
    String pathacademicacalendar1;
    ImageView searchView;
    String pathacademiccalendar3;
    SharedPreferences sharedpreferences;
    public static final String mypreference = "myprefer";
    public static final String Studid = "studid";
    public static final String classid = "classid";
    public static final String divisionid = "divisionid";
    public static final String Studclass = "studclass";
    public static final String Number = "numKey";
    public static final String Pass = "passKey";
    public static final String Pathschool= "pathschool";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_list_calendar_view_class);
        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        path =sharedpreferences.getString(Pathschool, "");
        // These are the same preference file and keys as ClassCalendarActivity uses; the intent
        // extras that screen sends are not read here.
        stdid = sharedpreferences.getString(classid, "");
        divid = sharedpreferences.getString(divisionid, "");
        pathacademiccalendar = path + "/hellocalendar/androidfiles/androidlistclassevents.php";
        lv = findViewById(R.id.listview);
        searchView = findViewById(R.id.searchclass);

         ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        HashMap<String, String> params = new HashMap<>();
        params.put("stdid", stdid);
        params.put("divid", divid);
        itemlist.clear();
                 /* Request the months that have class events */
        try {
            // Only the ids are sent, with no date. Token, connection and parse failures do
            // nothing, so a failed request leaves the list empty with no message.
            new HTTPRequest(ListCalendarViewClass.this, params, "", HTTPRequest.METHOD.GET, new HTTPCallback() {   //parameter , METHOD
                @Override
                public void onCompleted(JSONObject jsonobject) throws JSONException {
                    //Do something with the JSON string
                    if(jsonobject.has("monthlist"))
                    {
                        JSONArray monthlist = jsonobject.getJSONArray("monthlist");
                        if(monthlist!=null) {
                            //Traversing through the whole json array to get month and month name from all objects
                            for (int i = 0; i < monthlist.length(); i++) {
                                JSONObject month = monthlist.getJSONObject(i);
                                // Each object must have month and monthname; a missing one throws
                                // JSONException out of onCompleted, the adapter is never set, and
                                // earlier rows stay only in itemlist.
                                String monthid = month.getString("month");
                                String monthname=month.getString("monthname");
                                item2=new list_calendar_view_all_lvitem(monthname,monthid);
                                itemlist.add(item2);
                            }

                        }
                        // The adapter is set once per reply, even when monthlist is empty, which
                        // gives an empty list; stdid and divid are handed to the adapter along
                        // with the rows.
                        listadapter=new adapter_class_monthevent(ListCalendarViewClass.this,R.layout.list_calendar_view_class_lvitem,itemlist,stdid,divid);

                        lv.setAdapter(listadapter);

                    }
                }

                @Override
                public void onRefreshTokenExpired() {
                }


                @Override
                public void onConnectionStarted() {

                }

                @Override
                public void onConnectionFailed() {

                }
                @Override
                public void onJsonParseFailed() {

                }
            }).execute(pathacademiccalendar);


        } catch (Exception e) {
            e.printStackTrace();
        }

}

 }
