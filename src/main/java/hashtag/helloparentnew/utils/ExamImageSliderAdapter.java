/*
 * Adapter for a looping view pager that shows banner images from CustomImageSlider items. Each
 * page is inflated from one layout, and Picasso loads the item's URL into it. Four caller-supplied
 * lists run parallel to the item list. A tap reads the entries at the page's list position from
 * all of them.
 */
package hashtag.helloparentnew.utils;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.squareup.picasso.Picasso;

import hashtag.helloparentnew.R;

import java.util.ArrayList;
import java.util.List;

public class ExamImageSliderAdapter extends LoopingPagerAdapter<CustomImageSlider> {
    private final String TAG = "ImageSliderAdapter";
    /**
     * Entry i of each list belongs to item i. Each list must be at least as long as the item list,
     * or a tap throws IndexOutOfBoundsException.
     */
    ArrayList<String> destinationList = new ArrayList<>();
    ArrayList<String> bannerIdList = new ArrayList<>();
    ArrayList<String> destinationSpecificIdList = new ArrayList<>();
    ArrayList<String> categoryNameList = new ArrayList<>();

    public ExamImageSliderAdapter(Context context, List<CustomImageSlider> itemList,
                                  ArrayList<String> destinationList,
                                  ArrayList<String> bannerIdList,
                                  ArrayList<String> destinationSpecificIdList,
                                  ArrayList<String> categoryNameList,
                                  boolean isInfinite) {
        super(context, itemList, isInfinite);
        // The caller's lists are stored by reference, so later changes to them show up on taps.
        this.destinationList = destinationList;
        this.bannerIdList = bannerIdList;
        this.destinationSpecificIdList = destinationSpecificIdList;
        this.categoryNameList = categoryNameList;

    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        // Passing false returns the page unattached and uses container only for layout parameters.
        return LayoutInflater.from(context).inflate(R.layout.view_pager_image_slider, container, false);
    }

    @Override
    protected void bindView(View convertView, int listPosition, int viewType) {
        ImageView mImageView = convertView.findViewById(R.id.view_pager_imgVw);
        TextView hddnPath = convertView.findViewById(R.id.view_pager_hdn_tv);
        // listPosition indexes itemList and the four parallel lists alike.
        String imageUrl = itemList.get(listPosition).getImageUrl();
        String hddn = itemList.get(listPosition).getImageUrl();
        Log.e(TAG, "bindView: ");
        Picasso.get().load(imageUrl).into(mImageView);

        // The hidden text view keeps the same URL the image was loaded from.
        hddnPath.setText(hddn);
        setupClickListener(mImageView, listPosition);

    }

    private void setupClickListener(ImageView mImageView, int listPosition) {
        // The listener captures listPosition, so each tap reads the entries of the item the page
        // was last bound to.
        mImageView.setOnClickListener(v -> {
            String imageURL = itemList.get(listPosition).getImageUrl();
            String destinationString = destinationList.get(listPosition);
            String bannerIdString = bannerIdList.get(listPosition);
            String destinationCategoryId = destinationSpecificIdList.get(listPosition);
            String bannerCategoryString = categoryNameList.get(listPosition);
        });
    }
}
