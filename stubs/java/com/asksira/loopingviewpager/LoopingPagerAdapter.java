// Stand-in for LoopingPagerAdapter of the LoopingViewPager library (package com.asksira.loopingviewpager), which no
// registry here serves: holds the context and item list its subclasses read and builds each page through
// their inflateView/bindView. With isInfinite and more than one item, a copy of the last item sits before
// the first and a copy of the first after the last, so LoopingViewPager can wrap around.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class LoopingPagerAdapter<T> extends PagerAdapter {
    protected Context context;
    protected List<T> itemList;
    protected boolean isInfinite;

    public LoopingPagerAdapter(Context context, List<T> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);

    boolean isLooping() {
        return isInfinite && itemList.size() > 1;
    }

    /** Number of items, without the two copies a looping pager adds. */
    public int getListCount() {
        return itemList.size();
    }

    /** The item shown at a pager position. */
    public int getListPosition(int pagerPosition) {
        int count = itemList.size();
        return isLooping() ? (pagerPosition - 1 + count) % count : pagerPosition;
    }

    @Override
    public int getCount() {
        return isLooping() ? itemList.size() + 2 : itemList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int listPosition = getListPosition(position);
        View page = inflateView(0, container, listPosition);
        bindView(page, listPosition, 0);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
