/*
 * Shows a circle page for a game or community: a header with name, icons, tags and a download
 * button, a tab pager of child pages, and a floating copy of the tab strip that follows the
 * collapsing app bar. initView reads the ids, and initData loads a CircleHeaderInfo. A successful
 * load fills the header, builds mFragmentMap through initFragments, attaches the adapter and tab
 * strips, and picks the start tab; a failed load falls back to the "gameInfo" argument.
 * mFragmentMap, keyed by page position, is shared by the adapter, the tab lookups and back
 * handling. Child pages report back through EventBus2 events filtered by circle id, and time on
 * the page is measured from resume or uncover to pause or cover.
 */
package com.zalbemex.ping.im.circle;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.navigation.BundleValues;
import app.navigation.PageNavigator;
import app.timing.TimedIndex;
import app.timing.TimedRegion;
import app.util.DeviceInfo;
import app.util.SharedPrefsHelper;

import account.login.LoginHelper;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.uikit.widget.compat.NGViewPager;
import com.norrirel.uikit.widget.guide.PagedGuideView;
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration;
import com.norrirel.uikit.widget.tab.SlidingTabLayout;
import com.norrirel.uikit.widget.toast.NGToast;
import com.vellatia.commonlibrary.thread.task.NGRunnableEnum;
import com.google.android.material.appbar.AppBarLayout;
import com.zalbemex.ping.account.model.LoginInfo;
import com.zalbemex.ping.biugame.service.magarpc.dto.TagInfoDTO;
import com.zalbemex.ping.community.expire.model.CircleGameTag;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.gamedownload.widget.LargeDownloadButton;
import com.zalbemex.ping.gundam.LoaderFragment;
import com.zalbemex.ping.hybrid.SimpleWebViewFragment;
import com.zalbemex.boom.R;
import com.zalbemex.ping.im.circle.pojo.CircleHeaderInfo;
import com.zalbemex.ping.im.circle.tab.CircleTabFragment;
import com.zalbemex.ping.im.circle.tab.weight.CircleToolBar;
import com.zalbemex.ping.im.circle.tab.weight.DualViewSlideAnimator;
import com.zalbemex.ping.im.circle.tab.weight.OutRecyclerView;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.services.magarpc.dto.CircleTagInfo;
import com.zalbemex.ping.tablayout.BaseTabLayoutFragment;
import com.zalbemex.ping.uikit.widget.ptr.AGRefreshLayout;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.r2.diablo.arch.componnent.gundamx.core.BaseFragment;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore;

import core.PingCore;

import eventbus.EventBus2;

import ext.DensityUtil2;

import scheduler.SchedulerProvider;

import click.ClickBinder;

import task.NamedRunnable;

import service.ServiceLocator;

import imageurl.ImageUrlHelper;

import observable.ObservableList;

import adapter.ItemAdapter;

import ui.adapter.MultiTypeAdapter;

import timing.TimedToggle;

import stat.EventTracker;

import subscriber.Subscriber2;

import itemclick.ChildItemClickListener;

import toolbar.ToolbarActionListener;

import thread.ThreadDispatcher;

import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子 Fragment
 */
@TrackIgnore
public class CircleFragment extends BaseTabLayoutFragment {
    /**
     * Values of the "opt" launch argument read in handlePullUpOpt; any other value, or none,
     * leaves the download untouched.
     */
    private static final String OPT_DOWNLOAD = "download";
    private static final String OPT_DOWNLOAD_AND_SPEEDUP_TASK = "task";
    /**
     * Tag types from the header's page tags; they key getTabFragmentNameMap and decide which extra
     * arguments initFragments gives each child page.
     */
    public static final int TYPE_GAME_DETAIL = 1;
    public static final int TYPE_CIRCLE = 2;
    private AGStateLayout mStateLayout;//异常页面状态切换
    private CircleToolBar mToolBar;//工具栏
    private AGRefreshLayout mRefreshLayout;//容器组件
    private ImageView mIvBackground, mIvCircleIcon, mIvPublishBtn;//背景，圈子头像和发帖按钮
    private TextView mTvName, mTvSubName, mTvPublishArea;
    private LinearLayout mLlGameTag;
    private LargeDownloadButton mDownloadBtn;
    private View mFlBackground;
    private View mLlEmptyContainer, mLlContentContainer;
    private RecyclerView mGameTagList;
    private AppBarLayout mAppbarLayout;
    private NGViewPager mViewPager;//页面
    /**
     * Tab views keyed by page position, filled by the tab factory in initTabLayout and read by
     * updatePostCount; mFakeTabViewMap holds the same for the floating copy of the strip.
     */
    private SparseArray<View> mTabViewMap = new SparseArray<>();//Tab widget
    private SparseArray<View> mFakeTabViewMap = new SparseArray<>();
    private SlidingTabLayout mTabLayout, mTabLayoutFake;//Tab组件
    private BaseTabLayoutFragment.SimpleTabPagerAdapter mAdapter;//适配器
    /**
     * Keyed by page position 0..n-1 in the order of the header's page tags; it is the one source
     * for the adapter's count and items, tab lookups by class name, and back handling.
     */
    private SparseArray<Fragment> mFragmentMap = new SparseArray<>();//子Fragment
    private SparseArray<String> mFragmentNameMap = new SparseArray<>();//子Fragment全名
    /**
     * Status codes sent with the "msg_circle_appbar_offset" notification and kept in
     * mAppbarLayoutStatus.
     */
    public static final int STATUS_APPBAR_EXPAND = 1;
    public static final int STATUS_APPBAR_COLLAPSE = 2;
    public static final int STATUS_APPBAR_MOVE = 3;
    /**
     * Starts at -1 so the first setPrimaryItem call, for any position, always runs its body.
     */
    private int mLastPosition = -1;
    /**
     * Last app bar offset; -1 until the first callback, which lets a first offset of 0 count as an
     * expand. canDoRefresh needs it to be exactly 0, and the fake tab scroll needs it below 0.
     */
    private int mLastVerticalOffset = -1;
    /**
     * 0 until known; the header's circle id fills it only while it is still 0.
     */
    private long mCircleId;//圈子ID
    private boolean mShowTab = true;//是否显示 Tab
    private DualViewSlideAnimator mBottomAnim;//合并动画View，包含圈子底部两个Button发帖和下载
    /**
     * Becomes TYPE_CIRCLE once initTabSelect picks the circle page; sent as the "position" field
     * of tab events.
     */
    private int mDefaultSelTab = CircleFragment.TYPE_GAME_DETAIL;//圈子默认选中的Tab
    /**
     * Remembers, by flow type, which publish-button exposures were already logged, so each is
     * logged once per fragment instance.
     */
    private SparseBooleanArray mStatPostBtnShow = new SparseBooleanArray();//统计用
    private int mAppbarLayoutStatus = CircleFragment.STATUS_APPBAR_EXPAND;
    public List<CircleTagInfo> mPageTagInfos;
    private RecyclerViewAdapter<TypeEntry> mGameTagListAdapter;
    /**
     * Start of the current visible stretch, reset on each resume and uncover, and used by
     * handlePause for the duration.
     */
    private long startTime = System.currentTimeMillis();
    /**
     * Taken from the arguments, then replaced by the header's game id when the header carries game
     * info.
     */
    private int mGameId;

