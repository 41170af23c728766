/*
 * Adapter for a looping gallery pager of zoomable TouchImageView pages. Each bind loads the item's
 * URL with Picasso and shows a white-tinted spinner until a load with a callback succeeds or
 * fails. On failure it shows a placeholder image instead. The URL is also kept in a hidden text
 * view, which is logged when the image or page is tapped.
 */
package hashtag.helloparentnew.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import hashtag.helloparentnew.R;
import hashtag.helloparentnew.TouchImageView;

import java.util.List;

public class GalleryImageSliderAdapter extends LoopingPagerAdapter<CustomImageSlider> {
    private final String TAG = "ImageSliderAdapter";

    public GalleryImageSliderAdapter(Context context, List<CustomImageSlider> itemList, boolean isInfinite) {
        super(context, itemList, isInfinite);
    }

    private Context mcontext;
    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        // The inflater returns the page unattached; container only supplies layout parameters.
        return LayoutInflater.from(context).inflate(R.layout.gallery_view_pager_image_slider, container, false);
    }

    @Override
    protected void bindView(View convertView, int listPosition, int viewType) {
        TouchImageView mImageView = convertView.findViewById(R.id.gallery_view_pager_imgVw);
        TextView hddnPath = convertView.findViewById(R.id.gallery_view_pager_hdn_tv);
        ProgressBar imgProg = convertView.findViewById(R.id.gallery_view_pager_progress);

        String imageUrl = itemList.get(listPosition).getImageUrl();
        String hddn = itemList.get(listPosition).getImageUrl();
        Log.e(TAG, "bindView: ");

        Picasso.get().load(imageUrl).into(mImageView);

        hddnPath.setText(hddn);

        // SRC_IN tints the indeterminate spinner white whatever its drawable's own colour.
        imgProg.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.md_white_1000), PorterDuff.Mode.SRC_IN);
        imgProg.incrementProgressBy(40);
        // A reused page had its spinner hidden by its last load.
        imgProg.setVisibility(View.VISIBLE);
        // callback will get you the status of your request
        Picasso.get().load(imageUrl)
                .into(mImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        imgProg.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        imgProg.setVisibility(View.GONE);
                        // The bundled placeholder drawable replaces the failed image in the same
                        // view.
                        Picasso.get().load(R.drawable.no_image_placeholder).into(mImageView);
                    }
                });

        // The image and the page each get a listener, so a tap on the image and a tap on the page
        // area outside it both log the hidden URL.
        mImageView.setOnClickListener(v -> {
            Log.e("", "url is ");
            Log.e("", "url is "+hddnPath.getText().toString());
        });

        convertView.setOnClickListener(v -> {
            Log.e("", "url is ");
            Log.e("", "url is "+hddnPath.getText().toString());
        });

        setupClickListener(mImageView, listPosition);
    }

    private void setupClickListener(ImageView mImageView, int listPosition) {
    }


}
