/*
 * Shows the "more" menu page as a vertical list. initView sets up the divider and a multi-type
 * adapter that maps item types 1, 2, 3, 4 and 101 to view holders and click handlers, then calls
 * loadData. loadData asks MoreModel for the rows and replaces the observable list. For each
 * points-mall row it then starts a second request, writes the result into that row's
 * PointsMallInfo and redraws the row. Clicks open a page by redirect URL, some only through the
 * login check, and log a more_item_click event with the row id.
 */
package com.zalbemex.ping.mine.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrirel.adapter.RecyclerViewAdapter;
import com.norrirel.adapter.model.TypeEntry;
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration;
import com.zalbemex.ping.account.model.LoginInfo;
import com.zalbemex.ping.gundam.LegacyMvpViewBindingFragment;
import com.zalbemex.boom.R;
import com.zalbemex.ping.mine.databinding.FragmentLayoutMoreBinding;
import com.zalbemex.ping.mine.more.pojo.MoreItemData;
import com.zalbemex.ping.mine.more.pojo.PointsMallInfo;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.List;

import account.login.LoginHelper;

import app.navigation.PageNavigator;

import ext.DensityUtil2;

import divider.DividerDrawable;

import callback.ResultCallback;
import callback.ResultCallback2;

import observable.ObservableList;

import config.CustomConfigHelper;

import adapter.ItemAdapter;

import ui.adapter.MultiTypeAdapter;

import stat.EventTracker;

import itemclick.ChildItemClickListener;

import toolbar.ToolbarActionListener;

public class MoreFragment extends LegacyMvpViewBindingFragment<FragmentLayoutMoreBinding> {

    /**
     * Shared by the adapter and loadData; each TypeEntry carries the row payload and the item type
     * used to pick its view holder.
     */
    private ObservableList<TypeEntry> mListDataModel = new ObservableList<>();
    private RecyclerViewAdapter mAdapter;

    /**
     * Read once in initView; the points-mall click handler checks it at click time.
     */
    private boolean bonusEnable;

    /**
     * Packs the id and title under topic_id and topic_title and opens the topic detail fragment by
     * class name.
     */
    private void jumpTopicDetail(long topicID, String topicTitle) {

        Bundle bundle = new Bundle();
        bundle.putLong("topic_id", topicID);
        bundle.putString("topic_title", topicTitle);

        PageNavigator.navigateWithBundle(
                "com.zalbemex.ping.topic.topicdetail.TopicDetailFragment",
                bundle);
    }


    @Override
    public void initToolbar() {
        super.initToolbar();
        mToolBar.applyDefaultStyle();
        mToolBar.setShadowLineVisible(true);

        mToolBar.setTitle(getString(R.string.more));

        // Left slot 1 acts as the back button.
        mToolBar.setActionListener(new ToolbarActionListener() {
            @Override
            public void onLeftSlot1Click(View navig) {
                onActivityBackPressed();
            }
        });
    }

    @Override
    public void initView() {
        bonusEnable = CustomConfigHelper.isBonusEnabled();

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // The divider is 0.5dp thick in the splitter-line color, inset 16dp on both sides.
        DividerDrawable divider = new DividerDrawable(getContext().getResources().getColor(R.color.color_splitter_line), DensityUtil2.dpToPx(getContext(), 0.5f));
        divider.setInsetLeft(DensityUtil2.dpToPx(getContext(), 16));
        divider.setInsetRight(DensityUtil2.dpToPx(getContext(), 16));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(divider, false, true));