    /**
     * Returns the page position of the child whose class name matches, or -1. The loop does not
     * stop at a match, so with duplicates the last match wins; e.g. pages [GameDetailTabFragment,
     * CircleTabFragment] give 1 for the circle class and -1 for an unknown name.
     */
    private int findTabIndex(@NonNull String name) {
        int index = -1;
        for (int i = 0; i < mFragmentMap.size(); i++) {
            if (name.equals(mFragmentMap.valueAt(i).getClass().getName())) {
                index = mFragmentMap.keyAt(i);
            }
        }
        return index;
    }

    /**
     * Same match as findTabIndex, but returns the first matching fragment itself, or null when no
     * page uses that class.
     */
    private Fragment getFragmentByName(@NonNull String name) {
        for (int i = 0; i < mFragmentMap.size(); i++) {
            if (name.equals(mFragmentMap.valueAt(i).getClass().getName())) {
                return mFragmentMap.valueAt(i);
            }
        }
        return null;
    }

    /**
     * Logs the residence-time event for the circle and game; duration is now minus startTime, so a
     * resume at 10,000 ms and a pause at 25,000 ms report "15000". Called from both onPause and
     * onCover.
     */
    private void handlePause() {
        EventTracker.track("circle_retention_time").setPage("circle").setItemType("circleid").setItemId(String.valueOf(mCircleId))
                .put("ac_type2", "gameid").put("ac_item2", String.valueOf(mGameId))
                .put("duration", String.valueOf(System.currentTimeMillis() - startTime)).commit();
    }

