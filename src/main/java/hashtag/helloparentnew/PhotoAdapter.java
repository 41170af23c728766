/*
 * Binds photo items to grid rows, showing each item's title and a picture taken from a copy in the
 * app's gallery folder on external storage when one exists, or loaded from the item's source URL
 * with Picasso otherwise. Tapping a picture opens DetailsActivity with the item's ids, second
 * source, album id and its two string lists as extras. DownloadImageTask fetches a URL on a
 * background thread. Back on the main thread, it hands the bitmap and the URL's last path segment
 * to saveImageToExternalStorage, which writes into that same folder, and then shows the bitmap.
 */
package hashtag.helloparentnew;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;

public class PhotoAdapter extends ArrayAdapter<Photoitem> {

    /**
     * Joined to the external storage root, these make the one folder that getView reads from and
     * saveImageToExternalStorage writes to, e.g. <root>/HelloGallery/Photos.
     */
    public static final String APP_PATH_SD_CARD = "/HelloGallery/";
    public static final String APP_THUMBNAIL_PATH_SD_CARD = "Photos";
    private Context context;
    private int layoutResourceId;
    private ArrayList<Photoitem> data = new ArrayList<Photoitem>();

    public PhotoAdapter(Context context, int layoutResourceId, ArrayList<Photoitem> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        GridViewAdapter.ViewHolder holder = null;

        // A recycled row keeps its holder in its tag, so the child views are looked up only when a
        // row is first inflated.
        if (row == null) {
            // The cast requires the adapter's context to be an Activity; any other Context throws
            // ClassCastException when the first row is inflated.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new GridViewAdapter.ViewHolder();
            holder.imageTitle = row.findViewById(R.id.text);
            holder.image = row.findViewById(R.id.image);
            row.setTag(holder);
        } else {
            holder = (GridViewAdapter.ViewHolder) row.getTag();
        }
        final Photoitem item = data.get(position);
        holder.imageTitle.setText(item.getPtitle());
        final String fileurl=item.getPsrcurl();

        // use the locally saved copy when it exists, otherwise load from the network
        String root = Environment.getExternalStorageDirectory().getAbsolutePath() + APP_PATH_SD_CARD + APP_THUMBNAIL_PATH_SD_CARD;
        String fileName=fileurl.substring(fileurl.lastIndexOf("/"),(fileurl.length()));
        File file = new File (root+ "/"+ fileName);
        if (file.exists ()) {
            Bitmap bitmap = BitmapFactory.decodeFile(root+ "/"+ fileName);
            holder.image.setImageBitmap(bitmap);
        }
        else {
            // Picasso loads asynchronously, so the picture can appear after this row has been
            // returned.
            Picasso.get().load(item.getPsrcurl()).into(holder.image);
        }
        // The listener is replaced on every call, so a recycled row opens the item now at its
        // position rather than the one it first showed.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // open the photo details screen
                Intent intent=new Intent(context, DetailsActivity.class);
                intent.putExtra("title",item.getPtitle());
                intent.putExtra("picid",item.getPid());
                intent.putExtra("src",item.getPnewsrc());
                intent.putExtra("albumid",item.getPalbid());
                intent.putStringArrayListExtra("picidarray",item.getPpicnamearray());
                intent.putStringArrayListExtra("picsrcarray",item.getPpicsrcarray());
                getContext().startActivity(intent);


            }
        });


        return row;
    }

    static class ViewHolder {
        TextView imageTitle;
        ImageView image;
    }


    public class Wrapper {//to get multiple element and return to onPost Function

        public Bitmap bitmap;
        public String txtname;
    }
    public class DownloadImageTask extends AsyncTask<String, Void, Wrapper> {//downloads an image in the background

        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        protected Wrapper doInBackground(String... urls) {
            String urldisplay = urls[0];
            String fname=urldisplay.substring(urldisplay.lastIndexOf("/")+1).trim();
            Bitmap bitmap = null;
            try {
                InputStream in = new URL(urldisplay).openStream();
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            Wrapper wrapper = new Wrapper();
            wrapper.bitmap=bitmap;
            wrapper.txtname=fname;
            return wrapper;
        }

        /**
         * Runs on the main thread after doInBackground returns, so the ImageView may be touched
         * here. The file is written before the view is updated, on this same thread.
         */
        protected void onPostExecute(Wrapper wrapper) {
            //save the downloaded image in the gallery folder

            saveImageToExternalStorage(wrapper.bitmap,wrapper.txtname);
            bmImage.setImageBitmap(wrapper.bitmap);
        }
    }


    /**
     * Returns true only when every step completes, and false after logging any exception. An
     * existing file of the same name is overwritten. A failed download (null bitmap) writes no
     * file, so the image is fetched again later.
     */
    public boolean saveImageToExternalStorage(Bitmap bitmap, String name){
        if (bitmap == null) return false;
        String root = Environment.getExternalStorageDirectory().getAbsolutePath() + APP_PATH_SD_CARD + APP_THUMBNAIL_PATH_SD_CARD;
        context=getContext();

        try{
            File dir = new File(root);
            if(!dir.exists()){
                dir.mkdirs();// create folders where write files
            }
            File file = new File(root, name);

            file.createNewFile();
            MediaScannerConnection.scanFile(getContext(), new String[]{file.getPath()}, new String[]{"image/jpeg"}, null);
            OutputStream out = new FileOutputStream(file);

            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);// saving the Bitmap

            out.flush();
            out.close();

            // Also adds the saved file to the system image collection, using its file name as both
            // title and description. An exception here still returns false, even though the file
            // has already been written.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), file.getName());
            return true;
        } catch(Exception e) {
            Log.e("saveToExternalStorage()", e.getMessage());
            return false;
        }
    }

}