        // The resolver returns the type stored in each entry, which MoreModel sets to 1, 2, 3, 4
        // or 101 to match the registrations below.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(new MultiTypeAdapter.ItemTypeResolver<TypeEntry>() {
            @Override
            public int getItemType(ItemAdapter<TypeEntry> adapter, int position) {
                return adapter.getItem(position).getItemType();
            }
        });
        multiTypeAdapter.addItemTypeWithListener(1, MoreItemViewHolder.ITEM_LAYOUT, MoreItemViewHolder.class, new ChildItemClickListener<MoreItemData>() {
            @Override
            public void onItemClick(View view, ItemAdapter adapter, int viewPosition, MoreItemData data) {
                // Id 5 is the feedback row in MoreModel's fallback menu. Instead of following its
                // redirectUrl, a click opens a fixed topic page, and any server row with id 5 is
                // sent there too.
                if (data.id == 5L){
                    jumpTopicDetail(70064L, "问题反馈");
                } else {
                    PageNavigator.openPageByName(data.redirectUrl);
                }
                EventTracker.event("more_item_click").key("id").value(String.valueOf(data.id)).commit();
            }
        });
        // Type 2 is the reservation row; it navigates without a login check.
        multiTypeAdapter.addItemTypeWithListener(2, MyReservationViewHolder.ITEM_LAYOUT, MyReservationViewHolder.class, new ChildItemClickListener<MoreItemData>() {
            @Override
            public void onItemClick(View view, ItemAdapter adapter, int viewPosition, MoreItemData data) {
                PageNavigator.openPageByName(data.redirectUrl);
                EventTracker.event("more_item_click").key("id").value(String.valueOf(data.id)).commit();
            }
        });
        // With bonus disabled the click does nothing, not even the event. When enabled, the event
        // is logged at once, while the navigation is handed to runIfLoggedIn.
        multiTypeAdapter.addItemTypeWithListener(3, PointsMallViewHolder.ITEM_LAYOUT, PointsMallViewHolder.class, new ChildItemClickListener<PointsMallInfo>() {
            @Override
            public void onItemClick(View view, ItemAdapter adapter, int viewPosition, PointsMallInfo info) {
                if (bonusEnable){
                    LoginHelper.runIfLoggedIn(new Runnable() {
                        @Override
                        public void run() {
                            PageNavigator.openPageByName(info.item.redirectUrl);
                        }
                    });
                    EventTracker.event("more_item_click").key("id").value(String.valueOf(info.item.id)).commit();
                }
            }
        });
        // Type 4 uses the plain row layout like type 1 but routes navigation through
        // runIfLoggedIn; the click event is logged either way.
        multiTypeAdapter.addItemTypeWithListener(4, MoreItemViewHolder.ITEM_LAYOUT, MoreItemViewHolder.class, new ChildItemClickListener<MoreItemData>() {
            @Override
            public void onItemClick(View view, ItemAdapter adapter, int viewPosition, final MoreItemData data) {
                LoginHelper.runIfLoggedIn(new Runnable() {
                    @Override
                    public void run() {
                        PageNavigator.openPageByName(data.redirectUrl);
                    }
                });
                EventTracker.event("more_item_click").key("id").value(String.valueOf(data.id)).commit();
            }
        });

        // Type 101, debug rows, routed by id 101 to 104. The handler checks debug mode at click
        // time, so it does nothing outside debug. Ids 102 and 103 both start login with empty
        // callbacks.
        multiTypeAdapter.addItemTypeWithListener(101, MoreItemViewHolder.ITEM_LAYOUT, MoreItemViewHolder.class, new ChildItemClickListener<MoreItemData>() {
            @Override
            public void onItemClick(View view, ItemAdapter adapter, int viewPosition, MoreItemData data) {

                if (CustomConfigHelper.isDebugMode()) {
                    if (data.id == 101L) {
                        PageNavigator.openPageWithEmptyParams("com.zalbemex.ping.speedup.lab.TestSpeedupSettingFragment");
                    } else if (data.id == 102L) {
                        LoginHelper.login(new LoginHelper.LoginCallback() {
                            @Override
                            public void onLoginSuccess(LoginInfo loginInfo) {
                            }

                            @Override
                            public void onLoginFailed(String msg, int errCode) {
                            }

                            @Override
                            public void onLoginSwitch() {
                            }
                        });
                    } else if (data.id == 103L) {
                        LoginHelper.login(new LoginHelper.LoginCallback() {
                            @Override
                            public void onLoginSuccess(LoginInfo loginInfo) {
                            }

                            @Override
                            public void onLoginFailed(String msg, int errCode) {
                            }

                            @Override
                            public void onLoginSwitch() {
                            }
                        });
                    } else if (data.id == 104L){
                        FrameworkFacade.getInstance().getEnvironment().startFragment("com.zalbemex.ping.core.business.setting.fragment.TestMainSettingFragment");
                    }
                }
            }
        });

        // The adapter is built on mListDataModel, so loadData fills that list in place instead of
        // swapping adapters.
        mAdapter = new RecyclerViewAdapter(getContext(), mListDataModel, multiTypeAdapter, this);
        mBinding.recyclerView.setAdapter(mAdapter);

        // Runs after setAdapter so the loaded rows land in the list the RecyclerView already
        // shows.
        loadData();
        EventTracker.event("more_page_show").commit();
    }

    @Override
    public FragmentLayoutMoreBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without the container, so the root is not attached to a parent here.
        return FragmentLayoutMoreBinding.inflate(inflater);
    }

    /**
     * Can run again to refresh; each result clears the current rows before adding the new ones.
     */
    public void loadData() {
        MoreModel.getInstance().loadMoreList(new ResultCallback2<List<TypeEntry>>() {
            // MoreModel reports request failures through onResult with its fallback menu, so this
            // stays empty.
            @Override
            public void onError(int errorCode, String message) {

            }

            @Override
            public void onResult(final List<TypeEntry> list) {
                mListDataModel.clear();
                mListDataModel.addAll(list);
                if (list != null) {
                    // Only type 3 rows hold a PointsMallInfo; the fallback menu has none, so in
                    // that case no points request starts.
                    for (int i = 0; i < mListDataModel.getCount(); i++) {
                        TypeEntry entry = mListDataModel.getItem(i);
                        if (entry.getEntry() instanceof PointsMallInfo) {
                            final PointsMallInfo pointsMallInfo = ((PointsMallInfo) entry.getEntry());
                            // The index is captured per row so each asynchronous result redraws
                            // only its own row.
                            final int position = i;
                            MoreModel.getInstance().loadBonusPoints(new ResultCallback<Long>() {
                                @Override
                                public void onResult(Long data) {
                                    // The model passes 0 on failure; writing into the shared
                                    // PointsMallInfo and notifying one row makes
                                    // PointsMallViewHolder bind the new value.
                                    pointsMallInfo.points = data;
                                    mListDataModel.notifyItemRangeChanged(position, 1);
                                }
                            });

                        }
                    }
                }
            }
        });
    }
}
