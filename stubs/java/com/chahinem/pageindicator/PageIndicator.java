// Stand-in for PageIndicator (package com.chahinem.pageindicator), which no registry here serves: draws one dot per
// page of the pager it is attached to and marks the current page's dot, following the pager as it moves.
package com.chahinem.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.asksira.loopingviewpager.LoopingPagerAdapter;

public class PageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dot = 6 * getResources().getDisplayMetrics().density;
    private ViewPager pager;
    private final ViewPager.OnPageChangeListener follower = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            invalidate();
        }
    };

    public PageIndicator(Context context) {
        this(context, null);
    }

    /**
     * The layout's attributes are passed on but never read, so dot size and colours stay fixed;
     * the published view reads its dot sizes, spacing and colours from its own attributes.
     */
    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachTo(ViewPager viewPager) {
        if (pager != null) {
            pager.removeOnPageChangeListener(follower);
        }
        pager = viewPager;
        pager.addOnPageChangeListener(follower);
        requestLayout();
        invalidate();
    }

    private int count() {
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter instanceof LoopingPagerAdapter) {
            return ((LoopingPagerAdapter<?>) adapter).getListCount();
        }
        return adapter == null ? 0 : adapter.getCount();
    }

    private int current() {
        PagerAdapter adapter = pager.getAdapter();
        int position = pager.getCurrentItem();
        return adapter instanceof LoopingPagerAdapter
                ? ((LoopingPagerAdapter<?>) adapter).getListPosition(position) : position;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count() * 2 * dot) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * dot) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count == 0) {
            return;
        }
        int current = current();
        float x = (getWidth() - (count * 2 - 1) * dot) / 2 + dot / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++, x += 2 * dot) {
            paint.setColor(i == current ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x, y, i == current ? dot / 2 : dot / 3, paint);
        }
    }
}
