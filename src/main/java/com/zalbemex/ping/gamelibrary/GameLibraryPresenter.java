/*
 * Drives the game library screen. It fetches the tag tabs from the model, keeps only the supported
 * tab kinds, and chooses the content, empty or error state of the view. Reserve-event registration
 * with the ReserveApi service is tied to the presenter lifecycle: it is registered in onCreate and
 * unregistered in onDestroyed.
 */
package com.zalbemex.ping.gamelibrary;

import com.vellatia.commonlibrary.stat.log.L;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.gamelibrary.pojo.TagInfo;
import com.zalbemex.ping.mvp.base.MvpPresenter;
import com.zalbemex.ping.reserve.api.ReserveApi;
import com.r2.diablo.arch.componnent.axis.Axis;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class GameLibraryPresenter extends MvpPresenter<GameLibraryContract.View, GameLibraryModel> implements
        GameLibraryContract.Presenter {

    /**
     * A private model field of this class that onBindModel fills and fetchTagList reads.
     */
    private GameLibraryModel mModel;

    @Override
    public void onBindModel() {
        mModel = new GameLibraryModel();
    }

    @Override
    public void fetchTagList() {
        mModel.getTagList()
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<List<TagInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        // Any failure, including one thrown inside the model's mapping, ends in
                        // the error state with code 0.
                        mView.showErrorState(0, null);
                    }

                    @Override
                    public void onNext(List<TagInfo> tagInfoList) {
                        // A null result is treated like an empty list, so the later calls always
                        // get a list.
                        if (tagInfoList == null) {
                            tagInfoList = new ArrayList<>(1);
                        }

                        // 过滤
                        filterTags(tagInfoList);

                        if (!tagInfoList.isEmpty()) {

                            mView.showContentState();
                        } else {
                            mView.showEmptyState(null);
                        }
                        // Tags are bound even when the list is empty, after the empty state has
                        // been set.
                        mView.bindTagInfo(tagInfoList);
                    }
                });
    }

    /**
     * Keeps only tabs whose bizType is between 1 and 8 and drops every other kind in place. The
     * loop walks backward, so removing an item never shifts the items still to be checked.
     */
    private void filterTags(List<TagInfo> tagInfoList) {
        for (int index = tagInfoList.size() - 1; index >= 0; index--) {
            TagInfo tagInfo = tagInfoList.get(index);
            if (tagInfo.bizType != 1
                    && tagInfo.bizType != 2
                    && tagInfo.bizType != 3
                    && tagInfo.bizType != 5
                    && tagInfo.bizType != 4
                    && tagInfo.bizType != 6
                    && tagInfo.bizType != 7
                    && tagInfo.bizType != 8){
                tagInfoList.remove(tagInfo);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with the unregisterEvent call in onDestroyed.
        Axis.getService(ReserveApi.class).registerEvent(); // 注册预约事件
    }

    @Override
    public void getGuideInfo() {

    }

    @Override
    public void onDestroyed() {
        super.onDestroyed();
        Axis.getService(ReserveApi.class).unregisterEvent();
    }
}
