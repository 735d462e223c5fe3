/*
 * Hosts the image chooser page and the video chooser page in one pager under a sliding tab strip,
 * and relays between this page's toolbar and the sub pages over the EventBus2 bus. mCurrentTab
 * holds the visible page. The confirm button posts a complete-click event tagged with that tab,
 * and only enable updates tagged with the same tab change the button. When a sub page posts its
 * finished result, that bundle becomes this page's result and the page closes through the back
 * path.
 */
package com.zalbemex.ping.game.image.chooser.mutichooser;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.elravo.svg.SVGDrawableCompat;

import com.norrirel.uikit.widget.compat.NGViewPager;
import com.norrirel.uikit.widget.tab.SlidingTabLayout;
import com.zalbemex.boom.R;
import com.zalbemex.ping.game.image.chooser.LocalAlbumFragment;
import com.zalbemex.ping.game.image.chooser.LocalVideoChooserFragment;
import com.zalbemex.ping.game.image.wight.PictureToolBar;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;

import eventbus.EventBus2;
import rx.functions.Action1;
import toolbar.ToolbarActionListener;

/**
 * 本地图片、视频选择：图片页（LocalAlbumFragment）和视频页（LocalVideoChooserFragment）作为子页（is_sub_tab）
 * 放在一个 ViewPager 里，各自收到本页的参数。本页与子页通过 MultiChooserTab 往来：type 是子页（0 图片，1 视频），
 * index 1 点了完成，2 子页选好的结果，3 完成按钮可否点（extras 的 enable、btnText），4 翻到了该子页。
 * 子页选好的结果（selectList 或 selectVideoList）作为本页的结果交给打开者，本页关闭。
 */
public class LocalMultiChooserFragment extends LegacyMvpFragment {

    private PictureToolBar mToolBar;
    /**
     * Index of the page the pager shows. It stays at its default 0 until onPageSelected fires,
     * which matches the image page being first. It tags the confirm click and filters enable
     * updates.
     */
    private int mCurrentTab;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_multi_chooser;
    }

    @Override
    public int getFeature() {
        return 8;
    }

    @Override
    public Class getHostActivity() {
        return null;
    }

    @Override
    public void initToolbar() {
        mToolBar = $(R.id.toolbar);
        mToolBar.applyDefaultStyle();
        mToolBar.setLeftIconVisible(true);
        mToolBar.setLeftIcon(SVGDrawableCompat.getDrawableWithTopColor(getContext(), R.raw.r2_close_white, R.color.base_assist_2));
        mToolBar.setLeftTextVisible(false);
        mToolBar.setRightBtn1Visible(true);
        mToolBar.setRightBtn1Text(getString(R.string.confirm));
        // The button starts disabled and only turns on once the visible sub page posts an update
        // event whose extras hold enable = true.
        mToolBar.setRightBtn1EnableAndTextColor(false);
        mToolBar.setActionListener(new ToolbarActionListener() {
            @Override
            public void onRightSlot1Click(View v) {
                // The event's type is the tab that was visible when the button was pressed.
                EventBus2.getInstance().post(new MultiChooserTab(mCurrentTab, MultiChooserEvent.ACTION_COMPLETE_CLICK));
            }

            @Override
            public void onLeftSlot1Click(View v) {
                // The close icon on the left takes the same path as the system back press.
                onActivityBackPressed();
            }
        });
    }

    @Override
    public void initView() {
        // Both sub pages are built once, here, and the adapter hands out these same instances.
        // Each one gets its own copy of this page's arguments.
        final Fragment[] tabs = {subTab(LocalAlbumFragment.class.getName()), subTab(LocalVideoChooserFragment.class.getName())};
        final String[] titles = {getString(R.string.multi_chooser_tab_image), getString(R.string.multi_chooser_tab_video)};
        NGViewPager viewPager = $(R.id.view_pager);
        // With this behavior only the visible sub page reaches RESUMED, and the other one stops at
        // STARTED.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return tabs[position];
            }

            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentTab = position;
                // Tells the sub pages which one is now visible. Selecting a page does not reset
                // the confirm button here; it waits for an enable update from the new tab.
                EventBus2.getInstance().post(new MultiChooserTab(position, MultiChooserEvent.ACTION_PAGE_SELECT));
            }
        });
        ((SlidingTabLayout) $(R.id.tab_layout)).setViewPager(viewPager);
        // This subscriber also receives the complete-click and page-select events that this page
        // posts itself. Those match neither branch below and are ignored.
        addSubscription(EventBus2.getInstance().toObservable(MultiChooserTab.class).subscribe(new Action1<MultiChooserTab>() {
            @Override
            public void call(MultiChooserTab event) {
                if (event.index == MultiChooserEvent.ACTION_START_NEXT) {
                    // A finished result is accepted from either tab, with no check of its type.
                    // Its extras become the result before the page closes.
                    setResultBundle(event.extras);
                    onActivityBackPressed();
                } else if (event.index == MultiChooserEvent.ACTION_UPDATE_COMPLETE_ENABLE && event.type == mCurrentTab && event.extras != null) {
                    mToolBar.setRightBtn1EnableAndTextColor(event.extras.getBoolean("enable"));
                    if (event.extras.containsKey("btnText")) {
                        // The text changes only when btnText is present, so updates without it
                        // keep whatever text was set last.
                        mToolBar.setRightBtn1Text(event.extras.getString("btnText"));
                    }
                }
            }
        }));
    }

    /** A sub tab page with this page's arguments. */
    private Fragment subTab(String className) {
        // The bundle is copied so that adding is_sub_tab leaves this page's own arguments
        // untouched, and each tab gets a separate bundle.
        Bundle args = new Bundle(getBundleArguments());
        args.putBoolean("is_sub_tab", true);
        // The cast throws ClassCastException if the loaded fragment is not a LegacyMvpFragment.
        LegacyMvpFragment tab = (LegacyMvpFragment) loadFragment(className);
        tab.setBundleArguments(args);
        return tab;
    }
}
