// Stand-in for ShimmerRecyclerView (package com.todkars.shimmer), which no registry here serves: a
// RecyclerView that, between showShimmer() and hideShimmer(), shows grey placeholder rows in place of its
// adapter's rows (an adapter set meanwhile is kept and shown on hideShimmer()).
package com.todkars.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    private Adapter adapter;
    private boolean shimmering;

    public ShimmerRecyclerView(Context context) {
        this(context, null);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showShimmer() {
        if (!shimmering) {
            shimmering = true;
            adapter = getAdapter();
            super.setAdapter(new Placeholders());
        }
    }

    public void hideShimmer() {
        if (shimmering) {
            shimmering = false;
            super.setAdapter(adapter);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (shimmering) {
            this.adapter = adapter;
        } else {
            super.setAdapter(adapter);
        }
    }

    private static class Placeholders extends Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            float density = parent.getResources().getDisplayMetrics().density;
            View row = new View(parent.getContext());
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (72 * density));
            params.setMargins((int) (8 * density), (int) (8 * density), (int) (8 * density), 0);
            row.setLayoutParams(params);
            row.setBackgroundColor(Color.LTGRAY);
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            // These are five fixed grey rows with no animation; the published view draws its
            // configured placeholder layout under an animated shimmer and takes the number of rows
            // as a setting.
            return 5;
        }
    }
}
