/*
 * Adapter for a horizontal RecyclerView that inflates the album image layout once for each
 * OneToEightCBSEMarkTableModel in the list it is given. Item ids come from each model's getId, and
 * every position reports its own view type. The holder looks up the album image view and a hidden
 * image-URL text view.
 */
package hashtag.helloparentnew.NewHome.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hashtag.helloparentnew.R;
import hashtag.helloparentnew.hello_mark.models.OneToEightCBSEMarkTableModel;

import java.util.List;

public class HorizontalAlbumRVAdapter extends RecyclerView.Adapter<HorizontalAlbumRVAdapter.AlbumImageViewHolder> {

    private static final String TAG = "1to8CBSEAdapter";

    private Context mCtx;
    private List<OneToEightCBSEMarkTableModel> oneToEightCBSEMarkTableModelList;

    public HorizontalAlbumRVAdapter(Context mCtx, List<OneToEightCBSEMarkTableModel> oneToEightCBSEMarkTableModelList) {
        this.mCtx = mCtx;
        this.oneToEightCBSEMarkTableModelList = oneToEightCBSEMarkTableModelList;
        // Stable ids must be enabled before the adapter is attached to a RecyclerView, which is
        // why this runs in the constructor. The model ids must be unique for RecyclerView to match
        // items to their views.
        setHasStableIds(true);

    }

    @NonNull
    @Override
    public AlbumImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        View view = inflater.inflate(R.layout.home_rv_horizontal_images_for_album_layout, parent, false);
        return new AlbumImageViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The model's id serves as the stable id, so a reordered list keeps each view paired with
        // its item.
        return oneToEightCBSEMarkTableModelList.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        // Because the view type is the position itself, position 3 only ever reuses a holder
        // created for position 3. Holders are therefore not shared between positions.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumImageViewHolder holder, int position) {


    }

    @Override
    public int getItemCount() {
        return oneToEightCBSEMarkTableModelList.size();
    }

    class AlbumImageViewHolder extends RecyclerView.ViewHolder {

        private TextView assessmentMark, yearlyMarkTv, hdnImageUrl;
        private ImageView albumImage;

        public AlbumImageViewHolder(@NonNull View itemView) {
            super(itemView);


            // Only the image view and the hidden URL view are looked up. The two mark TextViews
            // are declared but are not assigned here.
            albumImage = itemView.findViewById(R.id.home_horizontal_album_iv);
            hdnImageUrl = itemView.findViewById(R.id.home_horizontal_album_hdn_img_url_tv);

        }
    }
}
