/*
 * Shows one image full screen from the URL in the urlimg extra. If a file with the same name
 * exists in the public Downloads folder it is loaded from there; otherwise Picasso fetches the
 * URL.
 */
package hashtag.helloparentnew;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import java.io.File;

public class FullviewParent extends AppCompatActivity {
   ImageView fullimg;
   String urlimage;
   Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullview_parent);
        context=this;
        fullimg=findViewById(R.id.fullimg);
        urlimage=getIntent().getStringExtra("urlimg");
        // fileName keeps its leading slash, so strdir contains a doubled separator, which
        // java.io.File collapses when it builds the path.
        String fileName = urlimage.substring(urlimage.lastIndexOf("/"), urlimage.length());
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        String strdir=Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath()+ "/"+fileName;
        File refsrc=new File(strdir);
        boolean fileexist= refsrc.exists();
        if (!fileexist){
            Picasso.get().load(urlimage).into(fullimg);
        }else {
            Picasso.get().load(refsrc).into(fullimg);
        }

    }
}
