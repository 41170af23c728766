// Stand-in for LoopingViewPager (package com.asksira.loopingviewpager), which no registry here serves: a ViewPager
// that pages through its LoopingPagerAdapter's items and, when the adapter loops, jumps from the copy at
// either end to the item it copies, so swiping wraps around.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state != SCROLL_STATE_IDLE || !isLooping(getAdapter())) {
                    return;
                }
                int last = getAdapter().getCount() - 1;
                if (getCurrentItem() == 0) {
                    setCurrentItem(last - 1, false);
                } else if (getCurrentItem() == last) {
                    setCurrentItem(1, false);
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (isLooping(adapter)) {
            setCurrentItem(1, false);
        }
    }

    private static boolean isLooping(PagerAdapter adapter) {
        return adapter instanceof LoopingPagerAdapter && ((LoopingPagerAdapter<?>) adapter).isLooping();
    }
}
