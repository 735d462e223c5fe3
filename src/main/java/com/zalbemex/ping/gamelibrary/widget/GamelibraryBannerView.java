/*
 * Ad banner made of a pager added in code inside a FrameLayout and filled by PicAdapter from a
 * list of ads. Each page loads the ad image; a tap reports a click event and opens the ad's target
 * URL with a source tag and the ad id. Show events are sent by reportAndAutoScroll and by page
 * changes while attached, and both read the ad at getCurrentItem. setBannerData swaps in a new
 * adapter and, by list size, turns on looping and optional auto scroll or hides the indicator.
 */
package com.zalbemex.ping.gamelibrary.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalbemex.ping.ad.service.magarpc.dto.AdInfoDTO;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.util.ImageUtil;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

import app.navigation.PageNavigator;
import ext.DensityUtil2;
import stat.EventTracker;

public class GamelibraryBannerView extends FrameLayout {
    public UltraViewPager bannerPager;
    /**
     * Null until setBannerData runs; reportAndAutoScroll checks for that.
     */
    public PicAdapter adapter;

    public GamelibraryBannerView(Context context) {
        this(context, null);
    }

    public GamelibraryBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GamelibraryBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs, defStyle);
    }

    public final void initViews(Context context, AttributeSet attrs, int defStyle) {
        initPager(context);
    }

    public void reportAndAutoScroll() {
        // getItem returns null for an index outside the list, so an empty list sends no event.
        AdInfoDTO data = adapter != null ? adapter.getItem(bannerPager.getCurrentItem()) : null;
        if (data != null) {
            EventTracker.begin("game_library_category_banner_show")
                    .begin("adId")
                    .value(String.valueOf(data.adId))
                    .report();
        }
        // Auto scroll, every 5000 ms, resumes only when more than one ad exists; with no adapter
        // nothing happens.
        if (adapter != null && adapter.getCount() > 1) {
            bannerPager.setAutoScroll(5000);
        }
    }

    public final void initPager(Context context) {
        bannerPager = new UltraViewPager(context);
        // 100 dp tall with 6 dp side margins and 12 dp top and bottom margins. At density 2 that
        // is 200 px tall, with 12 px sides and 24 px top and bottom.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil2.dpToPxInt(getContext(), 100.0F));

        int vHeight = DensityUtil2.dpToPxInt(getContext(), 12.0F);
        int hWidth = DensityUtil2.dpToPxInt(getContext(), 6.0F);
        params.setMargins(hWidth, vHeight, hWidth, vHeight);
        bannerPager.setLayoutParams(params);
        addView(bannerPager);
        bannerPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        // Arguments are the selected dot, the unselected dot, and placement at the bottom center.
        bannerPager.initIndicator(R.drawable.icon_gameinfo_banner_slide_sel, R.drawable.icon_gamecenter_banner_slide_nor, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        // The chain ends in build(), which creates the indicator from these settings.
        bannerPager.getIndicator().setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setIndicatorPadding(DensityUtil2.dpToPxInt(getContext(), 2.0F))
                .setMargin(0, 0, 0, DensityUtil2.dpToPxInt(getContext(), 8.0F))
                .build();

        bannerPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // No show event is sent while the view is detached. The index comes from
                // bannerPager.getCurrentItem(), not from position.
                if (isAttachedToWindow()) {
                    AdInfoDTO data = adapter.getItem(bannerPager.getCurrentItem());
                    if (data != null) {
                        EventTracker.begin("game_library_category_banner_show")
                                .begin("adId")
                                .value(String.valueOf(data.adId))
                                .report();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * indexBannerList must not be null. Each call replaces the adapter. Infinite looping and
     * scrolling apply only to more than one ad. A single ad calls disableIndicator() instead.
     */
    public void setBannerData(boolean usePagerScroller, List<AdInfoDTO> indexBannerList) {
        // Each call drops the old adapter, so the list passed last is the one shown and counted.
        adapter = new PicAdapter(indexBannerList);
        bannerPager.setAdapter(adapter);
        if (indexBannerList.size() > 1) {
            bannerPager.setInfiniteLoop(true);
            // Looping is on either way; usePagerScroller chooses 5000 ms auto scroll or none.
            if (usePagerScroller) {
                bannerPager.setAutoScroll(5000);
            } else {
                bannerPager.disableAutoScroll();
            }
        } else {
            bannerPager.disableIndicator();
        }

    }

    public void startAutoScroll() {
        bannerPager.disableAutoScroll();
    }

    /**
     * Stores the given list itself rather than a copy, and inflates pages with the outer view's
     * context.
     */
    public class PicAdapter extends PagerAdapter {

        private List<AdInfoDTO> mIndexBannerList = new ArrayList<>();

        public PicAdapter(List<AdInfoDTO> indexBannerList) {
            mIndexBannerList = indexBannerList;
        }

        /**
         * The target page gets source "classificationBanner" and the ad id in its bundle.
         */
        private void gotoTarget(String intentUrl, int id) {
            Bundle bundle = new Bundle();
            bundle.putString("source", "classificationBanner");
            bundle.putInt("id", id);
            PageNavigator.startPage(intentUrl, bundle);
        }

        public AdInfoDTO getItem(int position) {
            // Bounds check: for a list of 3, positions 0 to 2 return ads and 3 returns null.
            if (position < 0 || position >= mIndexBannerList.size()) {
                return null;
            }
            return mIndexBannerList.get(position);
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return mIndexBannerList != null ? mIndexBannerList.size() : 0;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that instantiateItem returned as its key.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflated without a root and added to container below, so the page is attached
            // exactly once.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_classification_list_ad_image, null);
            ImageView imageView = view.findViewById(R.id.game_library_banner);
            imageView.setAdjustViewBounds(true);
            ImageUtil.loadImage(mIndexBannerList.get(position).adImageUrl, imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The ad is read from the list again at tap time, using the position captured
                    // when the page was built.
                    AdInfoDTO adInfoDTO = mIndexBannerList.get(position);
                    EventTracker.begin("game_library_category_banner_click")
                            .begin("adId")
                            .value(String.valueOf(adInfoDTO.adId))
                            .report();
                    gotoTarget(adInfoDTO.adDescUrl, adInfoDTO.adId);
                }
            });

            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Identity works here because instantiateItem returns the page view itself as the key.
            return view == o;
        }
    }
}
