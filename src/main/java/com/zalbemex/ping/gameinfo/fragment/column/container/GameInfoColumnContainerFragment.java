/*
 * Builds a column's detail page: a collapsing header with icon, name, description, heat count and
 * a blurred, palette-tinted background, above a segment tab bar and a pager with one
 * GameInfoColumnFragment per entry of the tab_name array. initView reads the column "id" and asks
 * GameInfoColumnContainerPresenterImpl for the detail, which comes back through
 * columnLoadingComplete. bindTabInfo builds the pager at the same time. Listeners keep the tab bar
 * and the pager in step in both directions, and each reports a tracking event. The inner adapter
 * keeps weak references to the tab fragments it creates, so back presses and selection changes can
 * be passed on to them.
 */
package com.zalbemex.ping.gameinfo.fragment.column.container;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.palette.graphics.Palette;
import androidx.viewpager.widget.ViewPager;

import com.norrirel.uikit.widget.compat.NGViewPager;
import com.norrirel.uikit.widget.viewpager.tablayout.segment.SegmentTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gameinfo.api.model.ping_server.information.column.DetailResponse;
import com.zalbemex.ping.gameinfo.fragment.column.GameInfoColumnFragment;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.uikit.widget.adapter.AcLogPagerAdapter;
import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;
import com.r2.diablo.arch.componnent.gundamx.core.BaseFragment;

import java.lang.ref.WeakReference;

import com.zalbemex.ping.uikit.widget.blur.BlurHelper;
import ext.DensityUtil2;
import app.ping.format.DisplayUtils;
import imageloader.ImageLoadingListener;
import mvp.MvpPresenter;
import app.navigation.BundleValues;
import scheduler.SchedulerProvider;
import com.norrirel.uikit.widget.viewpager.tablayout.segment.OnTabSelectListener;
import toolbar.ToolbarActionListener;
import stat.EventTracker;
import app.util.DeviceInfo;
import rx.Subscription;
import subscriber.Subscriber2;

public class GameInfoColumnContainerFragment extends LegacyMvpFragment implements GameInfoColumnContainerView {

    private ImageView ivIcon;
    private TextView tvName;
    private TextView tvDescription;
    private TextView mTvHeat;
    private SegmentTabLayout mTabLayoutSegment;
    private NGViewPager mViewPager;
    private ImageView ivBlurBg;
    /**
     * Created in bindTabInfo; onBackPressed uses it to reach the current tab.
     */
    private GameInfoColumnContainerAdapter mAdapter;
    private GameInfoColumnContainerPresenterImpl mPresenter;
    private AppBarLayout mAppbarLayout;
    /**
     * Read in initView and copied into each tab fragment's "id" argument when the adapter creates
     * it.
     */
    private int mColumnId;
    private View mBgColor;

    @Override
    public MvpPresenter createPresenter() {
        mPresenter = new GameInfoColumnContainerPresenterImpl();
        return mPresenter;
    }

    @Override
    public void initToolbar() {
        mToolBar = (SubToolBar)$(R.id.toolbar);
        mToolBar.applyDefaultIcons();
        mToolBar.applyDefaultStyle();
        // The toolbar starts fully transparent with white icons and title; the header's offset
        // listener fades the title in.
        mToolBar.setBgAlpha(0);
        mToolBar.setDrawableColor(Color.WHITE);
        mToolBar.setTitleTextColor(Color.WHITE);
        mToolBar.setRightIcon1Visible(false);
        mToolBar.setActionListener(new ToolbarActionListener() {
            @Override
            public void onBackClick(View v) {
                onActivityBackPressed();
            }
        });

    }

    @Override
    public void columnLoadingComplete(DetailResponse.ResponseValue column) {
        // Each field is applied only when present, so an empty value leaves the layout's default
        // text or image in place.
        if (!TextUtils.isEmpty(column.name)) {
            mToolBar.setTitle(column.name);
            tvName.setText(column.name);
        }
        if (!TextUtils.isEmpty(column.iconUrl)) {
            ImageUtil.loadRoundImage(column.iconUrl, ivIcon, 12);
        }

        if (!TextUtils.isEmpty(column.description)) {
            tvDescription.setText(column.description);
        }

        // A heat of 0 or below leaves mTvHeat with its layout visibility.
        if (column.heat > 0) {
            String user = getString(R.string.people);
            mTvHeat.setText(DisplayUtils.formatCount(column.heat) + user);
            mTvHeat.setVisibility(View.VISIBLE);
        }

        // 没有封面图时使用图标做模糊背景
        String coverUrl = column.coverIconUrl;
        if (TextUtils.isEmpty(coverUrl)) {
            coverUrl = column.iconUrl;
        }
        // When both the cover and the icon URL are empty, no background image is loaded.
        if (!TextUtils.isEmpty(coverUrl)) {
            setBlurBg(coverUrl);
        }

        if (!TextUtils.isEmpty(column.iconUrl)) {
            // The icon is also the source of the palette color painted on mBgColor.
            getIconActiveColorSetting(column.iconUrl);
        }
    }

