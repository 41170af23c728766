/*
 * Downloads a study-material image into a hello_parent folder under the public Downloads directory
 * and shows it, zoomable, in a PhotoView. onCreate registers a receiver for DownloadManager
 * completions, reads the url and filename extras and calls downloadFile. If the target file
 * already exists it is loaded straight from disk with Picasso. Otherwise the download is enqueued
 * and its id kept in downloadID, which the receiver matches before it checks the status and loads
 * the saved file. The receiver is unregistered in onDestroy.
 */
package hashtag.helloparentnew.NewHome;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import hashtag.helloparentnew.R;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public class HomeStudyMaterialImageActivity extends AppCompatActivity {

    private PhotoView fullimg;
    private Context context;
    private ProgressBar progressBar;
    /**
     * Compared with the id carried by each completion broadcast, since the receiver hears about
     * every download the manager finishes.
     */
    private long downloadID;
    private String url, filename;
    private File file;
    private String TAG = "StuyMatImgFullVIw";
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_studymaterial_image);

        toolbar = findViewById(R.id.activity_home_studymaterial_toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Study Material Image");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Registered before downloadFile runs so the completion broadcast for this download can be
        // received; onDestroy removes it.
        registerReceiver(onDownloadComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        context = this;
        fullimg = findViewById(R.id.activity_home_studymaterial_fullimg);
        progressBar = findViewById(R.id.activity_home_studymaterial__progressBar);

        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(this, R.color.md_blue_600), PorterDuff.Mode.SRC_IN);
        progressBar.incrementProgressBy(40);

        url = getIntent().getStringExtra("url");
        filename = getIntent().getStringExtra("filename");
        String format = url.substring(url.lastIndexOf(".") + 1);
        String after_slash= url.substring(url.lastIndexOf("/") + 1);
        String file_name = after_slash.substring(0, after_slash.lastIndexOf('.'));
        // Keeps the leading slash: a url ending in /notes/page1.jpg gives /page1.jpg, which is
        // used only as the notification title and description, while the saved file is named from
        // the filename extra.
        String file_name_sub = url.substring(url.lastIndexOf("/"), url.length());

        downloadFile(url, file_name_sub);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    public void downloadFile(String fileUrl, String title) {

        progressBar.setVisibility(View.VISIBLE);

        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl));
        request.setDescription("Downloading " + title);
        request.setTitle(title);
        // The download is hidden from the Downloads app list but shows a notification once it
        // completes.
        request.setVisibleInDownloadsUi(false);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        File folder = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getPath() + "/hello_parent/");
        // The name comes from the intent extra, so it may hold path segments that the check below
        // resolves.
        file = new File(folder.getPath() + "/" + filename);

        // A filename such as ../x.jpg resolves to Downloads/x.jpg, outside hello_parent, so
        // nothing is loaded or downloaded and only a toast is shown.
        if (!isInsideFolder(folder, file)) {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(HomeStudyMaterialImageActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
            return;
        }

        Log.e(TAG, "File path is " + Uri.fromFile(file));

        // A file already present under this name is shown as it is, with no new download.
        if (file.exists()) {
            Log.e(TAG, "File already exists");
            Picasso.get().load(file).into(fullimg, new Callback() {
                @Override
                public void onSuccess() {
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    Toast.makeText(HomeStudyMaterialImageActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            });
        } else {
            request.setDestinationUri(Uri.fromFile(file));
            // enqueue returns at once; the image is loaded later, in onDownloadComplete, once the
            // matching broadcast arrives.
            downloadID = Objects.requireNonNull(downloadManager).enqueue(request);
        }
    }

    private static boolean isInsideFolder(File folder, File target) {
        try {
            // The separator is appended so that a sibling folder such as hello_parent2 fails the
            // prefix test; canonical paths resolve .. segments and symbolic links before the
            // comparison.
            String base = folder.getCanonicalPath() + File.separator;
            return target.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            // A path that cannot be resolved is treated as outside the folder.
            return false;
        }
    }

    private BroadcastReceiver onDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //Fetching the download id received with the broadcast
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            //Checking if the received broadcast is for our enqueued download by matching download id
            if (downloadID == id) {
                // The broadcast also comes for a failed download, so its status is read first.
                Cursor cursor = ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).query(new DownloadManager.Query().setFilterById(id));
                // An empty cursor, such as one for a download that was removed from the manager,
                // counts as a failure.
                boolean successful = cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
                cursor.close();
                if (!successful) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(HomeStudyMaterialImageActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                    return;
                }
                Toast.makeText(HomeStudyMaterialImageActivity.this, "File Downloaded Successfully", Toast.LENGTH_LONG).show();
                // Loads the same file that downloadFile set as the request's destination.
                Picasso.get().load(file).into(fullimg, new Callback() {
                    @Override
                    public void onSuccess() {
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        Toast.makeText(HomeStudyMaterialImageActivity.this, "Something went wrong", Toast.LENGTH_LONG).show();
                    }
                });
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(onDownloadComplete);
    }

}
