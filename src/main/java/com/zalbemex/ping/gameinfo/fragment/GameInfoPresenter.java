/*
 * Loads news lists through the model on the io scheduler, handles the results on the ui scheduler,
 * and fills the model, which the view's adapter uses as its data. attachView reads mModel, so
 * onBindModel must have run before it. A first-page load replaces the items, and a next-page load
 * appends them; each outcome maps to one view state. The open methods build bundles and navigate
 * to detail pages.
 */
package com.zalbemex.ping.gameinfo.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.norrirel.adapter.model.TypeEntry;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.gameinfo.model.GameInfoModel;
import com.zalbemex.ping.gameinfo.model.pojo.GameInfoVideo;
import com.zalbemex.ping.gameinfo.video.detail.InfoVideoDetailFragment;
import com.zalbemex.ping.gameinfo.viewholder.ItemType;
import com.zalbemex.ping.mvp.base.MvpPresenter;
import com.zalbemex.ping.navi.BiubiuNavigation;

import java.util.List;

import app.navigation.PageNavigator;

import rx.Observable;
import rx.Subscriber;

/**
 * Presenter for one news tab. The model is also the adapter's list data.
 */
public class GameInfoPresenter extends MvpPresenter<GameInfoContract.View, GameInfoModel> implements GameInfoContract.Presenter {

    @Override
    public void onBindModel() {
        mModel = new GameInfoModel();
    }

    @Override
    public void attachView(GameInfoContract.View view) {
        super.attachView(view);
        // Passes the model itself as the list data, so later changes to the model change the
        // adapter's data.
        mView.createAdapter(mModel);
    }

    @Override
    public void setGameId(int gameId) {
        mModel.setGameId(gameId);
    }

    @Override
    public void setFrom(String from) {
        mModel.setFrom(from);
    }

    @Override
    public void loadAllList(boolean showDialog) {
        // A pair whose second value is false becomes null, which load treats as empty; for
        // example, (items, false) shows the empty state even when items has entries.
        load(mModel.loadAllList().map(pair -> pair.second ? pair.first : null), showDialog);
    }

    @Override
    public void loadFlowList(boolean showDialog) {
        load(mModel.loadFlowList(), showDialog);
    }

    /**
     * A first page replaces the list; an empty one shows the empty state.
     */
    private void load(Observable<List<TypeEntry>> observable, boolean showDialog) {
        // When showDialog is false, the current items stay visible while the load runs.
        if (showDialog) {
            mView.showLoading();
        }
        // The work runs on io, and the results come back on ui, since onNext touches the model and
        // the view.
        addSubscription(observable
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<List<TypeEntry>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed first page shows the full error state, and the items loaded
                        // before stay in the model.
                        mView.showError();
                    }

                    @Override
                    public void onNext(List<TypeEntry> flowList) {
                        // The model is cleared before the empty check, so an empty answer also
                        // removes the old items.
                        mModel.clear();
                        if (flowList == null || flowList.isEmpty()) {
                            mView.showEmpty();
                        } else {
                            mModel.addAll(flowList);
                            mView.showContent();
                            // Any non-empty first page assumes there are more pages; the next-page
                            // load decides when none are left.
                            mView.showHasMoreStatus();
                        }
                    }
                }));
    }

    @Override
    public void loadNextFlowList() {
        addSubscription(mModel.loadNextFlowList()
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<List<TypeEntry>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the footer shows the error; the loaded items stay.
                        mView.showLoadMoreError();
                    }

                    @Override
                    public void onNext(List<TypeEntry> flowList) {
                        // A null or empty page marks the end of the list, and nothing is added.
                        if (flowList == null || flowList.isEmpty()) {
                            mView.showNoMore();
                        } else {
                            mModel.addAll(flowList);
                            mView.showHasMoreStatus();
                        }
                    }
                }));
    }

    @Override
    public int getTypeByPosition(int position) {
        // Returns -1 for a position at or past the end, such as 0 on an empty list, which the
        // fragment uses to spot an empty tab.
        if (mModel != null && position < mModel.getCount()) {
            return mModel.getItem(position).getItemType();
        }
        return -1;
    }

    /**
     * Puts the expand row at the top; false when it is already there.
     */
    @Override
    public boolean showExpandItem() {
        // Checked first, so that repeated calls never stack two expand rows.
        if (getTypeByPosition(0) == ItemType.EXPAND_ITEM) {
            return false;
        }
        // The entry object is a placeholder with no data; only its item type matters.
        mModel.insertItem(0, TypeEntry.toEntry(new Object(), ItemType.EXPAND_ITEM));
        return true;
    }

    @Override
    public boolean hideExpandItem() {
        if (getTypeByPosition(0) != ItemType.EXPAND_ITEM) {
            return false;
        }
        // Removes only index 0, which the check above proved is the expand row.
        mModel.remove(0);
        return true;
    }

    @Override
    public void openGameDetail(int gameId) {
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", gameId);
        BiubiuNavigation.startFragment("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle);
    }

    @Override
    public void openLongPicTextDetail(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // The section is "lpt", or "lpt_2" when the model's interface version is "2".
        bundle.putString("fragment_section_name", section("lpt"));
        PageNavigator.startPage(url, bundle);
    }

    @Override
    public void openVideoDetail(GameInfoVideo gameInfoVideo, int position) {
        // Without video data, nothing opens.
        if (gameInfoVideo.video == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("informationId", gameInfoVideo.id);
        // A missing video resource passes a null url rather than failing.
        bundle.putString("video_url", gameInfoVideo.video.videoResource != null ? gameInfoVideo.video.videoResource.videoUrl : null);
        bundle.putLong("video_id", gameInfoVideo.video.id);
        bundle.putString("cover", gameInfoVideo.video.coverUrl);
        bundle.putString("title", gameInfoVideo.title);
        bundle.putInt("position", position);
        bundle.putString("fragment_section_name", section("video"));
        PageNavigator.openFragmentWithParams(InfoVideoDetailFragment.class, bundle);
    }

    @Override
    public void openActiveDetail(String url) {
        BiubiuNavigation.startUrl(url);
    }

    @Override
    public void openColumnDetail(int columnId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", columnId);
        BiubiuNavigation.startFragment("com.zalbemex.ping.gameinfo.fragment.column.container.GameInfoColumnContainerFragment", bundle);
    }

    /**
     * The page section: the prefix, plus "_" and the interface version when the model has one.
     */
    private String section(String prefix) {
        String interfaceVersion = mModel.getInterfaceVersion();
        // TextUtils.isEmpty treats null as empty; for example, "video" with version "3" gives
        // "video_3", and a null or empty version gives "video".
        return TextUtils.isEmpty(interfaceVersion) ? prefix : prefix + "_" + interfaceVersion;
    }
}