    @Override
    public void initView() {
        // Gives 0 when "id" is absent.
        mColumnId = BundleValues.getIntOrZero(getBundleArguments(), "id");
        mViewPager = $(R.id.intelligence_column_view_pager);
        ivIcon = $(R.id.iv_icon);
        tvName = $(R.id.tv_name);
        tvDescription = $(R.id.tv_description);
        mTabLayoutSegment = $(R.id.tab_layout_segment);
        ivBlurBg = $(R.id.iv_blur_bg);
        mBgColor = $(R.id.bg_color);
        mTvHeat = $(R.id.tv_heat);
        mAppbarLayout = $(R.id.appbar_layout);
        mAppbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Title alpha is the share of the header scrolled away. Example: with a total
                // scroll range of 300 and an offset of -150 the alpha is 0.5, and it reaches 1
                // when fully collapsed.
                mToolBar.setTitleAlpha(Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange());
            }
        });

        // The pager is built right away; it does not wait for the detail response.
        mPresenter.loadColumnDetail(mColumnId);
        bindTabInfo();
        EventTracker.put("column_detail_show").module("info")
                .put("columnid").value(String.valueOf(mColumnId))
                .report();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_info_column_container;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean onBackPressed() {
        // The shown tab gets the first chance to handle back, and its result is returned as is.
        // Only when no fragment is recorded for that page, or it has been collected, does this
        // fragment's own handling run.
        Fragment fragment = mAdapter.getExistFragment(mViewPager.getCurrentItem());
        if (fragment instanceof BaseFragment) {
            return ((BaseFragment)fragment).onBackPressed();
        }
        return super.onBackPressed();
    }

    @Override
    public int getFeature() {
        return super.getFeature() | 8;
    }

    @Override
    public void onPageForeground() {
        super.onPageForeground();
    }

    private void bindTabInfo() {
        // The same array gives the tab labels here and the page count in the adapter, so the tab
        // bar and the pager have the same number of entries.
        String[] tabName = getResources().getStringArray(R.array.tab_name);
        mTabLayoutSegment.setTabData(tabName);
        mTabLayoutSegment.setCurrentTab(0);
        mAdapter = new GameInfoColumnContainerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayoutSegment.setCurrentTab(position);
                // Position 0 is reported as the new tab and any other position as the hot tab.
                EventTracker.put(position == 0 ? "column_newtab_show" : "column_hottab_show").module("info")
                        .put("columnid").value(String.valueOf(mColumnId))
                        .report();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mTabLayoutSegment.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Changing the pager page fires onPageSelected above, so a tab click that switches
                // pages reports both a click event and a show event.
                mViewPager.setCurrentItem(position);
                EventTracker.put(position == 0 ? "column_newtab_click" : "column_hottab_click").module("info")
                        .put("columnid").value(String.valueOf(mColumnId))
                        .report();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void setBlurBg(String url) {
        // The background height is raised to at least the display width; a taller layout height is
        // kept.
        int height = DeviceInfo.getDisplayWidth(getContext());
        if (height > ivBlurBg.getLayoutParams().height) {
            ivBlurBg.getLayoutParams().height = height;
        }
        ImageUtil.loadBitmap(getContext(), url, new ImageLoadingListener.SimpleImageLoadingListener() {
            @Override
            public void onBitmapLoaded(String imageUri, Bitmap bitmap) {
                // The bitmap callback can arrive after the fragment has lost its context, so the
                // context and the bitmap's state are checked before blurring.
                if (bitmap != null && !bitmap.isRecycled() && getContext() != null) {
                    Point point = DensityUtil2.getDisplaySize(getContext());
                    // The blur is clipped to the display width and the background height and
                    // delivered on the UI thread, where the image view is set.
                    Subscription subscription = BlurHelper.getClipBlurBitmapWithChange(getContext(), bitmap, point.x, ivBlurBg.getLayoutParams().height, 15, 10, 0.6f)
                            .observeOn(SchedulerProvider.getInstance().ui())
                            .subscribe(new Subscriber2<Bitmap>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable th) {

                                }

                                @Override
                                public void onNext(Bitmap bitmap) {
                                    ivBlurBg.setImageBitmap(bitmap);
                                }
                            });
                    // Registered through addSubscription, like the presenter's own request.
                    addSubscription(subscription);
                }
            }
        });
    }

    private void getIconActiveColorSetting(String url) {
        ImageUtil.loadBitmap(getContext(), url, new ImageLoadingListener.SimpleImageLoadingListener() {
            @Override
            public void onBitmapLoaded(String imageUri, Bitmap loadedImage) {
                if (loadedImage != null && !loadedImage.isRecycled()) {
                    // Palette extracts the icon's vibrant color off the calling thread; when the
                    // icon has no vibrant swatch, the biu_color_main_100 resource color is used
                    // instead.
                    Palette.Builder builder = new Palette.Builder(loadedImage);
                    builder.generate(new Palette.PaletteAsyncListener() {
                        @Override
                        public void onGenerated(Palette palette) {
                            Context context = getContext();
                            // Generation ends asynchronously, so the fragment may have detached by
                            // then. Without a context the default color can't be resolved, and
                            // nothing is painted.
                            if (context == null) {
                                return;
                            }
                            int defColor = ContextCompat.getColor(context, R.color.biu_color_main_100);
                            int color = palette.getVibrantColor(defColor);
                            mBgColor.setBackgroundColor(color);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public Context getFragmentContext() {
        return getContext();
    }


    /**
     * Non-static inner class, so it reads getResources and mColumnId from the enclosing fragment.
     */
    public class GameInfoColumnContainerAdapter extends AcLogPagerAdapter {

        private String[] tabName;
        /**
         * Weak references to the fragments made by getItem, keyed by position. An entry can turn
         * null once the fragment is collected, so every lookup must handle null.
         */
        private SparseArray<WeakReference<Fragment>> fragmentRefs;

        public GameInfoColumnContainerAdapter(FragmentManager fm) {
            super(GameInfoColumnContainerAdapter.class.getName(), fm);
            tabName = getResources().getStringArray(R.array.tab_name);
            fragmentRefs = new SparseArray<>(getCount());
        }

        /**
         * Returns null for a position never created or for a fragment already collected.
         */
        public Fragment getExistFragment(int position) {
            WeakReference<Fragment> weakReference = fragmentRefs.get(position);
            if (weakReference != null) {
                return weakReference.get();
            }
            return null;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions past the tab list get no fragment.
            if (tabName == null || position >= tabName.length) {
                return null;
            }
            String name = tabName[position];
            Bundle bundle = new Bundle();
            // Maps tab 0 to type 1 (newest) and tab 1 to type 2 (hottest).
            int[] type = GameInfoColumnFragment.TYPE_ARRAY;
            bundle.putInt("type", type[position]);
            bundle.putInt("id", mColumnId);

            BaseFragment fragment = loadFragment(GameInfoColumnFragment.class.getName());
            fragment.setBundleArguments(bundle);
            // Recorded so onBackPressed and setPrimaryItem can reach the fragment later.
            fragmentRefs.put(position, new WeakReference<Fragment>(fragment));
            return fragment;
        }

        @Override
        public int getCount() {
            return tabName != null ? tabName.length : 0;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Read before calling super, so the comparison uses the page that was primary before
            // this call.
            int lastPosition = getLastPosition();
            super.setPrimaryItem(container, position, object);
            // 页面切换时通知新旧页面选中状态变化
            if (lastPosition != position) {
                // Example: swiping from tab 0 to tab 1 unselects the fragment at 0, which pauses
                // its player, and selects the one at 1, which attempts autoplay. Repeated calls
                // with the same position notify no one, and a position with no recorded fragment
                // is skipped.
                Fragment fragmentOld = getExistFragment(lastPosition);
                if (fragmentOld instanceof GameInfoColumnFragment) {
                    ((GameInfoColumnFragment) fragmentOld).onFragmentPageUnselected();
                }
                Fragment fragmentNew = getExistFragment(position);
                if (fragmentNew instanceof GameInfoColumnFragment) {
                    ((GameInfoColumnFragment) fragmentNew).onFragmentPageSelected();
                }
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Out-of-range positions get an empty title instead of an exception.
            if (tabName != null && position >= 0 && position < tabName.length) {
                return tabName[position];
            }
            return "";
        }
    }
}
