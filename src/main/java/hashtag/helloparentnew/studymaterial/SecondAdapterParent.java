/*
 * Renders one row per CustomitemParent: an icon chosen from the item's extension, plus title, URL,
 * date, size and extension text. Tapping a row reads the URL back from its view and picks a path
 * by the extension at the end of that URL. jpg, jpeg and png open HomeStudyMaterialImageActivity
 * and, if no file of that name is in the public Downloads folder yet, queue a download there
 * through DownloadManager. Any other extension opens the URL in HomePageWebview.
 */
package hashtag.helloparentnew.studymaterial;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import hashtag.helloparentnew.CustomitemParent;
import hashtag.helloparentnew.NewHome.HomePageWebview;
import hashtag.helloparentnew.NewHome.HomeStudyMaterialImageActivity;
import hashtag.helloparentnew.R;

import java.io.File;
import java.util.ArrayList;

public class SecondAdapterParent extends ArrayAdapter<CustomitemParent> {
    private Context context;
    private int layoutResourceId;
    /**
     * The same list passed to the ArrayAdapter superclass; getView indexes into it by position.
     */
    private ArrayList<CustomitemParent> data = new ArrayList<>();

    Handler handler;
    ProgressDialog mProgressDialog;

    /**
     * context must be an Activity, since getView casts it to get a layout inflater.
     */
    public SecondAdapterParent(Context context, int layoutResourceId, ArrayList<CustomitemParent> data) {
        super(context, layoutResourceId, data);


        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        handler = new Handler();
        View row = convertView;
        ViewHolder holder = null;

        // A null convertView means there is no row to reuse, so one is inflated and its views are
        // cached in a ViewHolder stored as the tag; a recycled row returns its holder from the tag
        // instead.
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.ptitle = row.findViewById(R.id.sub);
            holder.pdate = row.findViewById(R.id.date);
            holder.psize = row.findViewById(R.id.size);
            holder.purl = row.findViewById(R.id.hidurl);
            holder.pext = row.findViewById(R.id.hidext);
            holder.pimgvw = row.findViewById(R.id.img);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
            CustomitemParent item = data.get(position);
            String imgStr = item.getPext();
             // The extension match is exact and case-sensitive, so "PNG" or "Pdf" fall to the
             // default icon.
             switch (imgStr) {
                case "exe":
                    holder.pimgvw.setImageResource(R.drawable.exe);
                    break;
                case "doc":
                    holder.pimgvw.setImageResource(R.drawable.doc);
                    break;
                case "pdf":
                    holder.pimgvw.setImageResource(R.drawable.newpdf);
                    break;
                case "jpg":
                    holder.pimgvw.setImageResource(R.drawable.jpg);
                    break;
                 case "jpeg":
                     holder.pimgvw.setImageResource(R.drawable.jpeg1);
                     break;
                case "png":
                    holder.pimgvw.setImageResource(R.drawable.png);
                    break;
                case "ppt":
                    holder.pimgvw.setImageResource(R.drawable.ppt);
                    break;
                case "tif":
                    holder.pimgvw.setImageResource(R.drawable.tif);
                    break;
                case "txt":
                    holder.pimgvw.setImageResource(R.drawable.txt);
                    break;
                case "pptx":
                    holder.pimgvw.setImageResource(R.drawable.pptx);
                    break;
                case "docx":
                    holder.pimgvw.setImageResource(R.drawable.docx);
                    break;
                default:
                    holder.pimgvw.setImageResource(R.drawable.other);
                    break;
            }


            holder.ptitle.setText(item.getPtitle());
            // The URL goes into a view so the click listener can read it back at tap time.
            holder.purl.setText(item.getPurl());
            holder.pdate.setText(item.getPdate());
            holder.psize.setText(item.getPsize());
            holder.pext.setText(item.getPext());
            // The listener is set anew on every getView call, so a recycled row's listener reads
            // the holder that now shows this position.
            final ViewHolder finalHolder = holder;
            row.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Example: "a/notes/page1.png" gives ext "png", fileName "page1.png" and
                    // baseName "page1". With no '.' in the URL, ext is the whole URL.
                    String url = finalHolder.purl.getText().toString();
                    String ext = url.substring(url.lastIndexOf(".") + 1);
                    String fileName = url.substring(url.lastIndexOf("/") + 1);
                    String baseName = fileName.substring(0, fileName.lastIndexOf('.'));
                    // Only these three lowercase extensions take the image path, and the decision
                    // uses the URL's extension, not the item's stored ext.
                    if (ext.equals("jpg") || ext.equals("jpeg") || ext.equals("png")) {
                        Intent newActivity = new Intent(context, HomeStudyMaterialImageActivity.class);
                        newActivity.putExtra("url", url);
                        newActivity.putExtra("filename", baseName + "." + ext);
                        // The viewer is started before the download check, so it opens whether or
                        // not a copy is already saved.
                        v.getContext().startActivity(newActivity);

                        url.substring(url.lastIndexOf("/"), url.length());
                        // The saved name equals the last URL segment, so the check path and the
                        // download destination below both point at Downloads/page1.png for the
                        // example above.
                        String savedName = baseName + "." + ext;
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + savedName);
                        // An existing file of that name skips the download; its contents are not
                        // compared.
                        if (!file.exists()) {

                            DownloadManager downloadManager = (DownloadManager) context
                                    .getSystemService(Context.DOWNLOAD_SERVICE);
                            //Creating a download request
                            DownloadManager.Request request = new DownloadManager.Request(
                                    Uri.parse(url));
                            request.setTitle(baseName);//Title for notification
                            request.setDescription("Downloading...");//Description for notification
                            // The toast and the completed-download notification are set only
                            // inside this version check.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                request.allowScanningByMediaScanner();
                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                                Toast.makeText(context, "Downloading..", Toast.LENGTH_LONG).show();


                            }
                            // Same directory and name as the existence check, so a finished
                            // download makes the next tap skip the download.
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, baseName + "." + ext);
                            //Finally initiating the download
                            downloadManager.enqueue(request);
                        }


                    } else {
                        // Non-image files, such as pdf or doc, go to the web view with the raw
                        // URL.
                        Intent intentw = new Intent(context, HomePageWebview.class);
                        intentw.putExtra("url", url);
                        context.startActivity(intentw);

                    }
                }

            });

        return row;
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated row.
     */
    static class ViewHolder {

        ImageButton pimgbtn;
        ImageView pimgvw;
        TextView ptitle, pdate, psize, purl, pext;
    }
}
