/*
 * onCreate reads the school code and the server base path from the "myprefer" preferences, builds
 * the album URL from the base path and calls getAllAlbumsData once. The swipe listener calls it
 * again on each pull. Each JSON reply clears the three parallel lists, refills them from the
 * "albums" array, and sets a new GridViewAdapter over those same lists. Only onCompleted hides the
 * progress bar and stops the refresh spinner; the other callbacks do nothing.
 */
package hashtag.helloparentnew;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hashtag.helloparentnew.http.HTTPCallback;
import hashtag.helloparentnew.http.HTTPRequest;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The school's photo albums as a grid, fetched from the server path stored in preferences.
 * Pull-to-refresh fetches them again; imgchck shows when the school has no album.
 */
public class GalleryActivity extends AppCompatActivity {
    GridView gridView;
    SwipeRefreshLayout mySwipeRefreshLayout;
    ProgressBar progressBar;
    ImageView imgchck;
    String android_fetch_all_album_path,schoolshort1;
    GridViewAdapter gridAdapter;
    /**
     * The three lists are index-aligned: entry i of each describes the same album. The loop keeps
     * that alignment by adding to all three for every object, and GridViewAdapter relies on it.
     */
    ArrayList<String> albumnamearray = new ArrayList<>();
    ArrayList<String> albumidarray = new ArrayList<>();
    ArrayList<String> thumbsrcarray = new ArrayList<>();

    public static final String mypreference = "myprefer";
    public static final String School = "school";
    public static final String Pathschool="pathschool";
    SharedPreferences sharedpreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gallery);
        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        // A missing entry reads as "", and "" is then sent as the school parameter.
        schoolshort1=sharedpreferences.getString(School,"");
        mySwipeRefreshLayout = findViewById(R.id.swipe);
        gridView=findViewById(R.id.gridlist);
        progressBar=findViewById(R.id.gallery_progressBar);
        imgchck=findViewById(R.id.imgchck);
        imgchck.setVisibility(View.GONE);
        Toolbar toolbar=findViewById(R.id.main_gallery_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Gallery");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // If no base path is stored, the URL is just the relative page path, starting with
        // "/hellogallery".
        android_fetch_all_album_path=sharedpreferences.getString(Pathschool,"")+"/hellogallery/androidfetchallalbums.php";
        getAllAlbumsData();
        // A refresh reruns the same request. The reply clears the lists first, so albums are not
        // listed twice.
        mySwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAllAlbumsData();
            }
        });
    }
    private void getAllAlbumsData() {
        HashMap<String,String> map=new HashMap<>();
        // The school code is the only request parameter.
        map.put("school",schoolshort1);
        try {
            new HTTPRequest(this, map ,"", HTTPRequest.METHOD.GET,new HTTPCallback()
            {
                @Override
                public void onCompleted(JSONObject resultObj) throws JSONException
                {
                    // The spinner states are reset before parsing, so they stop even if a JSON
                    // lookup below throws.
                    progressBar.setVisibility(View.GONE);
                    mySwipeRefreshLayout.setRefreshing(false);
                    // Clearing before refilling keeps a refresh from appending to the albums
                    // already listed.
                    albumnamearray.clear();
                    albumidarray.clear();
                    thumbsrcarray.clear();
                    // If the reply has no "albums" key, getJSONArray throws JSONException out of
                    // onCompleted, and the lines after it do not run.
                    JSONArray jsonArray = resultObj.getJSONArray("albums");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        String albname=object.getString("albname");
                        String albid=object.getString("albid");
                        // The thumbnail URL comes from the server key "thumpath".
                        String thumbsrc=object.getString("thumpath");
                        albumnamearray.add(albname);
                        albumidarray.add(albid);
                        thumbsrcarray.add(thumbsrc);
                    }
                    // An empty "albums" array leaves the lists empty, so imgchck shows; any album
                    // hides it again.
                    imgchck.setVisibility(albumidarray.isEmpty() ? View.VISIBLE : View.GONE);
                    // Each reply gets a fresh adapter rather than a notify on the old one.
                    gridAdapter=new GridViewAdapter(GalleryActivity.this,R.layout.grid_item_layout,albumnamearray,albumidarray,thumbsrcarray);
                    gridView.setAdapter(gridAdapter);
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
            }).execute(android_fetch_all_album_path);
        }
        catch (Exception e)
        {
            // Exceptions thrown while building or starting the request are only printed.
            e.printStackTrace();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
