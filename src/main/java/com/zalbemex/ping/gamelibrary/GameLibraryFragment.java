/*
 * Builds the game library screen from tag data: a ViewPager with one child page per tag, a sliding
 * tab strip, a search toolbar and an optional floating activity icon. initView wires the views and
 * asks the presenter to load tags; tag lists delivered to bindTagInfo become a new adapter, which
 * maps each TagInfo's bizType to a page class. Selection changes reach the current
 * BaseGameLibraryFragment from two directions: from the pager through setPrimaryItem, and from the
 * outer host through onFragmentSelected and onFragmentUnselected. When the view is set up, a
 * stored timestamp and config switches decide whether to query a bonus task and offer a
 * download-task dialog for one game.
 */
package com.zalbemex.ping.gamelibrary;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.util.SharedPrefsHelper;
import app.util.TimeFormatter;

import cn.elravo.svg.view.SVGImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norrirel.uikit.widget.tab.SlidingTabLayout;
import com.zalbemex.ping.bonuspoints.api.BonusApi;
import com.zalbemex.ping.bonuspoints.api.pojo.IntegrationTask;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.InstallGameData;
import com.zalbemex.ping.gamelibrary.arealist.AreaLibraryFragment;
import com.zalbemex.ping.gamelibrary.classification.ClassificationLibraryFragment;
import com.zalbemex.ping.gamelibrary.eventlist.EventLibraryFragment;
import com.zalbemex.ping.gamelibrary.pojo.TagInfo;
import com.zalbemex.ping.gamelibrary.rank.CommonRankFragment;
import com.zalbemex.ping.gamelibrary.ranking.RankingLibraryFragment;
import com.zalbemex.ping.gamelibrary.recommend.RecommendLibraryFragment;
import com.zalbemex.ping.gamelibrary.widget.GameSearchToolBar;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.ping.mvp.template.TemplateFragment;
import com.zalbemex.ping.uikit.widget.adapter.AcLogPagerAdapter;
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout;
import com.r2.diablo.arch.componnent.gundamx.core.BaseFragment;
import com.r2.diablo.sdk.tracker.annotation.PageName;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import ext.DensityUtil2;

import config.CustomConfigHelper;

import app.tornevex.TagListView;
import app.tornevex.TagListPresenter;
import app.tornevex.TagListPresenterImpl;

import service.ServiceLocator;
import callback.ResultCallback;
import stat.EventTracker;
import app.navigation.PageNavigator;
import account.login.LoginHelper;
import ui.dialog.RTDialog;
import mvp.MvpPresenter;
import com.zalbemex.boom.R;

