/*
 * Shows one picture full screen with its title and lets the user step through a list of pictures
 * by swiping. The picture URL, the URL and name lists and the title arrive in the intent. onCreate
 * finds the opened picture in the list and stores its previous and next neighbours in fields that
 * the swipe handlers read and then move along. Each picture is read from a cache folder on
 * external storage when a file named after the URL's last path segment exists there. Otherwise
 * DownloadImageTask fetches it, saves it into that folder and shows it.
 */
package hashtag.helloparentnew;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class DetailsActivity extends Activity {
    /**
     * srcurl is the picture opened from the intent. prevsrc/prevname and nxtsrc/nxtname are the
     * URL and title that a right or left swipe will show next; onCreate sets them and each swipe
     * resets them.
     */
    String srcurl,title,folderid,prevsrc,prevname,nxtsrc,nxtname;
    Context context;
    TouchImageView imageView;
    TextView titleTextView;
    /**
     * Both lists are replaced by intent extras in onCreate and are read as parallel lists, so
     * index i of each must describe the same picture.
     */
    ArrayList<String> picsrcarray=new ArrayList<>();
    ArrayList<String> picsnamearray=new ArrayList<>();
    /**
     * Together these name the cache folder: the external storage root, then /HelloGallery/, then
     * Photos. There is no trailing slash, so callers add the separator or use the two-argument
     * File constructor.
     */
    public static final String APP_PATH_SD_CARD = "/HelloGallery/";
    public static final String APP_THUMBNAIL_PATH_SD_CARD = "Photos";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.details_activity);
        context=this;
        imageView=findViewById(R.id.image);
        title= getIntent().getStringExtra("title");
        getIntent().getStringExtra("picid");
        folderid= getIntent().getStringExtra("albumid");
        // The title list is read from the picidarray extra. The loop below indexes it with the
        // same i as picsrcarray, so a shorter list throws IndexOutOfBoundsException.
        picsnamearray= getIntent().getStringArrayListExtra("picidarray");
        srcurl= getIntent().getStringExtra("src");
        picsrcarray=getIntent().getStringArrayListExtra("picsrcarray");

        // find the neighbours of the opened picture, clamped at the list ends
        for(int i=0;i<picsrcarray.size();i++)
        {
            // Neighbours are clamped to the list ends. With three pictures opened at index 2, next
            // stays at index 2 and prev is index 1; opened at index 0, prev stays at index 0. If
            // srcurl matches no entry, all four neighbour fields stay null.
            if (srcurl.equals(picsrcarray.get(i)))
            {
                if(i ==picsrcarray.size()-1)
                {
                    nxtsrc=picsrcarray.get(i);
                    nxtname=picsnamearray.get(i);}
                else
                {nxtsrc=picsrcarray.get(i+1);
                    nxtname=picsnamearray.get(i+1);

                }
                if (i==0)
                {
                    prevsrc=picsrcarray.get(i);
                    prevname=picsnamearray.get(i);
                }
                else
                {
                    prevsrc=picsrcarray.get(i-1);
                    prevname=picsnamearray.get(i-1);
                }
            }
        }
        titleTextView=findViewById(R.id.title);
        titleTextView.setText(title);
        // The cache file name is the URL text from its last slash on, slash included. A matching
        // file is decoded from disk; otherwise the picture is downloaded, which also stores it for
        // the next visit.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + APP_PATH_SD_CARD + APP_THUMBNAIL_PATH_SD_CARD;
        String fileName =path+ "/"+srcurl.substring(srcurl.lastIndexOf("/"), srcurl.length());
        File refsrc=new File(fileName);
        boolean fileexist= refsrc.exists();
        if (fileexist){

            Bitmap myBitmap = BitmapFactory.decodeFile(fileName);
            TouchImageView myImage = findViewById(R.id.image);
            myImage.setImageBitmap(myBitmap);
        }
        else {
            new DownloadImageTask(findViewById(R.id.image)).execute(srcurl);


        }

        // A right swipe shows the previous picture and a left swipe the next one; top and bottom
        // swipes are ignored.
        imageView.setOnTouchListener(new OnSwipeTouchListener(this) {
            public void onSwipeTop() {
            }
            public void onSwipeRight() {

                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + APP_PATH_SD_CARD + APP_THUMBNAIL_PATH_SD_CARD;
                String fileName =path+ "/"+prevsrc.substring(prevsrc.lastIndexOf("/"), prevsrc.length());
                File refsrc=new File(fileName);
                boolean fileexist=refsrc.exists();
                if (fileexist){

                    Bitmap myBitmap = BitmapFactory.decodeFile(fileName);
                    TouchImageView myImage = findViewById(R.id.image);
                    myImage.setImageBitmap(myBitmap);
                    titleTextView.setText(prevname);
                }
                else
                {
                    new DownloadImageTask(findViewById(R.id.image)).execute(prevsrc);
                    titleTextView.setText(prevname);


                }
                // Finds the index of the picture just shown by comparing references, which matches
                // because prevsrc was taken from picsrcarray itself. Without a match, indexp stays
                // 0.
                int indexp=0;
                for (int i=0;i<picsrcarray.size();i++)
                {
                    if (prevsrc==picsrcarray.get(i))
                    { indexp=i;
                    }
                }
                // Example with three pictures: showing index 1 gives prev 0 and next 2. Showing
                // index 0 keeps prev at 0, so another right swipe repeats it. A one-picture list
                // points both neighbours at that picture.
                if (indexp==0) {
                    prevsrc = picsrcarray.get(indexp);
                    prevname = picsnamearray.get(indexp);
                    if (picsrcarray.size() > 1) {
                        nxtsrc = picsrcarray.get(indexp + 1);
                        nxtname = picsnamearray.get(indexp + 1);
                    } else {
                        nxtsrc = picsrcarray.get(indexp);
                        nxtname = picsnamearray.get(indexp);
                    }
                } else if(indexp==picsrcarray.size()-1) {
                    prevsrc = picsrcarray.get(indexp-1);
                    prevname = picsnamearray.get(indexp-1);
                    nxtsrc=picsrcarray.get(indexp);
                    nxtname=picsnamearray.get(indexp);


                }
                else
                {
                    prevsrc = picsrcarray.get(indexp-1);
                    prevname = picsnamearray.get(indexp-1);
                    nxtsrc = picsrcarray.get(indexp + 1);
                    nxtname = picsnamearray.get(indexp + 1);
                }
            }
            // Mirrors onSwipeRight: it shows nxtsrc, then recentres the neighbours on it, so a
            // left swipe on the last picture shows it again.
            public void onSwipeLeft() {
                //next action
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + APP_PATH_SD_CARD + APP_THUMBNAIL_PATH_SD_CARD;
                String fileName =path+ "/"+nxtsrc.substring(nxtsrc.lastIndexOf("/"), nxtsrc.length());
                File refsrc=new File(fileName);
                boolean fileexist=refsrc.exists();
                if (fileexist){

                    Bitmap myBitmap = BitmapFactory.decodeFile(fileName);
                    TouchImageView myImage = findViewById(R.id.image);
                    myImage.setImageBitmap(myBitmap);
                    titleTextView.setText(nxtname);
                }
                else
                {
                    new DownloadImageTask(findViewById(R.id.image)).execute(nxtsrc);
                    titleTextView.setText(nxtname);


                }

                int indexp=0;
                for (int i=0;i<picsrcarray.size();i++)
                {
                    if (nxtsrc==picsrcarray.get(i))
                    { indexp=i;
                    }
                }
                if (indexp==0) {
                    prevsrc = picsrcarray.get(indexp);
                    if (picsrcarray.size() > 1) {
                        nxtsrc = picsrcarray.get(indexp + 1);
                        nxtname = picsnamearray.get(indexp + 1);
                    } else {
                        nxtsrc = picsrcarray.get(indexp);
                        nxtname = picsnamearray.get(indexp);
                    }
                } else if(indexp==picsrcarray.size()-1) {
                    prevsrc = picsrcarray.get(indexp-1);
                    prevname = picsnamearray.get(indexp-1);
                    nxtsrc=picsrcarray.get(indexp);
                    nxtname=picsnamearray.get(indexp);

                }
                else
                {
                    prevsrc = picsrcarray.get(indexp-1);
                    prevname = picsnamearray.get(indexp-1);
                    nxtsrc = picsrcarray.get(indexp + 1);
                    nxtname = picsnamearray.get(indexp + 1);
                             }
            }
            public void onSwipeBottom() {
            }

        });
          }
    /**
     * Downloads one picture in the background, then on the UI thread stores it in the cache folder
     * and shows it in the given view.
     */
    public class DownloadImageTask extends AsyncTask<String, Void,Wrapper> {
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        /**
         * Only the first URL is used, and the saved name is the text after its last slash,
         * trimmed. If opening or decoding fails, the error is logged and the wrapper still comes
         * back with a null bitmap and that name.
         */
        protected Wrapper doInBackground(String... urls) {
            Wrapper wrapper;
            String url = urls[0];
            Bitmap bitmap = null;
            String fileName=url.substring(url.lastIndexOf("/") + 1).trim();
            try {
                InputStream in = new URL(url).openStream();
                bitmap = BitmapFactory.decodeStream(in);

            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            wrapper = new Wrapper();
            wrapper.bitmap = bitmap;
            wrapper.txtname=fileName;
            return wrapper;
        }





        /**
         * Runs on the UI thread after doInBackground. Saving comes first; a null bitmap is skipped
         * by the save but still handed to the view.
         */
        protected void onPostExecute(Wrapper wrapper) {

            saveImageToExternalStorage(wrapper.bitmap,wrapper.txtname);

            bmImage.setImageBitmap(wrapper.bitmap);
        }
    }
    /**
     * Carries the bitmap and its file name together, since AsyncTask passes a single result to
     * onPostExecute.
     */
    public class Wrapper
    {
        public Bitmap bitmap;
        public String txtname;

    }
    /**
     * Writes image as PNG into HelloGallery/Photos under external storage, creating the folder if
     * needed. It then registers the file with the media scanner and MediaStore. It returns false
     * after logging if any step throws, and PNG ignores the quality value. A failed download (null
     * image) writes no file, so the image is fetched again later.
     */
    public boolean saveImageToExternalStorage(Bitmap image, String imgName){
        if (image == null) return false;

        String fullPath = Environment.getExternalStorageDirectory().getAbsolutePath() + APP_PATH_SD_CARD + APP_THUMBNAIL_PATH_SD_CARD;
        context=this;


        try{

            File dir = new File(fullPath);
            if(!dir.exists()){
                dir.mkdirs();
            }
            File pictureFile = new File(fullPath,imgName);

            // createNewFile returns false rather than failing when the file already exists, and
            // the stream below then overwrites it.
            pictureFile.createNewFile();

            MediaScannerConnection.scanFile(this,
                    new String[]{pictureFile.getPath()}, new String[]{"image/jpeg"}, null);
            FileOutputStream fos  = new FileOutputStream(pictureFile);
            image.compress(Bitmap.CompressFormat.PNG,100,fos);

            fos.flush();
            fos.close();
            // Adds the saved image to the system media store with its file name as title and
            // description. A failure here also lands in the catch and returns false, after the
            // file is already written.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), pictureFile.getAbsolutePath(), pictureFile.getName(), pictureFile.getName());


            return true;

        } catch(Exception e){
            Log.e("saveToExternalStorage()", e.getMessage());
            return false;
        }
    }
}
