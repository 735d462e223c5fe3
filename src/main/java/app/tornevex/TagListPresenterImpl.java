/*
 * Presenter that loads menu tags through TagListModel and drops entries whose bizType it does not
 * handle. It passes the rest to the view together with a content, empty or error state. onCreate
 * and onDestroyed register and unregister ReserveApi events as a pair. onBindModel must run before
 * loadTags, because loadTags uses model.
 */
package app.tornevex;

import androidx.annotation.CallSuper;

import com.zalbemex.ping.gamelibrary.pojo.TagInfo;
import com.zalbemex.ping.reserve.api.ReserveApi;

import java.util.ArrayList;
import java.util.List;

import app.mvp.base.BasePresenter;
import logging.LogUtil;
import scheduler.SchedulerProvider;
import service.ServiceLocator;
import subscriber.Subscriber2;

public class TagListPresenterImpl extends BasePresenter<TagListView, TagListModel> implements TagListPresenter {

    public TagListModel model;

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceLocator.getService(ReserveApi.class).registerEvent();
    }

    @Override
    @CallSuper
    public void onBindModel() {
        model = new TagListModel();
    }

    @Override
    public void onDestroyed() {
        super.onDestroyed();
        ServiceLocator.getService(ReserveApi.class).unregisterEvent();
    }

    /**
     * 过滤掉不支持的类型
     */
    private void removeUnsupportedTags(List<TagInfo> menuTags) {
        // Walks backwards so a removal never shifts an entry that is still to be checked. Only
        // bizType 1 to 8 are kept: for example, types [1, 9, 4, 0] leave [1, 4].
        for (int i = menuTags.size() - 1; i >= 0; i--) {
            TagInfo item = menuTags.get(i);
            if (item.bizType != 1
                    && item.bizType != 2
                    && item.bizType != 3
                    && item.bizType != 5
                    && item.bizType != 4
                    && item.bizType != 6
                    && item.bizType != 7
                    && item.bizType != 8) {
                menuTags.remove(item);
            }
        }
    }

    @Override
    public void reset() {

    }

    @Override
    public void loadTags() {
        model.fetchMenuTags()
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber2<List<TagInfo>>() {

                    @Override
                    public void onNext(List<TagInfo> tagInfos) {
                        // A null result is treated as empty, so the view gets the empty state and
                        // still receives a non-null list.
                        if (tagInfos == null) {
                            tagInfos = new ArrayList<>(1);
                        }
                        removeUnsupportedTags(tagInfos);
                        if (!tagInfos.isEmpty()) {
                            mView.showContentState();
                        } else {
                            mView.showEmptyState(null);
                        }
                        // Called in both the content and the empty case, after the state has been
                        // set.
                        mView.bindTagInfo(tagInfos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged and shown as an error state with 0 and null; nothing
                        // is bound.
                        LogUtil.logThrowable(e);
                        mView.showErrorState(0, null);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

}