    /**
     * Acts on a download request passed in the page arguments once the header's package is known;
     * a null package, or an opt other than the two constants, does nothing.
     */
    private void handlePullUpOpt(GamePkg gamePkg) {
        String opt = BundleValues.getStringParam(getBundleArguments(), "opt");
        String from = BundleValues.getStringParam(getBundleArguments(), "from");
        if (OPT_DOWNLOAD.equals(opt) && gamePkg != null) {
            // The status is read asynchronously from the download service; the result bundle
            // carries it under "key_download_ui_data", and a missing entry ends the request.
            ServiceLocator.get(GameDownloadApi.class).getGamePkgStatus(gamePkg, new IResultListener() {
                @Override
                public void onResult(Bundle bundle) {
                    DownloadGameUIData data = bundle.getParcelable("key_download_ui_data");
                    if (data != null) {
                        switch (data.status) {
                            // Status 1 starts a download with false and status 31 with true as the
                            // second argument; both attach the same stat built from the game id,
                            // "game_down", the "from" argument and "xz". Other statuses are
                            // ignored.
                            case 1:
                                ServiceLocator.get(GameDownloadApi.class).startDownload(gamePkg, false,
                                        ServiceLocator.get(GameDownloadApi.class).getDownloadGameStat(String.valueOf(gamePkg.gameId),
                                                "game_down", from, "xz"));
                                break;
                            case 31:
                                ServiceLocator.get(GameDownloadApi.class).startDownload(gamePkg, true,
                                        ServiceLocator.get(GameDownloadApi.class).getDownloadGameStat(String.valueOf(gamePkg.gameId),
                                                "game_down", from, "xz"));
                                break;
                            default:
                                break;
                        }
                    }
                }
            });


        } else if (OPT_DOWNLOAD_AND_SPEEDUP_TASK.equals(opt) && gamePkg != null) {
            ServiceLocator.get(GameDownloadApi.class).getGamePkgStatus(gamePkg, new IResultListener() {
                @Override
                public void onResult(Bundle bundle) {
                    DownloadGameUIData data = bundle.getParcelable("key_download_ui_data");
                    // Unlike the plain download branch, this one also requires the status to
                    // belong to the same game id before acting.
                    if (data != null && data.gameId == gamePkg.gameId) {
                        // The switch is posted to the UI thread because two of its branches show
                        // toasts.
                        ThreadDispatcher.post(new NamedRunnable("DownloadViewProxy[setGamePkgWithPing]", NGRunnableEnum.UI) {
                            @Override
                            public void run() {
                                // Status 1 starts a download as in the plain branch; 13 and 20
                                // show the install prompt, 30 shows the speed-up prompt, and the
                                // rest do nothing.
                                switch (data.status) {
                                    case 1:
                                        ServiceLocator.get(GameDownloadApi.class).startDownload(gamePkg, false,
                                                ServiceLocator.get(GameDownloadApi.class).getDownloadGameStat(String.valueOf(gamePkg.gameId),
                                                        "game_down", from, "xz"));
                                        break;
                                    case 13:
                                    case 20:
                                        NGToast.showToast(PingCore.getInstance().getApplication().getString(R.string.prompt_to_install_the_game));
                                        break;
                                    case 30:
                                        NGToast.showToast(PingCore.getInstance().getApplication().getString(R.string.please_speed_up_the_game));
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                    }

                }
            });
        }
    }

    /**
     * Asks the child pages to refresh by posting a TimedRegion with the circle id, game id,
     * current page and 0; the spinner is closed later by the TimedRegion subscriber in initView.
     * With no pager or no pages, the spinner is closed with success at once.
     */
    private void handleRefresh() {
        if (mViewPager != null && mFragmentMap.size() > 0) {
            EventBus2.getDefault().post(new TimedRegion(mCircleId, mGameId, mViewPager.getCurrentItem(), 0));
        } else {
            mRefreshLayout.showRefreshSuccessStatus();
        }
    }

    /**
     * Restarts the time measurement; the profile prompt is tried only when checkForeground passes.
     */
    private void handleResume() {
        startTime = System.currentTimeMillis();
        if (checkForeground()) {
            improveUserInformation();
        }
    }

    /**
     * 完善资料
     */
    private void improveUserInformation() {
        // Each early return below leaves the prompt unshown: not logged in, already shown
        // according to the preference flag, or profile already complete.
        if (!LoginHelper.isLoggedIn()) {
            return;
        }

        // 查看是否显示过完善资料弹窗了
        boolean isShowCompleteInformation = SharedPrefsHelper.getPreferences(getContext())
                .getBoolean("sp_circle_show_complete_information", false);
        if (isShowCompleteInformation) {
            return;
        }

        LoginInfo info = LoginHelper.getUserInfo();
        // 需要查看身份：性别，昵称、头像
        boolean needImproveInfo = TextUtils.isEmpty(info.avatarUrl)
                || TextUtils.isEmpty(info.nickName)
                || (1 != info.gender && 2 != info.gender);
        if (!needImproveInfo) {
            return;
        }

        // The preference key doubles as the "source" argument; this method only reads the flag and
        // never sets it.
        Bundle bundle = new Bundle();
        bundle.putString("source", "sp_circle_show_complete_information");
        PageNavigator.navigateWithMode("com.zalbemex.ping.mine.user.info.ImproveInformationDialog", bundle, 32);
    }

    /**
     * Loads the header and rebuilds the page; it is also the retry action of the state layout and
     * the empty container. The gamePkg from the "gameInfo" argument, possibly null, is handed to
     * the repository with both ids.
     */
    private void initData() {
        mStateLayout.showLoadingState();
        GameInfo model = getBundleArguments().getParcelable("gameInfo");
        final GamePkg gamePkg;
        if (model != null) {
            gamePkg = model.gamePkg;
        } else {
            gamePkg = null;
        }
        // Results are observed on the UI scheduler because onNext and onError touch views
        // directly.
        new CircleRepository().getCircleHeader(mCircleId, mGameId, gamePkg)
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber2<CircleHeaderInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any load failure falls back to the header built from the arguments.
                        setupEmptyHeader();
                    }

                    @Override
                    public void onNext(CircleHeaderInfo header) {
                        mFlBackground.setVisibility(View.VISIBLE);
                        mLlEmptyContainer.setVisibility(View.GONE);
                        mStateLayout.showContentState();
                        String bgUrl = "";
                        String iconUrl = "";
                        String name = "";
                        String subName = "";
                        //配置游戏信息
                        if (header.gameInfo != null) {
                            mGameId = header.gameInfo.gameId;
                            subName = header.gameInfo.gameName;
                            iconUrl = header.gameInfo.gameIcon;
                            name = header.gameInfo.aliasName;
                            if (TextUtils.isEmpty(name)) {
                                name = subName;
                            }
                        } else if (header.circleInfo != null) {//配置圈子信息
                            name = header.circleInfo.name;
                            iconUrl = header.circleInfo.iconUrl;
                        }
                        // The background always comes from circle info, even when game info
                        // supplied the title; without circle info bgUrl stays "" and the
                        // placeholder drawable is shown.
                        if (header.circleInfo != null) {
                            if (mCircleId == 0) {
                                mCircleId = header.circleInfo.id;
                            }
                            bgUrl = header.circleInfo.backgroundUrl;
                        }
                        mToolBar.setTitle(name);
                        mToolBar.setIconUrl(iconUrl);
                        ImageUtil.loadImage(bgUrl, mIvBackground, R.drawable.bg_game_area);
                        ImageUtil.loadRoundImageWithPlaceholder(iconUrl, mIvCircleIcon, R.drawable.bg_default_circle_icon, DensityUtil2.dipToPxFloat(getContext(), 16));
                        mTvName.setText(name);
                        if (!TextUtils.isEmpty(subName)) {
                            mTvSubName.setVisibility(View.VISIBLE);
                            mTvSubName.setText(subName);
                        } else {
                            mTvSubName.setVisibility(View.GONE);
                        }
                        // Both ids must be final before initFragments, since they are copied into
                        // each child page's arguments there.
                        CircleFragment.this.mPageTagInfos = header.pageTags;
                        initFragments(header.pageTags, header.gameInfo);
                        // A new adapter is attached on every successful load, built from the map
                        // just filled.
                        mViewPager.setAdapter(createViewPagerAdapter());
                        // A single page means no tab strip; the floating strip is then not bound
                        // in this load, and the fake-tab methods return early because mShowTab is
                        // false.
                        mShowTab = mFragmentMap.size() > 1;
                        if (mShowTab) {
                            mTabLayout.setVisibility(View.VISIBLE);
                            mTabLayoutFake.setViewPager(mViewPager);
                            mTabLayout.setViewPager(mViewPager);
                        } else {
                            mTabLayout.setVisibility(View.GONE);
                        }
                        if (header.gameInfo != null) {
                            // Each server tag becomes a CircleGameTag of type 2 tied to the
                            // current game id; an empty or missing list hides the tag list.
                            List<CircleGameTag> circleGameTags = new ArrayList<>();
                            if (null != header.gameInfo.publishArea && !TextUtils.isEmpty(header.gameInfo.publishArea.name)) {
                                mTvPublishArea.setVisibility(View.VISIBLE);
                                mTvPublishArea.setText(header.gameInfo.publishArea.name);
                            } else {
                                mTvPublishArea.setVisibility(View.GONE);
                            }
                            List<TagInfoDTO> gameTagList = header.gameInfo.gameTagList;
                            if (gameTagList!=null&&gameTagList.size()>0){
                                for (TagInfoDTO tagInfoDTO:gameTagList){
                                    CircleGameTag circleGameTag = new CircleGameTag();
                                    circleGameTag.type=2;
                                    circleGameTag.tagName=tagInfoDTO.tagName;
                                    circleGameTag.tagId=tagInfoDTO.tagId;
                                    circleGameTag.gameId=mGameId;
                                    circleGameTags.add(circleGameTag);
                                }
                            }
                            if (!circleGameTags.isEmpty()) {
                                MultiTypeAdapter<TypeEntry> adapter = new MultiTypeAdapter<>(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
                                    @Override
                                    public int getItemType(ItemAdapter<TypeEntry> itemAdapter, int i) {
                                        return itemAdapter.getItem(i).getItemType();
                                    }
                                });
                                // Clicking a tag opens the sub-game list with type 2 and the tag
                                // id, and logs the click with a 1-based position: the first chip
                                // reports "1".
                                adapter.addItemTypeWithListener(0, GameTagListViewHolder.ITEM_LAYOUT, GameTagListViewHolder.class, new ChildItemClickListener<CircleGameTag>() {
                                    @Override
                                    public void onItemClick(View view, ItemAdapter itemAdapter, int i, CircleGameTag item) {
                                        Bundle bun = new Bundle();
                                        bun.putInt("type", 2);
                                        bun.putLong("data", item.tagId);
                                        PageNavigator.navigateWithBundle("com.zalbemex.ping.gamelibrary.subgame.SubGameFragment", bun);
                                        EventTracker.track("circle_label_click").setItemType("game_id").setItemId(String.valueOf(mGameId)).put("a1", String.valueOf(item.tagId))
                                                .put("position", String.valueOf(i + 1)).commit();
                                    }
                                });
                                ItemAdapter<TypeEntry> itemAdapter = new ObservableList<>();
                                itemAdapter.addAll(TypeEntry.toEntryList(circleGameTags));
                                mGameTagListAdapter = new RecyclerViewAdapter<>(getContext(),itemAdapter , adapter, CircleFragment.this);
                                // Tags scroll horizontally with a 10 dp divider and no item
                                // animation.
                                mGameTagList.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL , false));
                                mGameTagList.setItemAnimator(null);
                                mGameTagList.addItemDecoration(new DividerItemDecoration(DensityUtil2.dipToPx(getContext(), 10),false,true));
                                mGameTagList.setAdapter(mGameTagListAdapter);
                                mGameTagList.setVisibility(View.VISIBLE);
                            }else{
                                mGameTagList.setVisibility(View.GONE);
                            }
                            //bind game download and update
                            mDownloadBtn.setGameInfo(header.gameInfo);
                            mDownloadBtn.setVisibility(View.VISIBLE);

                            // Must run after setAdapter above, since initTabSelect bounds-checks
                            // against mAdapter.getCount().
                            initTabSelect(header.gameInfo);
                        } else {
                            // Without game info there is no download button setup, tag list or
                            // initial tab choice.
                            mLlGameTag.setVisibility(View.GONE);
                        }
                        // Posted to run on a later UI message, after the tab views for the new
                        // pager have had a chance to be registered in mTabViewMap; updatePostCount
                        // skips any tab whose view is absent.
                        mTabLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                updatePostCount(header.postCount);
                            }
                        });

                        // One exposure event per tab, logged only when more than one tab exists;
                        // every event carries mDefaultSelTab as "position", not the tab's own
                        // index.
                        if (mPageTagInfos != null && mPageTagInfos.size() > 1) {
                            // 圈子 Tab 展示
                            for (CircleTagInfo info : mPageTagInfos) {
                                EventTracker.track("circle_tab_exposure").setPage("circle").setItemType("circleid").setItemId(String.valueOf(mCircleId))
                                        .put("game_id", String.valueOf(mGameId)).put("type", String.valueOf(info.type))
                                        .put("position", String.valueOf(mDefaultSelTab)).commit();
                            }
                        }
                        // Pull-up handling uses the server's package, not the one from the
                        // arguments.
                        if (header.gameInfo != null) {
                            handlePullUpOpt(header.gameInfo.gamePkg);
                        }
                        EventTracker.track("circle_show").setPage("circle").setItemType("circleid").setItemId(String.valueOf(mCircleId))
                                .put("ac_type2", "gameid").put("ac_item2", String.valueOf(mGameId)).commit();
                    }
                });
    }

    /**
     * Builds one child fragment per page tag and stores it under its index. Only TYPE_GAME_DETAIL
     * and TYPE_CIRCLE pages get arguments: circle id, game id and position, plus the whole
     * GameInfo for the circle page. The parameter is the header's tag list and shadows the field
     * of the same name.
     */
    private void initFragments(List<CircleTagInfo> mPageTagInfos, GameInfo info) {
        //转换子fragment
        int position = 0;
        SparseArray<String> nameArr = getTabFragmentNameMap();
        for (CircleTagInfo cti : mPageTagInfos) {
            BaseFragment fragment = loadFragment(nameArr.get(cti.type));
            if (cti.type == TYPE_GAME_DETAIL) {
                Bundle b = new Bundle();
                b.putLong("circle_id", mCircleId);
                b.putInt("gameId", mGameId);
                b.putInt("position", position);
                fragment.setBundleArguments(b);
            } else if (cti.type == TYPE_CIRCLE) {
                Bundle b = new Bundle();
                b.putLong("circle_id", mCircleId);
                b.putInt("gameId", mGameId);
                b.putInt("position", position);
                b.putParcelable("gameInfo", info);
                fragment.setBundleArguments(b);
            }
            // Child pages are told not to use light status bar mode, the same setting initView
            // applies to this page.
            if (fragment instanceof LegacyMvpFragment) {
                LegacyMvpFragment tmpFragment = (LegacyMvpFragment) fragment;
                tmpFragment.setStatusBarLightMode(false);
            }
            if (fragment instanceof SimpleWebViewFragment) {
                ((SimpleWebViewFragment) fragment).setHideErrorToolbar(true);
            }
            if (fragment instanceof CircleTabFragment) {
                // 48 dp in pixels, the band within which the floating strip follows the list.
                final int tabHeight = DensityUtil2.dipToPx(getContext(), 48);
                 ((CircleTabFragment)fragment).setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        // Only vertical scrolls of the outer list matter, and only while the last
                        // app bar offset is below 0.
                        if (!(recyclerView instanceof OutRecyclerView) || dy == 0) {
                            return;
                        }
                        if (mLastVerticalOffset >= 0) {
                            return;
                        }
                        final OutRecyclerView rv = (OutRecyclerView) recyclerView;
                        // The floating strip rides above the inner pager: with tabHeight 144 px
                        // and a child pager top of 100 px, the strip moves to y -44; once the top
                        // is at or past tabHeight, it is pinned at 0.
                        if (rv.getChildViewPagerTop() < tabHeight) {
                            scrollFakeTab(rv.getChildViewPagerTop() - tabHeight);
                        } else if (rv.getChildViewPagerTop() > 0) {
                            scrollFakeTab(0);
                        }
                        rv.getChildViewPagerTop();
                    }
                });
            }
            // Keys restart at 0 on each call, so a reload overwrites the earlier pages at the same
            // positions.
            mFragmentMap.put(position, fragment);
            position++;
        }
    }

    /**
     * Styles one strip; it is called for the real and the floating strip, and fake decides which
     * map keeps the created tab views.
     */
    private void initTabLayout(SlidingTabLayout tabLayout, final boolean fake) {
        tabLayout.setBottomBorderHeight(DensityUtil2.dipToPx(getContext(), 0.5f));
        tabLayout.setBottomBorderColor(ContextCompat.getColor(getContext(), R.color.tab_divider_colors));
        tabLayout.setDividerColors(0);
        Resources res = getResources();
        tabLayout.setSelectedIndicatorHeight(res.getDimensionPixelSize(R.dimen.circle_tab_indicator_height));
        tabLayout.setSelectedIndicatorWidth(res.getDimensionPixelSize(R.dimen.circle_tab_indicator_width));

        tabLayout.setSelectedIndicatorColors(ContextCompat.getColor(getContext(), R.color.biu_color_main_100));

        // Tab views are inflated from circle_tab_item, so each tab has a text view plus the sub
        // text used for the post count.
        tabLayout.setCustomTabViewAdapter(new SlidingTabLayout.TabViewFactory() {
            @Override
            public View createTabView(int position, ViewGroup parent) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.circle_tab_item, mTabLayout, false);
                if (fake) {
                    mFakeTabViewMap.put(position, view);
                } else {
                    mTabViewMap.put(position, view);
                }
                return view;
            }

            @Override
            public int getTabViewTextViewId() {
                return R.id.tab_text_view;
            }

            @Override
            public boolean onTabViewClick(int position, View tabView) {
                // Falls back to TYPE_GAME_DETAIL when the tag list is missing or shorter than the
                // position.
                int type = TYPE_GAME_DETAIL;
                if (mPageTagInfos != null && position < mPageTagInfos.size()) {
                    type = mPageTagInfos.get(position).type;
                }
                EventTracker.track("circle_tab_click").setPage("circle").setItemType("circleid").setItemId(String.valueOf(mCircleId))
                        .put("game_id", String.valueOf(mGameId)).put("type", String.valueOf(type))
                        .put("position", String.valueOf(mDefaultSelTab)).commit();
                // Switches the page with smooth scroll; returning true is the factory's answer for
                // a handled click.
                mViewPager.setCurrentItem(position, true);
                return true;
            }

            @Override
            public void onTabViewSelected(int position, View tabView) {
                // The selected tab is bold and the others normal; the selected flag also drives
                // the text view's state.
                TextView textView = tabView.findViewById(R.id.tab_text_view);
                textView.setSelected(true);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabViewUnselected(int position, View tabView) {
                TextView textView = tabView.findViewById(R.id.tab_text_view);
                textView.setSelected(false);
                textView.setTypeface(Typeface.DEFAULT);
            }
        });
    }

    /**
     * Picks the start page: the circle page when the game's package is installed, otherwise the
     * game detail page. Nothing happens when no matching page exists or the index is outside the
     * adapter's count.
     */
    private void initTabSelect(GameInfo game) {
        if (game == null || game.gamePkg == null) {
            return;
        }
        int index;
        // A retryTimes of 7 counts as installed without asking the package manager; otherwise the
        // package name is looked up, and a NameNotFoundException leaves the game not installed.
        boolean isInstalled = game.gamePkg.retryTimes == 7;
        if (!isInstalled) {
            PackageManager packageManager = getContext().getPackageManager();
            PackageInfo packageInfo = null;
            try {
                packageInfo = packageManager.getPackageInfo(game.gamePkg.getPkgName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            isInstalled = packageInfo != null;
        }
        if (isInstalled) {
            // 安装了, 查找CircleTabFragment
            index = findTabIndex("com.zalbemex.ping.im.circle.tab.CircleTabFragment");
            // mDefaultSelTab changes only when a circle page was found; the not-installed path
            // keeps TYPE_GAME_DETAIL.
            if (index > -1) {
                mDefaultSelTab = TYPE_CIRCLE;
            }
        } else {
            // 没有安装，查找GameDetailTabFragment
            index = findTabIndex("com.zalbemex.ping.gamedetail.fragment.GameDetailTabFragment");
        }
        if (index > -1 && index < mAdapter.getCount()) {
            mViewPager.setCurrentItem(index);
        }
    }

    /**
     * Fallback when the header request fails. With a "gameInfo" argument, it shows what that holds
     * plus the empty container, which retries on click; without one, it shows the error state. The
     * game tag row is hidden either way.
     */
    private void setupEmptyHeader() {
        GameInfo gameInfo = getBundleArguments().getParcelable("gameInfo");
        if (gameInfo != null) {
            mStateLayout.showContentState();
            String aliasName = gameInfo.aliasName;
            String gameName = gameInfo.gameName;
            // 游戏别名为空，用游戏名代替
            String gameCircleName = TextUtils.isEmpty(aliasName) ? gameName : aliasName;
            mTvName.setText(gameCircleName);
            mTvSubName.setText(gameName);
            ImageUtil.loadRoundImage(gameInfo.gameIcon, mIvCircleIcon, DensityUtil2.dipToPxFloat(getContext(), 16));
            ImageUtil.displayImage(ImageUrlHelper.getDrawableUri(R.drawable.bg_game_area), mIvBackground);
            mFlBackground.setVisibility(View.VISIBLE);
            mLlEmptyContainer.setVisibility(View.VISIBLE);
        } else {
            mFlBackground.setVisibility(View.GONE);
            mStateLayout.showErrorState(0, "");
            mLlEmptyContainer.setVisibility(View.GONE);
        }
        mLlGameTag.setVisibility(View.GONE);
    }

    /**
     * Shows the four-page guide over the root view; the flag is written right after, so a later
     * call returns at the first check. It also returns when the fragment is not attached.
     */
    private void showGuideIfNeed() {
        boolean hasGuide = SharedPrefsHelper.getPreferences(getContext()).getBoolean("sp_has_show_circle_guide", false);
        if (hasGuide) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        new PagedGuideView.Builder(getContext()).addSimplePage(R.drawable.guide_circle_1, 55)
                .addSimplePage(R.drawable.guide_circle_2, 55)
                .addSimplePage(R.drawable.guide_circle_3, 55)
                .addSimplePage(R.drawable.guide_circle_4, 55)
                .setCloseOnLastPage(false)
                .setBackgroundColorRes(R.color.popup_guide_bg)
                .setCloseText(R.string.skip)
                .into(getRootView());
        SharedPrefsHelper.getPreferences(getContext()).edit().putBoolean("sp_has_show_circle_guide", true).apply();
    }

    /**
     * Shows the post count on the circle page's tab in both strips, and hides it for 0 or less.
     * With no circle page, or before its tab view exists, nothing changes.
     */
    private void updatePostCount(int postCount) {
        int index = findTabIndex("com.zalbemex.ping.im.circle.tab.CircleTabFragment");
        if (index > -1 && mTabViewMap.get(index) != null) {
            TextView tvPostCount = mTabViewMap.get(index).findViewById(R.id.tab_sub_text_view);
            if (postCount > 0) {
                tvPostCount.setVisibility(View.VISIBLE);
                tvPostCount.setText(String.valueOf(postCount));
            } else {
                tvPostCount.setVisibility(View.GONE);
            }
        }
        if (index > -1 && mFakeTabViewMap.get(index) != null) {
            TextView tvPostCount = mFakeTabViewMap.get(index).findViewById(R.id.tab_sub_text_view);
            if (postCount > 0) {
                tvPostCount.setVisibility(View.VISIBLE);
                tvPostCount.setText(String.valueOf(postCount));
            } else {
                tvPostCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the publish button when the circle flow allows it and logs its exposure once per flow
     * type; e.g. showing it twice for flow type 3 logs one event.
     */
    private void updatePublishBtn(boolean isCircleFlow) {
        mIvPublishBtn.setVisibility(isCircleFlow ? View.VISIBLE : View.GONE);
        if (isCircleFlow) {
            Fragment f = getFragmentByName("com.zalbemex.ping.im.circle.tab.CircleTabFragment");
            if (f instanceof CircleTabFragment) {
                CircleTabFragment fragment = (CircleTabFragment) f;
                int flowType = fragment.getCurFlowType();
                if (!mStatPostBtnShow.get(flowType)) {
                    EventTracker.track("circle_flow_publish_button_show").setPage("circle").setItemType("circleid")
                            .setItemId(String.valueOf(mCircleId)).put("ac_type2", "gameid")
                            .put("ac_item2", String.valueOf(mGameId)).put("type", String.valueOf(flowType)).commit();
                    mStatPostBtnShow.put(flowType, true);
                }
            }
        }
    }

    //每个Fragment的完整类路径名
    @Override
    public SparseArray<String> getTabFragmentNameMap() {
        // Filled on the first call; maps each tag type to the class name loaded for its page.
        if (mFragmentNameMap.size() == 0) {
            mFragmentNameMap.put(TYPE_GAME_DETAIL, "com.zalbemex.ping.gamedetail.fragment.GameDetailTabFragment");
            mFragmentNameMap.put(TYPE_CIRCLE, "com.zalbemex.ping.im.circle.tab.CircleTabFragment");
        }
        return mFragmentNameMap;
    }

    @Override
    public void initToolbar() {
        // The toolbar starts fully transparent with white icons and a hidden title; the app bar
        // offset listener fades the title in.
        mToolBar = $(R.id.toolbar);
        mToolBar.applyDefaultStyle();
        mToolBar.applyDefaultIcons();
        mToolBar.setBgAlpha(0);
        mToolBar.setDrawableColor(0xffffffff);
        mToolBar.setTitleTextColor(0xffffffff);
        mToolBar.setTitleAlpha(0);
        mToolBar.setActionListener(new ToolbarActionListener() {
            @Override
            public void onBackClick(View v) {
                onActivityBackPressed();
            }
        });
    }

    /**
     * Binds views and wires listeners, then reads the ids and starts the first load; the ids must
     * be read before initData, which passes them to the repository.
     */
    @Override
    public void initView() {
        setStatusBarLightMode(false);

        mLlContentContainer = $(R.id.ll_content_container);
        mStateLayout = $(R.id.state_view);
        mRefreshLayout = $(R.id.refresh_layout);
        mIvBackground = $(R.id.iv_background);
        mIvCircleIcon = $(R.id.iv_icon);
        mTvName = $(R.id.tv_name);
        mTvSubName = $(R.id.tv_sub_name);
        mTvPublishArea = $(R.id.tv_publish_area);
        mLlGameTag = $(R.id.ll_game_tag);
        mGameTagList = $(R.id.game_tag_list);
        mAppbarLayout = $(R.id.appbar_layout);
        mDownloadBtn = $(R.id.download_btn);
        mIvPublishBtn = $(R.id.iv_publish_btn);
        mLlEmptyContainer = $(R.id.ll_empty_container);
        mFlBackground = $(R.id.fl_background);

        ViewGroup.LayoutParams params = mFlBackground.getLayoutParams();
        // Background height is 186 dp plus the status bar height; e.g. 558 + 72 = 630 px at 3x
        // density with a 72 px bar.
        params.height = DensityUtil2.dipToPx(getContext(), 186) + DeviceInfo.getStatusBarHeight(getContext());

        mTvName.setSelected(true);//跑动
        // expandHeight is the app bar height plus 48 dp, and its negative marks full collapse;
        // collapseThreshold is the 48 dp band before full collapse in which the floating strip
        // appears.
        final int expandHeight = getResources().getDimensionPixelSize(R.dimen.circle_appbar_height) + DensityUtil2.dipToPx(getContext(), 48);
        final int collapseThreshold = DensityUtil2.dipToPx(getContext(), 48);
        mAppbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The title fades in with scroll: offset -300 over a 600 px range gives alpha 0.5.
                mToolBar.setTitleAlpha(Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange());
                Bundle bundle = new Bundle();
                // Expanded is reported only when the offset arrives at 0 from below; since
                // mLastVerticalOffset starts at -1, the first offset of 0 also counts.
                if (verticalOffset == 0 && verticalOffset > mLastVerticalOffset) {
                    mAppbarLayoutStatus = STATUS_APPBAR_EXPAND;
                    bundle.putInt("status", mAppbarLayoutStatus);
                    bundle.putInt("offset", verticalOffset);
                    bundle.putInt("expand_height", expandHeight);
                    sendNotification("msg_circle_appbar_offset", bundle);

                    tryCollapseFakeTab();
                    //回到原点，折叠
                } else if (verticalOffset == -expandHeight && verticalOffset < mLastVerticalOffset) {
                    mAppbarLayoutStatus = STATUS_APPBAR_COLLAPSE;
                    bundle.putInt("status", mAppbarLayoutStatus);
                    bundle.putInt("offset", verticalOffset);
                    bundle.putInt("expand_height", expandHeight);
                    sendNotification("msg_circle_appbar_offset", bundle);

                    tryExpandFakeTab();
                //滑动过程中，根据偏移显示或隐藏悬浮tab
                } else if (verticalOffset > -expandHeight && verticalOffset < 0) {
                    mAppbarLayoutStatus = STATUS_APPBAR_MOVE;
                    bundle.putInt("status", mAppbarLayoutStatus);
                    bundle.putInt("offset", verticalOffset);
                    bundle.putInt("expand_height", expandHeight);
                    sendNotification("msg_circle_appbar_offset", bundle);
                    if (verticalOffset <= -expandHeight + collapseThreshold) {
                        tryExpandFakeTab();
                    } else {
                        tryCollapseFakeTab();
                    }
                }
                // Stored after the checks so the next call compares against this one.
                mLastVerticalOffset = verticalOffset;
            }
        });
        mStateLayout.setOnRetryListener(new AGStateLayout.RetryListener() {
            @Override
            public void onRetry() {
                initData();
            }
        });
        mLlEmptyContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
        // canDoRefresh excludes state-layout states 1 and 3 and any app bar offset other than 0,
        // so pull-to-refresh works only while the header is fully expanded.
        mRefreshLayout.setRefreshEnabled(true);
        mRefreshLayout.setOnRefreshListener(new AGRefreshLayout.EmptyRefreshListener() {
            @Override
            public boolean canDoRefresh() {
                return mStateLayout.getViewState() != 1
                        && mStateLayout.getViewState() != 3
                        && mLastVerticalOffset == 0;
            }

            @Override
            public void onRefreshBegin() {
                handleRefresh();
            }

            @Override
            public void onRefreshSuccess() {
                NGToast.showText(R.string.refresh_success);
            }

            @Override
            public void onRefreshFailed(String msg) {
                // The error toast needs an attached activity.
                if (isAdded()) {
                    NGToast.makeIconToast(getActivity(), R.raw.toast_icon_error, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Missing arguments give 0 for both ids.
        mCircleId = BundleValues.getLongOrZero(getBundleArguments(), "circleId");
        mGameId = BundleValues.getIntOrZero(getBundleArguments(), "gameId");
        initData();
        ClickBinder.bind(mIvPublishBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publishing opens only through runIfLoggedIn; the click event below is logged
                // whether or not the runnable runs.
                LoginHelper.runIfLoggedIn(new Runnable() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        // A group id of 0 and a from of 5 are passed as they stand, with the
                        // circle id.
                        bundle.putLong("group_id", 0);
                        bundle.putLong("circle_id", mCircleId);
                        bundle.putInt("from", 5);
                        PageNavigator.navigateWithMode("com.zalbemex.ping.post.publish.PostPublishFragment", bundle, 32);
                    }
                });
                Fragment f = getFragmentByName("com.zalbemex.ping.im.circle.tab.CircleTabFragment");
                if (f instanceof CircleTabFragment) {
                    CircleTabFragment fragment = (CircleTabFragment) f;
                    int flowType = fragment.getCurFlowType();
                    EventTracker.track("circle_flow_publish_button_clicked").setPage("circle").setItemType("circleid")
                            .setItemId(String.valueOf(mCircleId)).put("ac_type2", "gameid")
                            .put("ac_item2", String.valueOf(mGameId)).put("type", String.valueOf(flowType)).commit();
                }
            }
        });
        // Only the download button is animated, and the first view slot is null; the publish
        // button is shown and hidden separately by updatePublishBtn.
        mBottomAnim = new DualViewSlideAnimator(null, mDownloadBtn);
        mBottomAnim.setBottomHeight(DensityUtil2.dipToPx(getContext(), 46));

        // Events for another circle id are ignored; enabled toggles the publish button.
        addSubscription(EventBus2.getDefault().toObservable(TimedToggle.class).subscribe(new Action1<TimedToggle>() {
            @Override
            public void call(TimedToggle result) {
                if (result == null || result.timestamp != mCircleId) {
                    return;
                }
                updatePublishBtn(result.enabled);
            }
        }));


        // 根据事件状态隐藏或显示底部按钮
        addSubscription(EventBus2.getDefault().toObservable(TimedIndex.class).subscribe(new Action1<TimedIndex>() {
            @Override
            public void call(TimedIndex result) {
                if (result == null || result.timestamp != mCircleId) {
                    return;
                }
                // A count of 0 hides the bottom button and 1 shows it; other counts leave it as it
                // is.
                if (result.count == 0) {
                    mBottomAnim.hide();
                } else if (result.count == 1) {
                    mBottomAnim.show();
                }
            }
        }));

        addSubscription(EventBus2.getDefault().toObservable(TimedRegion.class).subscribe(new Action1<TimedRegion>() {
            @Override
            public void call(TimedRegion result) {
                if (result == null) {
                    return;
                }
                // Accepted when either the circle id or the game id matches; height 1 ends the
                // refresh with success, 2 with the error text, and other values leave it running.
                if (result.timestamp != mCircleId&&result.left!=mGameId) {
                    return;
                }
                if (result.height == 1) {
                    mRefreshLayout.showRefreshSuccessStatus();
                } else if (result.height == 2) {
                    mRefreshLayout.showRefreshFailureStatus(getString(R.string.refresh_error));
                }
            }
        }));
    }

    /**
     * Back goes to the current page's fragment when it is an attached BaseFragment, and its answer
     * is returned as is; only otherwise does the base class handle it.
     */
    @Override
    public boolean onBackPressed() {
        if (mViewPager != null) {
            Fragment fragment = mFragmentMap.get(mViewPager.getCurrentItem());
            if (fragment instanceof BaseFragment && fragment.isAdded()) {
                //子类事件处理完自行判断是否自动调用父类的返回事件
                return ((BaseFragment) fragment).onBackPressed();
            }
        }
        return super.onBackPressed();
    }

    @Override
    public void onCover() {
        // Being covered by another page counts as leaving, as in onPause.
        super.onCover();
        handlePause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFirstInit() {
        // Sets up the pager and both strips; the real strip and the floating copy share one style
        // and differ only in which map records their tab views.
        mViewPager = onViewPagerFirstInit();
        mTabLayout = $(R.id.tab_layout);
        mTabLayoutFake = $(R.id.tab_layout_fake);
        initTabLayout(mTabLayout, false);
        initTabLayout(mTabLayoutFake, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        handlePause();
    }

    @Override
    public void onResume() {
        super.onResume();
        handleResume();
    }

    @Override
    public void onUncover() {
        super.onUncover();
        // Uncover restarts the timer, as in onResume.
        handleResume();
    }

    @Override
    public NGViewPager onViewPagerFirstInit() {
        mViewPager = $(R.id.view_pager);
        // On each page change, the floating strip is moved to the same tab as the pager.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayoutFake.selectTab(position);
                DensityUtil2.hideSoftKeyboard(FrameworkFacade.getInstance().getEnvironment().getCurrentActivity());//关闭软键盘
            }
        });
        return mViewPager;
    }

    //上下滑动fake tab
    public void scrollFakeTab(int y) {
        // These floating-strip methods do nothing when tabs are hidden or the strip is null;
        // scrolling only moves a visible strip, with y in pixels.
        if (!mShowTab) {
            return;
        }
        if (mTabLayoutFake != null && mTabLayoutFake.getVisibility() == View.VISIBLE) {
            mTabLayoutFake.setY(y);
        }
    }

    public void tryCollapseFakeTab() {
        if (!mShowTab) {
            return;
        }
        if (mTabLayoutFake != null && mTabLayoutFake.getVisibility() == View.VISIBLE) {
            mTabLayoutFake.setVisibility(View.GONE);
        }
    }

    /**
     * Showing resets y to 0, so an earlier partial scroll does not carry over.
     */
    public void tryExpandFakeTab() {
        if (!mShowTab) {
            return;
        }
        if (mTabLayoutFake != null && mTabLayoutFake.getVisibility() == View.GONE) {
            mTabLayoutFake.setVisibility(View.VISIBLE);
            mTabLayoutFake.setY(0);
        }
    }

    /**
     * Pages come straight from mFragmentMap; a position outside it gets a LoaderFragment
     * placeholder.
     */
    @Override
    public SimpleTabPagerAdapter createViewPagerAdapter() {
        mAdapter = new BaseTabLayoutFragment.SimpleTabPagerAdapter(CircleFragment.class.getName(), getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment;
                if (position >= 0 && position < mFragmentMap.size()) {
                    fragment = mFragmentMap.get(position);
                } else {
                    fragment = loadFragment(LoaderFragment.class.getName());
                }
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (mPageTagInfos != null) {
                    return mPageTagInfos.get(position).name;
                }
                return super.getPageTitle(position);
            }

            @Override
            public int getCount() {
                return mFragmentMap.size();
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // ViewPager calls setPrimaryItem repeatedly for the same page, so the work runs
                // only when the position changes.
                if (mLastPosition == position) {
                    return;
                }
                if (mFragmentMap.get(position) instanceof CircleTabFragment) {
                    CircleTabFragment fragment = (CircleTabFragment) mFragmentMap.get(position);
                    boolean isCircleFlow = fragment.isAllowPostBtnShow();
                    updatePublishBtn(isCircleFlow);
                    // A newly selected circle page is scrolled to the top only while the app bar
                    // is expanded.
                    if (mAppbarLayoutStatus == STATUS_APPBAR_EXPAND) {
                        fragment.scrollToTop();
                    }
                } else {
                    updatePublishBtn(false);
                }
                // Every page change shows the bottom download button again, even if a child page
                // had hidden it through a TimedIndex event.
                mBottomAnim.show();
                mLastPosition = position;
            }

            @Override
            public int getItemPosition(Object object) {
                // A placeholder whose slot now holds a non-placeholder fragment reports
                // POSITION_NONE, so the pager drops it and asks getItem again; every other object
                // keeps the base result.
                if (object instanceof LoaderFragment) {
                    LoaderFragment loaderFragment = (LoaderFragment) object;
                    if (!(mFragmentMap.get(loaderFragment.getPosition()) instanceof LoaderFragment)) {
                        return PagerAdapter.POSITION_NONE;
                    }
                }
                return super.getItemPosition(object);
            }
        };
        return mAdapter;
    }

    @Override
    public Class getHostActivity() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle;
    }

    /**
     * The content container is the view handed back for the page animation.
     */
    @Override
    public View getPageAnimView() {
        return mLlContentContainer;
    }
}
