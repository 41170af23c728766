/*
 * Shows home-screen modules as a RecyclerView grid, one icon and caption for each ModulesModel in
 * the list it is given. Each bind sets the caption and icon from the model at that position and
 * attaches a click handler that reports the model's id to the HomeModuleClickListener passed to
 * the constructor. The adapter keeps a reference to the caller's list rather than copying it, so
 * the list must stay valid while the adapter is attached.
 */
package hashtag.helloparentnew.NewHome.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.astritveliu.boom.Boom;

import hashtag.helloparentnew.NewHome.model.ModulesModel;
import hashtag.helloparentnew.R;

import java.util.List;

public class HomeModulesRViewAdapter extends RecyclerView.Adapter<HomeModulesRViewAdapter.HomeModulesViewHolder> {

    private static final String TAG = "HomeModulesAdapter";

    private Context mCtx;
    private List<ModulesModel> modulesModelList;
    private HomeModuleClickListener moduleClickListener;

    public HomeModulesRViewAdapter(Context mCtx, List<ModulesModel> modulesModelList, HomeModuleClickListener moduleClickListener) {
        this.mCtx = mCtx;
        this.modulesModelList = modulesModelList;
        this.moduleClickListener = moduleClickListener;
    }

    @NonNull
    @Override
    public HomeModulesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        View view = inflater.inflate(R.layout.home_module_recycler_items, parent, false);
        return new HomeModulesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeModulesViewHolder holder, int position) {

        ModulesModel modulesModel = modulesModelList.get(position);
        // Each space becomes a line break so that multi-word names stack in the cell: "Study
        // Material" is shown as "Study\nMaterial".
        String value = modulesModel.getModuleName().replaceAll(" ", "\n");
        holder.titleTv.setText(value);
        // getDrawableId must be a drawable resource id that resolves through mCtx.
        holder.imageView.setImageDrawable(ContextCompat.getDrawable(mCtx, modulesModel.getDrawableId()));

        // Only the icon takes the click, not the whole cell. The lambda captures the model from
        // this bind, and a recycled holder gets a new listener on its next bind.
        holder.imageView.setOnClickListener(view -> {
            moduleClickListener.onModuleClick(modulesModel.getId());
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list.
        return modulesModelList.size();
    }

    /**
     * Looks up its views once, when the holder is created, so that binds do not search the layout
     * again.
     */
    class HomeModulesViewHolder extends RecyclerView.ViewHolder {

        TextView titleTv, hdnId;
        ImageView imageView;

        public HomeModulesViewHolder(@NonNull View itemView) {
            super(itemView);

            titleTv = itemView.findViewById(R.id.home_module_rv_title_tv);
            imageView = itemView.findViewById(R.id.home_module_rv_iv);
            hdnId = itemView.findViewById(R.id.home_module_rv_hdn_id);

            // Applies the Boom library's press effect to the icon once per holder.
            new Boom(imageView);
        }
    }
}
