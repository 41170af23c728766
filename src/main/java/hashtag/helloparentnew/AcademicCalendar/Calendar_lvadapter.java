/*
 * Binds a list of calendar event items to list rows, inflating one row per position and copying
 * each item's title, description, image, category and event id into that row's views. Tapping a
 * row whose category reads "Multiple Class" opens a dialog and sends a GET request with that row's
 * event id to an endpoint built from a school path kept in shared preferences. When the response's
 * "classlist" array arrives, the dialog is filled with the title, the description and one line per
 * class name. The hidden category and event-id views hold the state the click handler reads.
 */
package hashtag.helloparentnew.AcademicCalendar;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import hashtag.helloparentnew.R;
import hashtag.helloparentnew.http.HTTPCallback;
import hashtag.helloparentnew.http.HTTPRequest;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Calendar_lvadapter extends ArrayAdapter {
    private Context context;
    private int layoutResourceId;
    /**
     * The same list is handed to the superclass, so the positions passed to getView index into it
     * consistently with the adapter's count.
     */
    private ArrayList<Calendar_lvitem> data;
    SharedPreferences sharedpreferences;
    /**
     * path and pathacademiccalendar are recomputed on every getView call, so a click listener
     * reads the value from the most recently bound row.
     */
    String path,pathacademiccalendar,pathacademicacalendar1,pathacademiccalendar3;


    /**
     * Name of the shared preferences file that getView reads the school path from.
     */
    public static final String mypreference = "myprefer";
    public static final String Studid = "studid";
    public static final String Number = "numKey";
    public static final String Pass = "passKey";
    /**
     * Key for the stored base path of the school's server; with the empty default the endpoint
     * becomes just "/hellocalendar/androidfiles/geteventclasses.php".
     */
    public static final String Pathschool = "pathschool";
    public static final String Studclass = "studclass";

    public Calendar_lvadapter(Context context, int layoutResourceId, ArrayList<Calendar_lvitem> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {

        final ViewHolder holder;
        // Preferences are re-read for every row, so a changed school path takes effect on the next
        // bind.
        sharedpreferences = this.getContext().getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        path = sharedpreferences.getString(Pathschool, "");
        // For a stored path P the endpoint is "P/hellocalendar/androidfiles/geteventclasses.php".
        pathacademiccalendar = path + "/hellocalendar/androidfiles/geteventclasses.php";

        // The cast requires the adapter's context to be an Activity; any other Context throws
        // ClassCastException here.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        // A fresh row and holder are created on each call; the passed-in row is overwritten rather
        // than reused.
        row = inflater.inflate(layoutResourceId, parent, false);
        holder = new ViewHolder();

        holder.tv = row.findViewById(R.id.tv);
        holder.tvdescription = row.findViewById(R.id.iddescription);

        holder.imageView = row.findViewById(R.id.idimage);
        holder.textviewcategory = row.findViewById(R.id.classorschool);
        holder.texteventid = row.findViewById(R.id.eventid);
        holder.onclickevent = row.findViewById(R.id.onclickevent);

        // The listener captures this row's holder, so it reads the texts bound further down at
        // click time, not at creation.
        holder.onclickevent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // For multi-class events, fetch and show the list of classes in a dialog
                if(holder.textviewcategory.getText().toString().equals("Multiple Class")) {
                    View mView = LayoutInflater.from(getContext()).inflate(R.layout.eventclasslistitem, null);
                    AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
                    dialog.setView(mView);

                    HashMap<String, String> params = new HashMap<>();

                    // The event id comes from the row's hidden text view, which is filled from the
                    // item's event-id field.
                    params.put("eventid", holder.texteventid.getText().toString());

                    try {
                        HTTPRequest request = new HTTPRequest(getContext(), params,
                                "", HTTPRequest.METHOD.GET, new HTTPCallback() {
                            @Override
                            public void onConnectionStarted() {

                            }

                            @Override
                            public void onCompleted(JSONObject responseJson) throws JSONException {

                                // A response without "classlist" leaves the dialog showing its
                                // initially inflated layout.
                                if (responseJson.has("classlist")) {
                                    JSONArray classlist = responseJson.getJSONArray("classlist");

                                    if (classlist != null) {
                                        ArrayList<String> arrayList_classlist = new ArrayList<>();

                                        // Each entry must be an object with a "classname" string,
                                        // otherwise getString throws JSONException out of
                                        // onCompleted.
                                        for(int i=0;i<classlist.length();i++)
                                        {
                                            JSONObject jsonObject=classlist.getJSONObject(i);
                                            arrayList_classlist.add(jsonObject.getString("classname"));
                                        }

                                        LinearLayout linearlayout=new LinearLayout(getContext());
                                        // The dialog's content is swapped for a vertical, centred
                                        // layout built here in code.
                                        dialog.setContentView(linearlayout);
                                        linearlayout.setOrientation(LinearLayout.VERTICAL);
                                        linearlayout.setGravity(Gravity.CENTER);

                                        TextView editeventtitle=new TextView(getContext());
                                        editeventtitle.setText(holder.tv.getText().toString());
                                        editeventtitle.setGravity(Gravity.CENTER);
                                        editeventtitle.setTextColor(Color.parseColor("#444444"));
                                        editeventtitle.setTextSize(20);
                                        linearlayout.addView(editeventtitle);

                                        TextView editeventdesc=new TextView(getContext());
                                        editeventdesc.setText(holder.tvdescription.getText().toString());
                                        editeventdesc.setGravity(Gravity.CENTER);
                                        editeventdesc.setTextColor(Color.parseColor("#444444"));
                                        editeventdesc.setPadding(0,0,0,16);
                                        linearlayout.addView(editeventdesc);

                                        // Class names are added in array order, one centred
                                        // TextView each, below the title and description; an empty
                                        // array shows only those two.
                                        for(int i=0;i<arrayList_classlist.size();i++)
                                        {
                                            TextView classname=new TextView(getContext());
                                            classname.setText(arrayList_classlist.get(i));
                                            classname.setGravity(Gravity.CENTER);

                                            linearlayout.addView(classname);
                                        }

                                    }
                                }

                            }

                            // Connection, parse and token failures have empty handlers, so the
                            // dialog stays as first shown.
                            @Override
                            public void onConnectionFailed() {

                            }

                            @Override
                            public void onJsonParseFailed() {
                            }

                            @Override
                            public void onRefreshTokenExpired() {

                            }
                        });
                        // Reads the field at click time, meaning the path computed in the most
                        // recent getView call.
                        request.execute(pathacademiccalendar);
                    } catch(Exception e){
                        e.printStackTrace();
                    }

                    // Shown right after the request is started, before any response; the class
                    // list appears only once onCompleted runs.
                    dialog.show();
                }
            }
        });

        row.setTag(holder);

        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        // Binding runs after the listeners are attached but before the row is returned, so the
        // texts are set before any tap can occur.
        Calendar_lvitem item = data.get(position);
        holder.tv.setText(item.getTextview());
        holder.imageView.setImageResource(item.getImageview());
        holder.tvdescription.setText(item.getTextview2());
        holder.textviewcategory.setText(item.getTextview3());
        // Items built with the three- or four-argument constructors have a null event id, which is
        // passed straight to setText.
        holder.texteventid.setText(item.getTextview4());

        return row;
    }


    /**
     * Keeps the views of one inflated row together so the click listener can read them; stored as
     * the row's tag.
     */
    static class ViewHolder
    {
        TextView tv,tvdescription,textviewcategory,texteventid;
        ImageView imageView;
        LinearLayout onclickevent;

    }
}
