/*
 * Shows one study-material image full screen in a zoomable PhotoView. onCreate reads the image URL
 * from the "urlimg" extra and takes its last path segment as a file name. It then looks for that
 * name in the public Downloads folder. If a copy is there, Picasso loads it from disk; otherwise
 * Picasso loads the URL over the network.
 */
package hashtag.helloparentnew.studymaterial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import hashtag.helloparentnew.R;

import java.io.File;

public class StudyMaterial_Fullview extends AppCompatActivity {

     PhotoView fullimg ;
     Context context ;
    String urlimage;
    private static final String TAG = "StMatFullView";
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home_studymaterial_image);
        context = StudyMaterial_Fullview.this ;
        fullimg = findViewById(R.id.activity_home_studymaterial_fullimg) ;
        progressBar = findViewById(R.id.activity_home_studymaterial__progressBar);
        Intent intent = getIntent();
        urlimage = intent.getStringExtra("urlimg");
        Log.e("url is " , urlimage);
        // The name keeps its leading slash, so for ".../notes/page1.jpg" it is "/page1.jpg". The
        // path built below therefore has a doubled separator, which java.io.File collapses when it
        // normalizes the path.
        String name = urlimage.substring(urlimage.lastIndexOf("/") , urlimage.length());
        Log.e(TAG, "onCreate: title name is " + name );
        String destination = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        File destinationFile = new File(destination +"/" +name );
        // The bar is hidden before either load starts and is not shown again in this class.
        progressBar.setVisibility(View.GONE);
        // Only a file of exactly the same name counts as a local copy; its size and content are
        // not checked.
        if (!destinationFile.exists()) {
            Log.e(TAG, "onCreate: insnide file not exist");
            Picasso.get().load(urlimage).into(fullimg);
        }else{
            Log.e(TAG, "onCreate: insnide file  exist");
            Picasso.get().load(destinationFile).into(fullimg);
        }
    }
}
