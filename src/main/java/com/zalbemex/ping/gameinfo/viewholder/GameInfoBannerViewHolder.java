/*
 * Shows a list of banners as a horizontally paging image carousel whose height follows the screen
 * width. The constructor sets up the pager, its indicator and its height once. Each bind builds a
 * new PicAdapter and turns looping, 3-second auto-scroll and indicator drawables on only when
 * there is more than one banner. Window attach and detach restart and stop auto-scrolling. A show
 * event is logged at most once per banner through the model's hasShown flag, and tapping an image
 * logs a click and opens the banner's target page.
 */
package com.zalbemex.ping.gameinfo.viewholder;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gameinfo.model.pojo.GameInfoBanner;
import com.zalbemex.ping.image.util.ImageUtil;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.List;

import ext.DensityUtil2;

import com.zalbemex.ping.gameinfo.model.pojo.GameInfoBannerList;

import app.navigation.PageNavigator;

import stat.EventTracker;

public class GameInfoBannerViewHolder extends ItemViewHolder<GameInfoBannerList> {
    public static final int ITEM_LAYOUT = R.layout.layout_game_info_banner;

    private UltraViewPager mViewPager;

    /**
     * Stays null until the first bind, which is why onAttachedToWindow checks it.
     */
    private PicAdapter mAdapter;

    public GameInfoBannerViewHolder(View itemView) {
        super(itemView);

        Point point = DensityUtil2.getScreenSize(getContext());

        mViewPager = $(R.id.view_pager);
        mViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        // Creates the indicator that getIndicator configures below and again in onBindItemData.
        mViewPager.initIndicator();

        //设置indicator
        mViewPager.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setGravity(Gravity.CENTER | Gravity.BOTTOM)
                .setIndicatorPadding(DensityUtil2.dpToPx(getContext(), 2))
                .setMargin(0, 0, DensityUtil2.dpToPx(getContext(), 4), DensityUtil2.dpToPx(getContext(), 8))
                .build();

        //按21:9比例设置高度
        ViewGroup.LayoutParams lp = mViewPager.getLayoutParams();
        // Height is the width minus 32dp, times 9/21, with the multiply done first so integer
        // division loses little: a 1080px screen where 32dp is 96px gives (1080 - 96) * 9 / 21 =
        // 421px.
        lp.height = (point.x - DensityUtil2.dpToPx(getContext(), 32)) * 9 / 21;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Restarts the auto-scroll stopped on detach, but only for a bound adapter with at least
        // two pages.
        if (mAdapter != null && mAdapter.getCount() > 1) {
            mViewPager.setAutoScroll(3000);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        mViewPager.disableAutoScroll();
    }

    @Override
    public void onBindItemData(GameInfoBannerList data) {
        super.onBindItemData(data);

        // A new adapter on every bind lets a reused holder show a different list.
        mAdapter = new PicAdapter(data.gameInfoBannerList);
        mViewPager.setAdapter(mAdapter);

        // With zero or one banner, looping and auto-scroll stay off and the indicator drawables
        // are cleared with resource id 0.
        if (data.gameInfoBannerList != null && data.gameInfoBannerList.size() > 1) {
            mViewPager.setInfiniteLoop(true);
            mViewPager.setAutoScroll(3000);
            mViewPager.getIndicator().setFocusResId(R.drawable.icon_gameinfo_banner_slide_sel);
            mViewPager.getIndicator().setNormalResId(R.drawable.icon_gameinfo_banner_slide_nor);
        } else {
            mViewPager.getIndicator().setFocusResId(0);
            mViewPager.getIndicator().setNormalResId(0);
            mViewPager.disableAutoScroll();
        }

        // The listener is replaced on every bind and reads the mAdapter field, so it always sees
        // the adapter from the latest bind.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Looks the banner up from the pager's current item; getItem returns null for an
                // index outside the list, which skips logging.
                GameInfoBanner gameInfoBanner = mAdapter.getItem(mViewPager.getCurrentItem());
                if (gameInfoBanner != null && !gameInfoBanner.hasShown) {
                    EventTracker.event("infolist_banner_show")
                            .category("info")
                            .itemType("bannerid").itemId(String.valueOf(gameInfoBanner.id))
                            .commit();

                    gameInfoBanner.hasShown = true;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The first banner is logged at bind time. For an empty or null list, getItem(0) returns
        // null and nothing is logged.
        GameInfoBanner gameInfoBanner = mAdapter.getItem(0);
        if (gameInfoBanner != null && !gameInfoBanner.hasShown) {
            EventTracker.event("infolist_banner_show")
                    .category("info")
                    .itemType("bannerid").itemId(String.valueOf(gameInfoBanner.id))
                    .commit();

            gameInfoBanner.hasShown = true;
        }
    }

    /**
     * Pager adapter over a banner list that may be null, in which case it reports zero pages.
     */
    public class PicAdapter extends PagerAdapter {
        private List<GameInfoBanner> mGameInfoBannerList;

        public PicAdapter(List<GameInfoBanner> gameInfoBannerList) {
            mGameInfoBannerList = gameInfoBannerList;
        }

        /**
         * Bounds-checked lookup that returns null for a null list or an index out of range.
         */
        public GameInfoBanner getItem(int pos) {
            if (mGameInfoBannerList != null && pos >= 0 && pos < mGameInfoBannerList.size()) {
                return mGameInfoBannerList.get(pos);
            } else {
                return null;
            }
        }

        @Override
        public Object instantiateItem(final ViewGroup container, int position) {
            // Inflated without a parent, so the page is added to the container by hand further
            // down.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_game_info_image_item, null);
            ImageView imageView = view.findViewById(R.id.iv_image);

            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            // Indexes the list directly by page position and loads the image with 8dp rounded
            // corners over a default placeholder.
            ImageUtil.loadRoundedImage(mGameInfoBannerList.get(position).imageUrl, imageView, R.drawable.drawable_default_bg_game_icon_normal, DensityUtil2.dpToRadius(getContext(), 8));

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GameInfoBanner gameInfoBanner = mGameInfoBannerList.get(position);

                    EventTracker.event("infolist_banner_click")
                            .category("info")
                            .itemType("bannerid").itemId(String.valueOf(gameInfoBanner.id))
                            .commit();

                    // The target string decides which page opens; the banner id travels with it in
                    // the bundle.
                    gotoTarget(gameInfoBanner.target, gameInfoBanner.id);
                }
            });

            container.addView(view);

            return view;
        }

        private void gotoTarget(String target, long infoId) {
            Bundle bundle = new Bundle();
            // The receiving page gets "source" set to "gameInfoBanner" and "id" set to the banner
            // id.
            bundle.putString("source", "gameInfoBanner");
            bundle.putLong("id", infoId);
            PageNavigator.startPage(target, bundle);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page view itself is the key object returned by instantiateItem, so it can be
            // removed directly.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return mGameInfoBannerList != null ? mGameInfoBannerList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Follows from instantiateItem returning the view as its key.
            return view == object;
        }
    }
}
