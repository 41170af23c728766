/*
 * Renders the groups and files listed by ChaptersParent and decides what a tap on each does.
 * getView writes each StudyMaterial_Chapteritem's type, URL, date, count, name, id and extension
 * into row views, and the row's click listener reads those views back at tap time. A
 * "folder_folder" row opens SecondpageParent with its name and id. A "file_file" row with a jpg,
 * jpeg or png extension opens StudyMaterial_Fullview and queues a download into the public
 * Downloads folder if no file of that name exists there. Any other file opens HomePageWebview, and
 * rows of any other type do nothing on tap.
 */
package hashtag.helloparentnew.studymaterial;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import hashtag.helloparentnew.NewHome.HomePageWebview;
import hashtag.helloparentnew.R;

import java.io.File;
import java.util.ArrayList;

public class StudyMaterial_ChapterAdapter extends ArrayAdapter<StudyMaterial_Chapteritem> {
    private Context context;
    private int layoutResourceId;
    /**
     * The same list the ArrayAdapter superclass holds; ChaptersParent passes in its newlist.
     */
    ArrayList<StudyMaterial_Chapteritem> data = new ArrayList<>();

    /**
     * context must be an Activity; getView casts it for the inflater and uses it to start
     * activities.
     */
    public StudyMaterial_ChapterAdapter(Context context, int layoutResourceId, ArrayList<StudyMaterial_Chapteritem> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data=data;
    }
 @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;

        // Views are looked up and the click listener is attached only when a row is first
        // inflated; recycled rows reuse both through the tag.
        if(row == null)
        {
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.Title = row.findViewById(R.id.chaptername);
            holder.imagelogo=row.findViewById(R.id.img1);
            holder.hiddenid=row.findViewById(R.id.hidid1);
            holder.Date = row.findViewById(R.id.date1);
            holder.type = row.findViewById(R.id.type);
            holder.hurl = row.findViewById(R.id.hideurl);
            holder.ext_ext = row.findViewById(R.id.ext_ext);
            holder.size = row.findViewById(R.id.size1);

            // The listener is bound to this holder, not to a position. Because getView rewrites
            // the holder's views for each position, a tap always reads the data of the item the
            // row currently shows.
            final   ViewHolder finalHolder = holder;
     row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // type is matched exactly against the two strings below; the text comes from
                    // item.getType(), set at the end of getView.
                    if(finalHolder.type.getText().equals("folder_folder")) {
                            Intent newactivity = new Intent(context, SecondpageParent.class);
                            newactivity.putExtra("name", finalHolder.Title.getText());
                            newactivity.putExtra("id", finalHolder.hiddenid.getText());
                            v.getContext().startActivity(newactivity);
                    }
                    else if(finalHolder.type.getText().equals("file_file"))
                    {
                        String url = finalHolder.hurl.getText().toString();
                        // Unlike SecondAdapterParent, the extension comes from the item's ext
                        // field, not from the URL.
                        String ext = finalHolder.ext_ext.getText().toString();
                        String title=finalHolder.Title.getText().toString();

                        // fileName keeps the leading slash, so "a/notes/page1.png" gives
                        // "/page1.png"; with no '/' in the URL it is the whole URL.
                        String fileName = url.substring(url.lastIndexOf("/"), url.length());
                        if (ext.equals("jpg") || ext.equals("jpeg") || ext.equals("png")) {
                            // The full view receives only the URL, under the key urlimg.
                            Intent newActivity = new Intent(context, StudyMaterial_Fullview.class);
                            newActivity.putExtra("urlimg", url);
                            v.getContext().startActivity(newActivity);

                            // The existence check and the download destination use the same
                            // fileName, so a saved copy is not downloaded again.
                            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + fileName);
                            if (!file.exists()) {

                                DownloadManager downloadManager = (DownloadManager) context
                                        .getSystemService(Context.DOWNLOAD_SERVICE);
                                //Creating a download request
                                DownloadManager.Request request = new DownloadManager.Request(
                                        Uri.parse(url));
                                // The row's title, not the file name, labels the download
                                // notification.
                                request.setTitle(title);//Title for notification
                                request.setDescription("Downloading...");//Description for notification
                                // The toast and the completed-download notification are set only
                                // inside this version check.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                    request.allowScanningByMediaScanner();
                                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                                    Toast.makeText(getContext(), "Downloading..", Toast.LENGTH_LONG).show();


                                }
                                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                                //Finally initiating the download
                                downloadManager.enqueue(request);
                            }


                        } else {

                            // Files with any other extension open the raw URL in the web view.
                            Intent intentw = new Intent(context, HomePageWebview.class);
                            intentw.putExtra("url", url);
                            context.startActivity(intentw);

                        }

                    }
                }
            });
            row.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)row.getTag();
        }
        // Runs for new and recycled rows alike, so every view below is overwritten for this
        // position.
        StudyMaterial_Chapteritem item = data.get(position);
        String imgStr = item.getPext();
        // Exact, case-sensitive match on the stored extension; unlisted values fall to
        // studymaterial_other.
        switch (imgStr) {
            case "exe":
                holder.imagelogo.setImageResource(R.drawable.studymaterial_exe);
                break;
            case "doc":
                holder.imagelogo.setImageResource(R.drawable.studymaterial_doc);
                break;
            case "pdf":
                holder.imagelogo.setImageResource(R.drawable.studymaterial_newpdf);
                break;
            case "jpg":
                holder.imagelogo.setImageResource(R.drawable.studymaterial_jpg);
                break;
            case "jpeg":
                holder.imagelogo.setImageResource(R.drawable.studymaterial_jpeg1);
                break;
            case "png":
                holder.imagelogo.setImageResource(R.drawable.studymaterial_png);
                break;
            case "ppt":
                holder.imagelogo.setImageResource(R.drawable.studymaterial_ppt);
                break;
            case "tif":
                holder.imagelogo.setImageResource(R.drawable.studymaterial_tif);
                break;
            case "txt":
                holder.imagelogo.setImageResource(R.drawable.studymaterial_txt);
                break;
            case "pptx":
                holder.imagelogo.setImageResource(R.drawable.studymaterial_pptx);
                break;
            case "docx":
                holder.imagelogo.setImageResource(R.drawable.studymaterial_docx);
                break;
            case "":
                holder.imagelogo.setImageResource(R.drawable.logo);
                break;
            default:
                holder.imagelogo.setImageResource(R.drawable.studymaterial_other);
                break;
        }

        // The type, URL, id and ext views feed the click listener, so they must be written on
        // every call.
        holder.type.setText(item.getType());
        holder.hurl.setText(item.getPurl());
        holder.Date.setText(item.getPdate());
        // The size view shows the item's count, not a byte size.
        holder.size.setText(item.getCount());
        holder.Title.setText(item.getChaptername());
        holder.hiddenid.setText(item.getId());
        holder.ext_ext.setText(item.getPext());

        return row;
    }
    /**
     * Holds the row's child views; it is the tag object whose views the click listener reads.
     */
    static class ViewHolder
    {
        TextView Title;
        TextView Date;
        TextView type;
        TextView hurl;
        TextView ext_ext;
        TextView size;
        TextView hiddenid;
        ImageView imagelogo;
        LinearLayout linearLayout;

    }


}
