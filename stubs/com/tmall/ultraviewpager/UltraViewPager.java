package com.tmall.ultraviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for UltraViewPager (com.alibaba.android:ultraviewpager), whose served build takes
 * support-library adapters: a RelativeLayout around an androidx {@link ViewPager} that adds an
 * infinite loop (the adapter repeated), auto scroll on a Handler, a page width ratio
 * ({@link #setMultiScreen}) and a dot indicator ({@link UltraViewPagerIndicator}).
 * {@link #getCurrentItem()} and {@link #setCurrentItem(int)} speak real adapter positions; the
 * page change listener sees the inner pager's positions.
 */
public class UltraViewPager extends RelativeLayout {

    public enum ScrollMode { HORIZONTAL, VERTICAL }

    public enum Orientation { HORIZONTAL, VERTICAL }

    /** How many times the adapter is repeated in an infinite loop. */
    private static final int LOOP_COUNT = 400;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LoopAdapter loopAdapter = new LoopAdapter();
    private PagerAdapter adapter;
    private UltraViewPagerIndicator indicator;
    private boolean infiniteLoop;
    private float multiScreen = 1f;
    private int autoScrollInterval;

    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            int count = loopAdapter.getCount();
            if (count > 1) {
                int next = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(next >= count ? 0 : next, next < count);
            }
            scheduleAutoScroll();
        }
    };

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UltraViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.invalidate();
                }
            }
        });
    }

    /** Only horizontal paging is offered: the inner pager is an androidx ViewPager. */
    public void setScrollMode(ScrollMode scrollMode) {
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(loopAdapter.observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(loopAdapter.observer);
        }
        viewPager.setAdapter(adapter == null ? null : loopAdapter);
        viewPager.setCurrentItem(loopStart(), false);
        refreshIndicator();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    int getRealCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    /** The real adapter position of the page shown. */
    public int getCurrentItem() {
        int count = getRealCount();
        return count == 0 ? 0 : viewPager.getCurrentItem() % count;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        int count = getRealCount();
        int base = count == 0 ? 0 : viewPager.getCurrentItem() - viewPager.getCurrentItem() % count;
        viewPager.setCurrentItem(base + item, smoothScroll);
    }

    public void setInfiniteLoop(boolean infiniteLoop) {
        if (this.infiniteLoop == infiniteLoop) {
            return;
        }
        int item = getCurrentItem();
        this.infiniteLoop = infiniteLoop;
        loopAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(loopStart() + item, false);
    }

    /** Each page takes this share of the pager's width, so the next page peeks in. */
    public void setMultiScreen(float ratio) {
        multiScreen = ratio;
        loopAdapter.notifyDataSetChanged();
    }

    public void setOffscreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    /** Moves to the next page every intervalInMillis while the pager is attached. */
    public void setAutoScroll(int intervalInMillis) {
        autoScrollInterval = intervalInMillis;
        scheduleAutoScroll();
    }

    public void disableAutoScroll() {
        autoScrollInterval = 0;
        handler.removeCallbacks(autoScroll);
    }

    /**
     * Auto-scroll here keeps running while the user drags the pager. UltraViewPager itself stops
     * its auto-scroll timer on touch down and starts it again on touch up or cancel.
     */
    private void scheduleAutoScroll() {
        handler.removeCallbacks(autoScroll);
        if (autoScrollInterval > 0 && isAttachedToWindow()) {
            handler.postDelayed(autoScroll, autoScrollInterval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoScroll);
        super.onDetachedFromWindow();
    }

    public IUltraIndicatorBuilder initIndicator() {
        disableIndicator();
        indicator = new UltraViewPagerIndicator(getContext(), this);
        return indicator;
    }

    public IUltraIndicatorBuilder initIndicator(int focusResId, int normalResId, int gravity) {
        return initIndicator().setFocusResId(focusResId).setNormalResId(normalResId).setGravity(gravity);
    }

    public IUltraIndicatorBuilder initIndicator(int focusColor, int normalColor, int radiusInPixel, int gravity) {
        return initIndicator().setFocusColor(focusColor).setNormalColor(normalColor)
                .setRadius(radiusInPixel).setGravity(gravity);
    }

    public IUltraIndicatorBuilder getIndicator() {
        return indicator;
    }

    public void disableIndicator() {
        if (indicator != null) {
            removeView(indicator);
            indicator = null;
        }
    }

    void showIndicator(UltraViewPagerIndicator view, int gravity, int left, int top, int right, int bottom) {
        removeView(view);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        lp.addRule(vertical == Gravity.TOP ? ALIGN_PARENT_TOP : vertical == Gravity.BOTTOM ? ALIGN_PARENT_BOTTOM : CENTER_VERTICAL);
        lp.addRule(horizontal == Gravity.LEFT ? ALIGN_PARENT_LEFT : horizontal == Gravity.RIGHT ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        lp.setMargins(left, top, right, bottom);
        addView(view, lp);
    }

    private void refreshIndicator() {
        if (indicator != null) {
            indicator.requestLayout();
            indicator.invalidate();
        }
    }

    private int real(int position) {
        int count = getRealCount();
        return count == 0 ? position : position % count;
    }

    private int loopStart() {
        int count = getRealCount();
        return infiniteLoop && count > 1 ? count * (LOOP_COUNT / 2) : 0;
    }

    /** The adapter the inner pager sees: the real one, repeated when looping. */
    private class LoopAdapter extends PagerAdapter {

        final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
                refreshIndicator();
            }
        };

        @Override
        public int getCount() {
            int count = getRealCount();
            return infiniteLoop && count > 1 ? count * LOOP_COUNT : count;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return adapter.instantiateItem(container, real(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            adapter.destroyItem(container, real(position), object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return adapter.isViewFromObject(view, object);
        }

        @Override
        public float getPageWidth(int position) {
            return multiScreen;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            adapter.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            adapter.finishUpdate(container);
        }
    }
}
