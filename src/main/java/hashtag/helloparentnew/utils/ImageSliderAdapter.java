/*
 * Supplies pages for a looping image pager, where each page is inflated from the image slider
 * layout and then bound to one CustomImageSlider item. The item's image URL is loaded into the
 * page's image view with Picasso and also written into a text view. The progress bar hides whether
 * loading succeeds or fails, and on failure a bundled placeholder replaces the image. Taps on the
 * image or the page log the URL read back from that text view, and the image is registered for
 * pinch zoom.
 */
package hashtag.helloparentnew.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ablanco.zoomy.Zoomy;
import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import hashtag.helloparentnew.R;

import java.util.List;

public class ImageSliderAdapter extends LoopingPagerAdapter<CustomImageSlider> {
    private Context mcontext;
    private final String TAG = "ImageSliderAdapter";

public ImageSliderAdapter(Context context, List<CustomImageSlider> itemList, boolean isInfinite) {
        // The superclass keeps the list and the looping flag, and the context and itemList fields
        // used below come from it.
        super(context, itemList, isInfinite);
        }

@Override
protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        return LayoutInflater.from(context).inflate(R.layout.view_pager_image_slider, container, false);
        }

@Override
protected void bindView(View convertView, int listPosition, int viewType) {
        final ImageView imageView = convertView.findViewById(R.id.view_pager_imgVw);
        TextView urlText = convertView.findViewById(R.id.view_pager_hdn_tv);
        final ProgressBar imgProg = convertView.findViewById(R.id.view_pager_progress);
        String imageUrl=itemList.get(listPosition).getImageUrl();
        String imageUrl1=itemList.get(listPosition).getImageUrl();
        Log.e(TAG, "bindView: ");
        Picasso.get().load(imageUrl).into(imageView);
        urlText.setText(imageUrl1);
        Picasso.get().load(imageUrl).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                imgProg.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                // Hiding the spinner on error as well keeps it from spinning forever over the
                // placeholder.
                imgProg.setVisibility(View.GONE);
                Picasso.get().load(R.drawable.no_image_placeholder).into(imageView);

            }
        });
        imageView.setOnClickListener(v -> {
            Log.e( "", "url is ");
            Log.e( "", "url is "+urlText.getText().toString());
        });
        convertView.setOnClickListener(v -> {
            Log.e( "", "url is ");
            Log.e( "", "url is "+urlText.getText().toString());
        });
        // This cast requires the adapter to be built with an Activity context, because any other
        // Context throws ClassCastException here.
        new Zoomy.Builder((Activity) context)
                .target(imageView)
                .register();
        setupClickListener(imageView,listPosition);
        }

        private void setupClickListener(ImageView img , int listPosition)
        {
        }
        }
