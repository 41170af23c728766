/*
 * Shows the photos of one album in a grid. onCreate reads the album id and title from the intent,
 * and the school code and server base path from shared preferences. It then requests the album's
 * photo list from a PHP script under that base path. The reply fills four parallel lists, which
 * getPhotoItems turns into Photoitem rows for PhotoAdapter. Pulling to refresh clears the lists
 * and repeats the request, and the toolbar's up arrow acts as back.
 */
package hashtag.helloparentnew;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hashtag.helloparentnew.http.HTTPCallback;
import hashtag.helloparentnew.http.HTTPRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GalleryAlbumActivity extends AppCompatActivity {
    GridView gridView;
    SwipeRefreshLayout mySwipeRefreshLayout;
    /**
     * foldid and foldname come from the intent, and schoolshort1 and hello_absolute_path from
     * preferences. foldid is sent with every request and passed to each Photoitem.
     */
    String foldid,foldname,android_fetch_all_photo_path,hello_absolute_path,schoolshort1;
    Bitmap bitmap=null;
    PhotoAdapter newadapter;
    /**
     * These four lists are parallel, so index i of each describes the same photo in server order.
     * getPhotoItems reads them by the length of picidarray.
     */
    ArrayList<String> picnamearray = new ArrayList<>();
    ArrayList<String> picsrcarray = new ArrayList<>();
    ArrayList<String> picidarray = new ArrayList<>();
    ArrayList<String> realpicarray = new ArrayList<>();

    private Toolbar toolbar;
    /**
     * Preference file name and keys: School supplies the school code and Pathschool the server
     * base path.
     */
    public static final String mypreference = "myprefer";
    public static final String Studid = "studid";
    public static final String School = "school";
    public static final String Pathschool="pathschool";
    SharedPreferences sharedpreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gallery_album);
        foldid=getIntent().getStringExtra("folderid");
        foldname=getIntent().getStringExtra("title");
        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        schoolshort1=sharedpreferences.getString(School,"");
        mySwipeRefreshLayout = findViewById(R.id.swipe);
        gridView=findViewById(R.id.gridlist);
        toolbar=findViewById(R.id.gallery_album_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(foldname);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The time string is built once, e.g. "Current Time : 14:05:09". The refresh listener
        // captures it, so every refresh sends the same datetime1 value as the first load.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        final String strDate = "Current Time : "+ sdf.format(c.getTime());
        hello_absolute_path=sharedpreferences.getString(Pathschool,"");
        android_fetch_all_photo_path=hello_absolute_path+"/hellogallery/androidfetchallphotos.php";
        getAllPhotosData(strDate);
        mySwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The lists are cleared before reloading because onCompleted appends to
                        // them; without this, each photo would appear twice after a refresh.
                        picidarray.clear();
                                picsrcarray.clear();
                                picnamearray.clear();
                                realpicarray.clear();
                        getAllPhotosData(strDate);
                    }
                }
        );
    }
    private void getAllPhotosData(String strDate) {
        HashMap<String,String> map=new HashMap<>();
        map.put("albid",foldid);
        map.put("school",schoolshort1);
        map.put("datetime1",strDate);
        try {
            // Only onCompleted acts; the other callbacks are empty. When the request reports
            // failure through them, the refresh spinner keeps running and the grid stays as it
            // was.
            new HTTPRequest(this, map ,"", HTTPRequest.METHOD.GET,new HTTPCallback()
            {
                @Override
                public void onCompleted(JSONObject resultObj) throws JSONException
                {
                    // The refresh spinner stops and the adapter is rebuilt from whatever the lists
                    // hold, whether or not the reply has "photos".
                    mySwipeRefreshLayout.setRefreshing(false);
                    if (resultObj.has("photos"))
                    {
                        JSONArray jsonArray = resultObj.getJSONArray("photos");
                        if (jsonArray != null)
                        {
                            // Each photo object must hold picname, thumpath, picid and imagepath.
                            // getString throws JSONException on a missing key, which ends
                            // onCompleted before the adapter is rebuilt; entries added so far stay
                            // in the lists.
                            for (int i = 0; i < jsonArray.length(); i++) {

                                final JSONObject object = jsonArray.getJSONObject(i);
                                String picname=object.getString("picname");
                                String thumbsrc=object.getString("thumpath");
                                String picid=object.getString("picid");
                                String realpath=object.getString("imagepath");
                                Log.d("hello10",""+thumbsrc);
                                // All four values are read before any list is appended, so a photo
                                // whose fields fail to parse is added to none of them and the
                                // lists stay aligned.
                                picidarray.add(picid);
                                picnamearray.add(picname);
                                picsrcarray.add(thumbsrc);
                                realpicarray.add(realpath);


                            }

                        } }
                    // The adapter is rebuilt from the full lists on every reply rather than
                    // updated in place.
                    newadapter=new PhotoAdapter(GalleryAlbumActivity.this,R.layout.grid_item_photo,getPhotoItems());
                    gridView.setAdapter(newadapter);

                }

                @Override
                public void onRefreshTokenExpired()
                {

                }

                @Override
                public void onJsonParseFailed() {

                }

                @Override
                public void onConnectionStarted()
                {


                }

                @Override
                public void onConnectionFailed()
                {


                }
            }).execute(android_fetch_all_photo_path);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Makes one Photoitem per index, so three photos give three items. Each item also receives the
     * album id and the whole name and full-image path lists.
     */
    private ArrayList<Photoitem> getPhotoItems() {
        ArrayList<Photoitem> photoitems=new ArrayList<>();
        for (int i=0;i<picidarray.size();i++)
        {

            Photoitem photoitem=new Photoitem(picidarray.get(i),picnamearray.get(i),picsrcarray.get(i),realpicarray.get(i),foldid,picnamearray,realpicarray);
            photoitems.add(photoitem);
        }
        return photoitems;

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {

            // The up arrow enabled in onCreate behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