@PageName("game_library_mobile")
public class GameLibraryFragment extends TemplateFragment
        implements TagListView {

    private ViewPager mViewPager;
    private ImageView mIvActive;
    private SlidingTabLayout mTabLayout;
    /**
     * Null until bindTagInfo runs, which is why the selection and visibility methods return early
     * when it is null.
     */
    private GameLibraryAdapter mAdapter;
    /**
     * Assigned in createPresenter. initView and the retry listeners call it without a null check,
     * so createPresenter has to have run first.
     */
    private TagListPresenter mPresenter;
    /**
     * Set in initView; onPageBackground and onPageForeground use it without a null check.
     */
    private GameSearchToolBar mSearchToolBar;

    /**
     * Decides whether to offer the download-task dialog, then stores the current time whatever the
     * outcome. The dialog is shown when a new user with the task switch on has no stored time yet
     * (stored value 0), or when TimeFormatter.isToday rejects the stored time. Because the time is
     * stored afterwards, the next check sees a non-zero value, so the first condition can no
     * longer hold.
     */
    private void checkShowDownloadTask(){
        // With the config switch off, nothing is shown and the timestamp is left unchanged.
        if (!CustomConfigHelper.isEnabled()) {
            return;
        }
        long lastDate = SharedPrefsHelper.getPreferences(getContext()).getLong("sp_last_game_lib_time", 0);
        //如果新用户开关开了 显示弹窗之后且之前弹窗没显示过 则弹窗  否则 （老用户或者新用户但是上面所说的弹窗之前已经显示）头次弹窗据今天的弹窗是否一天
        if ((CustomConfigHelper.isNewUser()&&CustomConfigHelper.isTaskEnabled()&&lastDate==0)||!TimeFormatter.isToday(lastDate)){
            showDownloadTaskDialog();
        }

        // The dialog itself is only queued through an asynchronous task query, so the time is
        // recorded before any dialog appears.
        SharedPrefsHelper.getPreferences(getContext()).edit().putLong("sp_last_game_lib_time", System.currentTimeMillis()).apply();
    }


    /**
     * Pager adapter with one page per TagInfo. It keeps the fragments it creates in weak
     * references by position, so selection callbacks can reach a live page without holding it in
     * memory.
     */
    public class GameLibraryAdapter extends AcLogPagerAdapter {
        private List<TagInfo> tagInfoList;
        /**
         * Keyed by pager position; an entry is overwritten whenever getItem rebuilds that
         * position.
         */
        private SparseArray<WeakReference<Fragment>> fragmentRefs;

        public GameLibraryAdapter(List<TagInfo> tagInfoList, FragmentManager fm) {
            super(GameLibraryFragment.class.getName(), fm);
            this.tagInfoList = tagInfoList;
            fragmentRefs = new SparseArray<>(getCount());
        }

        /**
         * Returns null for a position that was never created or whose fragment has since been
         * collected. Every caller therefore checks the type before use.
         */
        public Fragment getExistFragment(int position) {
            WeakReference<Fragment> wr = fragmentRefs.get(position);
            return wr != null ? wr.get() : null;
        }

        @Override
        public Fragment getItem(int position) {
            // A null list or an index past the end yields null instead of a page.
            if (tagInfoList != null && position < tagInfoList.size()) {
                TagInfo tagInfo = tagInfoList.get(position);
                // Starts from a copy of the host's own arguments, then adds this tag's id, type
                // and submenu. BaseGameLibraryFragment later reads "id" and "type" from these
                // arguments for tracking.
                Bundle bundle = new Bundle(getBundleArguments());
                bundle.putInt("id", tagInfo.bizData);
                bundle.putInt("type", tagInfo.bizType);
                // subMenu must be an ArrayList or null; any other List type makes this cast throw
                // ClassCastException.
                bundle.putParcelableArrayList("game_library_submenu", (ArrayList<? extends Parcelable>) tagInfo.subMenu);
                BaseFragment fragment;
                // bizType picks the page class: 1 events, 4 area, 6 classification, 7 recommend, 8
                // ranking. Any other value, such as 2, 3 or 5, falls through to
                // CommonRankFragment.
                if (tagInfo.bizType == 1) {
                    fragment = loadFragment(EventLibraryFragment.class.getName());
                } else if (tagInfo.bizType == 4) {
                    fragment = loadFragment(AreaLibraryFragment.class.getName());
                } else if (tagInfo.bizType == 6) {
                    fragment = loadFragment(ClassificationLibraryFragment.class.getName());
                } else if (tagInfo.bizType == 7) {
                    fragment = loadFragment(RecommendLibraryFragment.class.getName());
                } else if (tagInfo.bizType == 8) {
                    fragment = loadFragment(RankingLibraryFragment.class.getName());
                } else {
                    fragment = loadFragment(CommonRankFragment.class.getName());
                }
                fragment.setBundleArguments(bundle);
                // Recorded so that setPrimaryItem and the host's selection methods can find this
                // page later.
                fragmentRefs.put(position, new WeakReference<>(fragment));
                return fragment;
            }
            return null;
        }

        @Override
        public int getCount() {
            // A null list gives an empty pager.
            return tagInfoList != null ? tagInfoList.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Invalid positions get an empty title instead of throwing.
            if (tagInfoList != null && position >= 0 && position < tagInfoList.size()) {
                return tagInfoList.get(position).name;
            }
            return "";
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Read before the super call, so it still holds the previous primary position.
            // ViewPager can call this repeatedly for the same position, and the comparison keeps
            // selection callbacks to real changes.
            int lastPos = getLastPosition();
            super.setPrimaryItem(container, position, object);
            if (lastPos != position) {
                // The old page is unselected before the new one is selected. For example, moving
                // from tab 0 to tab 2 calls onFragmentPageUnselected on page 0, then
                // onFragmentPageSelected on page 2. Pages that were collected, or that are not
                // BaseGameLibraryFragment, are skipped.
                Fragment fragment = getExistFragment(lastPos);
                if (fragment instanceof BaseGameLibraryFragment) {
                    ((BaseGameLibraryFragment)fragment).onFragmentPageUnselected();
                }
                fragment = getExistFragment(position);
                if (fragment instanceof BaseGameLibraryFragment) {
                    ((BaseGameLibraryFragment)fragment).onFragmentPageSelected();
                }
            }
        }
    }

    @Override
    public void initStateView() {
        super.initStateView();
        // A retry from the state view reloads the tags, which ends in a fresh adapter through
        // bindTagInfo.
        mStateView.setOnRetryListener(new AGStateLayout.RetryListener() {
            @Override
            public void onRetry() {
                mPresenter.loadTags();
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        mViewPager = $(R.id.view_pager);
        mIvActive = $(R.id.iv_active);
        mTabLayout = $(R.id.tab_layout);
        // The tab strip is styled here, before bindTagInfo attaches it to the pager.
        initTabLayout();
        initSearchToolBar();
        // Tag loading starts here; the pager stays without an adapter until tags arrive in
        // bindTagInfo.
        mPresenter.loadTags();
        mPresenter.reset();
        // Runs on every view initialisation; the stored timestamp decides whether a dialog
        // appears.
        checkShowDownloadTask();

        mStateView.setOnRetryListener(new AGStateLayout.RetryListener() {
            @Override
            public void onRetry() {
                mPresenter.loadTags();
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView != null) {
            // The top padding is the toolbar height plus the status bar height. For example, 48 px
            // plus 24 px gives 72 px, so loading and error states appear below the toolbar area.
            int height = getContext().getResources().getDimensionPixelSize(R.dimen.tool_bar_height) + DensityUtil2.getStatusBarHeight(getContext().getResources());
            contentView.findViewById(R.id.ag_list_view_template_layout_state).setPadding(0, height, 0, 0);
        }
        return contentView;
    }

    /**
     * Called when the outer host selects the library (through GameLibraryApiImpl). It marks the
     * pager's current page as selected, and does nothing before tags are bound.
     */
    public void onFragmentSelected() {
        if (mAdapter == null) {
            return;
        }
        int pos = mViewPager.getCurrentItem();
        Fragment fragment = mAdapter.getExistFragment(pos);
        if (fragment instanceof BaseGameLibraryFragment) {
            ((BaseGameLibraryFragment)fragment).onFragmentPageSelected();
        }
    }

    public void onFragmentUnselected() {
        if (mAdapter == null) {
            return;
        }
        // Uses the position the adapter last made primary, which is the page that received the
        // latest selected callback.
        int pos = mAdapter.getLastPosition();
        Fragment fragment = mAdapter.getExistFragment(pos);
        if (fragment instanceof BaseGameLibraryFragment) {
            ((BaseGameLibraryFragment)fragment).onFragmentPageUnselected();
        }
    }

    @Override
    public void onPageBackground() {
        super.onPageBackground();
        // The toolbar's scene type is set to 8 while backgrounded and back to 0 in
        // onPageForeground.
        mSearchToolBar.setSearchSceneType(8);

    }

    @Override
    public void onPageForeground() {
        super.onPageForeground();
        mSearchToolBar.setSearchSceneType(0);
        // The download button is refreshed on every return to the foreground, not just the first.
        mSearchToolBar.updateDownloadButton();
    }


    @Override
    public boolean isParent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_library;
    }

    @Override
    public MvpPresenter createPresenter() {
        // Kept in a field as well as returned, so initView and the retry listeners can call
        // loadTags directly.
        mPresenter = new TagListPresenterImpl();
        return mPresenter;
    }

    @Override
    public int getFeature() {
        return 17;
    }


    @Override
    public void bindTagInfo(@NonNull List<TagInfo> tagInfoList) {
        // Each delivery builds a new adapter, so a reload after a retry rebuilds every page from
        // the new list.
        mAdapter = new GameLibraryAdapter(tagInfoList, getChildFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // The tab strip is bound after setAdapter, so it reads the new page count and titles.
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mViewPager == null) {
            return;
        }
        int pos = mViewPager.getCurrentItem();
        if (pos < 0) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        // Nothing is forwarded if the current page was never created or has been collected.
        Fragment fragment = mAdapter.getExistFragment(pos);
        if (fragment != null) {
            fragment.setUserVisibleHint(isVisibleToUser);
        }
    }


    private void initSearchToolBar() {
        mSearchToolBar = $(R.id.game_search_toolbar);
    }

    private void initTabLayout() {
        mTabLayout.setBottomBorderHeight(0);
        mTabLayout.setBottomBorderColor(ContextCompat.getColor(getContext(), R.color.divider));
        mTabLayout.setDividerColors(0);
        Resources resources = getResources();
        mTabLayout.setSelectedIndicatorHeight(resources.getDimensionPixelSize(R.dimen.tab_indicator_height));
        mTabLayout.setSelectedIndicatorWidth(resources.getDimensionPixelSize(R.dimen.tab_indicator_width));
        mTabLayout.setSelectedIndicatorColors(ContextCompat.getColor(getContext(), R.color.biu_color_main_100));
        mTabLayout.setCustomTabViewAdapter(new SlidingTabLayout.TabViewFactory() {
            // Each tab is a quarter of the screen width, for example 270 px on a 1080 px screen.
            // The width is computed once, when the factory is created.
            int tabWidth = DensityUtil2.getScreenSize(getContext()).x / 4;

            @Override
            public int getTabViewTextViewId() {
                return R.id.tab_text_view;
            }

            @Override
            public View createTabView(int position, ViewGroup tabLayout) {
                // Inflated against mTabLayout without attaching, so layout params exist and their
                // width can be overridden below.
                View tabView = LayoutInflater.from(getContext()).inflate(R.layout.layout_simple_tab, mTabLayout, false);
                tabView.getLayoutParams().width = tabWidth;
                return tabView;
            }

            @Override
            public void onTabViewSelected(int position, View tabView) {
                // The selected tab's title is shown bold and marked selected; onTabViewUnselected
                // reverses both.
                TextView tvTabTitle = tabView.findViewById(R.id.tab_text_view);
                tvTabTitle.setSelected(true);
                tvTabTitle.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabViewUnselected(int position, View tabView) {
                TextView tvTabTitle = tabView.findViewById(R.id.tab_text_view);
                tvTabTitle.setSelected(false);
                tvTabTitle.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public boolean onTabViewClick(int position, View tabView) {
                return false;
            }
        });
    }

    /**
     * An empty or null image hides the icon. Otherwise the method loads the image, shows the icon,
     * logs a show event on every call, and makes a tap open url with the game id and a fixed
     * source value.
     */
    public void showGuide(String img, final String url, final int gameId) {
        if (TextUtils.isEmpty(img)) {
            mIvActive.setVisibility(View.GONE);
        } else {
            ImageUtil.loadImage(img, mIvActive);
            mIvActive.setVisibility(View.VISIBLE);
            EventTracker.event("active_icon_show").category("active").key("pos").value("game_lib").send();
            // The listener is replaced on each call, so a tap uses the latest url and gameId.
            mIvActive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("source","gameLibrarySuspendedBall");
                    bundle.putInt("id", gameId);
                    PageNavigator.startPage(url,bundle);
                    EventTracker.event("active_icon_click").category("active").key("pos").value("game_lib").send();
                }
            });
        }
    }
    /**
     * 展示任务dialog
     */
    private void showDownloadTaskDialog() {
        // Queries bonus task 40, and in the callback picks the first game in the task data that
        // qualifies. A game qualifies if its status is 1, or if its status is neither 1 nor 2 and
        // it is not installed. If a game is found, a dialog offering the download task is shown
        // for it.
        ServiceLocator.get(BonusApi.class).queryTask(40, new ResultCallback<IntegrationTask>() {
            @Override
            public void onResult(final IntegrationTask task) {
                // Also skips the dialog when the task has status 1.
                if (task==null||task.taskStatus==1) { //积分值是空或者 领取过了的任务，则不显示dialog
                    return;
                }
                // Stays 0 when no game qualifies, and the gameid > 0 check then skips the dialog.
                int gameid = 0;
                String gameName = null;
                String gameIcon = null;
                // task.taskEx is expected to hold a "game" array of objects and a "gameStatus"
                // object keyed by the game id as a string.
                JSONObject jsonObject = JSON.parseObject(task.taskEx);
                JSONArray array = jsonObject.getJSONArray("game");
                // Fetched synchronously once, before the loop, and reused for each candidate whose
                // status needs an installation check.
                ArrayList<InstallGameData> installGameList = ServiceLocator.get(GameDownloadApi.class).getPingGameListSync();
                search:
                for (int i = 0; i < array.size(); i++) {
                    int candidateId = array.getJSONObject(i).getInteger("gameId");
                    // fastjson's getIntValue returns 0 for a missing key, so a game absent from
                    // "gameStatus" falls through to the installation check.
                    int status = jsonObject.getJSONObject("gameStatus").getIntValue(String.valueOf(candidateId));
                    // For example, with games [A status 2, B status 0 installed, C status 0 not
                    // installed], A and B are skipped and C is chosen.
                    if (status == 2) {
                        continue;
                    } else if (status == 1) {//已支持， 跳出循环 弹窗
                        gameid = candidateId;
                        gameName = array.getJSONObject(i).getString("gameName");
                        gameIcon = array.getJSONObject(i).getString("gameIcon");
                        // The labelled break leaves the outer loop from inside the status
                        // branches.
                        break search;
                    } else {//直接判断 是否安装
                        boolean isInstall = false;
                        for (InstallGameData installGameData : installGameList) {
                            if (installGameData.uiData.gameId == candidateId) {
                                isInstall = true;
                                break;
                            }
                        }
                        if (!isInstall) {
                            gameid = candidateId;
                            gameName = array.getJSONObject(i).getString("gameName");
                            gameIcon = array.getJSONObject(i).getString("gameIcon");
                            break search;
                        }
                    }
                }

                if (gameid>0){
                    // An effectively final copy is needed for the click listeners below, because
                    // gameid is reassigned in the loop.
                    final int finalGameId = gameid;
                    // Inflated without a parent; the view becomes the dialog's custom content.
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.integration_login_task_dialog_, null);
                    // Built with setCancelable(false); the button and close icon below each call
                    // dismiss.
                    final RTDialog dialog = new RTDialog.DialogBuilder(getContext())
                            .setCustomView(view)
                            .setCancelable(false)
                            .build();
                    ImageUtil.loadRoundImage(gameIcon,(ImageView) view.findViewById(R.id.iv_game_icon),DensityUtil2.dp2px(getContext(),10.0F));
                    ((TextView) view.findViewById(R.id.tv_game_name)).setText(gameName);
                    final TextView ruleView = view.findViewById(R.id.tv_rule);
                    ruleView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //设置下划线
                    ruleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final String url = DynamicConfigCenter.getInstance().getString("integration_url");
                            if (!TextUtils.isEmpty(url)) {
                                PageNavigator.openPageByName(url);
                            }
                        }
                    });
                    ruleView.setVisibility(View.GONE);

                    TextView btnView = view.findViewById(R.id.tv_btn);
                    // task.bonusPoints is inserted into the button text through the format string.
                    String tips = String.format(getString(R.string.download_get_integral_tips), task.bonusPoints);
                    btnView.setText(tips);
                    btnView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed first, whatever happens in the login step.
                            dialog.dismiss();
                            // The click event and the navigation to the topic detail page both run
                            // inside the runnable passed to runIfLoggedIn.
                            LoginHelper.runIfLoggedIn(new Runnable() {
                                @Override
                                public void run() {
                                    EventTracker.event("bonus_download_dialog_click").category("bonus")
                                            .key("gameid").value(String.valueOf(finalGameId)).send();
                                    final Bundle bundle = new Bundle();
                                    bundle.putInt("gameId", finalGameId);
                                    bundle.putString("opt", "task");
                                    bundle.putString("from", "bonus_dialog");
                                    PageNavigator.navigateWithBundle("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle);
                                }
                            });
                        }
                    });
                    SVGImageView btnClose = view.findViewById(com.zalbemex.boom.R.id.iv_close);
                    btnClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The cancel event records whether the user was logged in when the
                            // dialog was closed.
                            EventTracker.event("bonus_download_dialog_cancel").category("bonus")
                                    .key("gameid").value(String.valueOf(finalGameId)).param("login",String.valueOf(LoginHelper.isLoggedIn())).send();
                            dialog.dismiss();
                        }
                    });
                    dialog.setStyled(true);
                    dialog.showCentered();
                    // The show event is logged after showCentered, with the chosen game id and the
                    // current login state.
                    EventTracker.event("bonus_download_dialog_show").category("bonus")
                            .key("gameid").value(String.valueOf(gameid)).param("login",String.valueOf(LoginHelper.isLoggedIn())).send();
                }
            }
        });

    }
}
