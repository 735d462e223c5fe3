/*
 * Hosts two tabs, downloads and upgrades, in a swipeable pager and keeps their titles showing a
 * count. onCreateTabInfoList defines the tabs, each with its own click log entry. onFirstInit
 * enables paging, subscribes to Point2 events on the event bus and may switch to the second tab.
 * Each Point2 carries a tab index in y and a count in x, and the handler rewrites that tab's
 * title.
 */
package com.zalbemex.ping.downloads.fragment.downloadmanager;

import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import com.zalbemex.boom.R;
import com.zalbemex.ping.tablayout.SimpleTabInfo;
import com.zalbemex.ping.tablayout.SimpleTabLayoutFragment;
import com.zalbemex.ping.tablayout.TabbedToolBar;
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore;

import java.util.ArrayList;
import java.util.List;

import app.navigation.BundleValues;

import eventbus.EventBus2;

import model.geometry.Point2;

import rx.Subscriber;

@TrackIgnore
public class DownloadManagerFragment extends SimpleTabLayoutFragment {
    private static final int POSITION_TAB_DOWNLOAD = 0;
    private static final int POSITION_TAB_UPGRADE = 1;

    @Override
    public List<SimpleTabInfo> onCreateTabInfoList() {
        // Order matters: index 0 is DownloadFragment and index 1 is UpgradeFragment, and both the
        // tab_index check and the title handler rely on these positions.
        List<SimpleTabInfo> infoList = new ArrayList<>(2);
        infoList.add(new SimpleTabInfo().setFragmentClass(DownloadFragment.class).setTitleRes(R.string.download_title).setClickLogInfo(new AcLogInfo().setAction("game_manager_tab_click").setCt("game").setType("pos").setItem("download")));
        infoList.add(new SimpleTabInfo().setFragmentClass(UpgradeFragment.class).setTitleRes(R.string.upgrade_title).setClickLogInfo(new AcLogInfo().setAction("game_manager_tab_click").setCt("game").setType("pos").setItem("upgrade")));
        return infoList;
    }

    @Override
    public void onFirstInit() {
        super.onFirstInit();
        setPageScrollable(true);
        initSubscription();
        // The switch is posted to the root view, so it runs on a later pass of the main loop after
        // onFirstInit returns. Only a tab_index of 1 changes the page; any other value leaves the
        // first tab showing.
        getRootView().post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (BundleValues.getIntOrZero(DownloadManagerFragment.this.getBundleArguments(), "tab_index") == 1) {
                    DownloadManagerFragment.this.getViewPager().setCurrentItem(1);
                }
            }
        });
    }

    @Override
    public void initToolbar() {
        // Hides the toolbar's shadow line after the base class has set the toolbar up.
        super.initToolbar();
        ((TabbedToolBar) $(R.id.toolbar)).setShadowLineVisible(false);
    }

    private void initSubscription() {
        // The subscription is handed to addSubscription rather than kept in a field here.
        addSubscription(EventBus2.getDefault().toObservable(Point2.class).subscribe(new Subscriber<Point2>() {
            @Override
            public void onNext(Point2 point2) {
                // Example: a Point2 with x 3 and y 0 sets tab 0 to download_count_title formatted
                // with 3. An x of 0 or less restores the plain download_title. Any y other than 0
                // or 1 is ignored.
                int tabIndex = point2.y;
                String title;
                if (tabIndex == 0) {
                    if (point2.x > 0) {
                        title = DownloadManagerFragment.this.getResources().getString(R.string.download_count_title, Integer.valueOf(point2.x));
                    } else {
                        title = DownloadManagerFragment.this.getResources().getString(R.string.download_title);
                    }
                    DownloadManagerFragment.this.setTabTitle(0, title);
                    return;
                }
                if (tabIndex == 1) {
                    if (point2.x > 0) {
                        title = DownloadManagerFragment.this.getResources().getString(R.string.upgrade_count_title, Integer.valueOf(point2.x));
                    } else {
                        title = DownloadManagerFragment.this.getResources().getString(R.string.upgrade_title);
                    }
                    DownloadManagerFragment.this.setTabTitle(1, title);
                }
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }
        }));
    }
}
