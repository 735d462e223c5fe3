/*
 * Runs a column feed. The model created in onBindModel both fetches pages and holds the entries,
 * and attachView hands that same model to the view as the adapter's list model, so adding or
 * clearing entries changes what the adapter reads. Loads run on the io scheduler and deliver on
 * the ui scheduler, then update the view's state. The open methods build argument bundles and
 * navigate, tagging video and long picture-text screens with a section name suffixed by the
 * model's interface version. onBindModel must have run before the setters, attachView or any load,
 * because they all use mModel.
 */
package com.zalbemex.ping.gameinfo.fragment.column;

import android.os.Bundle;
import android.text.TextUtils;

import com.norrirel.adapter.model.TypeEntry;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.gameinfo.model.GameInfoColumnModel;
import com.zalbemex.ping.gameinfo.model.pojo.GameInfoVideo;
import com.zalbemex.ping.gameinfo.video.detail.InfoVideoDetailFragment;
import com.zalbemex.ping.mvp.base.MvpPresenter;
import com.zalbemex.ping.navi.BiubiuNavigation;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class GameInfoColumnPresenter extends MvpPresenter<GameInfoColumnContract.View, GameInfoColumnModel> implements GameInfoColumnContract.Presenter {

    @Override
    public void setColumnId(int columnId) {
        // Forwards to the model, so this only works after onBindModel has set mModel.
        mModel.setColumnId(columnId);
    }

    @Override
    public void setType(int type) {
        mModel.setType(type);
    }

    @Override
    public void setFrom(String from) {
        mModel.setFrom(from);
    }

    @Override
    public void onBindModel() {
        // Creates the model that also serves as the adapter's list data.
        mModel = new GameInfoColumnModel();
    }

    @Override
    public void attachView(GameInfoColumnContract.View view) {
        // The base attachView runs first, and mView is read on the next line only after it.
        super.attachView(view);
        // Gives the view the model itself, so entries added or cleared later show up in the
        // adapter.
        mView.createAdapter(mModel);
    }

    @Override
    public void loadObvaVioList() {
        Subscription subscribe = mModel.loadObvaVioList()
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<List<TypeEntry>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A first-page failure shows the error state, and the current entries are
                        // left as they are.
                        mView.showError();
                    }

                    @Override
                    public void onNext(List<TypeEntry> flowList) {
                        // Clears before the empty check, so an empty or null first page wipes the
                        // old entries and shows the empty state.
                        mModel.clear();
                        if (flowList == null || flowList.isEmpty()) {
                            mView.showEmpty();
                        } else {
                            mModel.addAll(flowList);
                            mView.showContent();
                            if (!flowList.isEmpty()) {
                                // A non-empty first page always ends with the has-more status.
                                mView.showHasMoreStatus();
                            } else {
                                mView.showNoMore();
                            }
                        }
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public void loadObvaVioListNext() {
        Subscription subscribe = mModel.loadObvaVioListNext()
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<List<TypeEntry>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A next-page failure only marks load-more as failed and keeps the loaded
                        // entries.
                        mView.showLoadMoreError();
                    }

                    @Override
                    public void onNext(List<TypeEntry> flowList) {
                        // Appends before the check, and an empty or null page marks the end of the
                        // list.
                        mModel.addAll(flowList);
                        if (flowList == null || flowList.isEmpty()) {
                            mView.showNoMore();
                        } else {
                            mView.showHasMoreStatus();
                        }
                    }
                });
        addSubscription(subscribe);
    }

    @Override
    public int getTypeByPosition(int position) {
        // Returns -1 when there is no model or the position is at or past the end. With 5 entries,
        // position 5 gives -1.
        if (mModel != null && position < mModel.getCount()) {
            return mModel.getItem(position).getItemType();
        }
        return -1;
    }

    @Override
    public void openGameDetail(int gameId) {
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", gameId);
        // Opens the topic detail fragment by its class name, with the game id as its only
        // argument.
        BiubiuNavigation.startFragment("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", bundle);
    }

    @Override
    public void openLongPicTextDetail(String url) {
        // The section becomes "lpt" plus "_" plus the version, so version "2" gives "lpt_2". An
        // empty or null version leaves plain "lpt".
        String section = "lpt";
        String interfaceVersion = mModel.getInterfaceVersion();
        if (!TextUtils.isEmpty(interfaceVersion)) {
            section = section + "_" + interfaceVersion;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("fragment_section_name", section);
        // The same url goes both to navigation and into the bundle.
        BiubiuNavigation.startUrl(url, bundle);
    }

    @Override
    public void openVideoDetail(GameInfoVideo gameInfoVideo, int position) {
        // Without video data nothing opens, because the bundle below reads several fields of it.
        if (gameInfoVideo.video == null) {
            return;
        }
        // The section is "video" plus "_" plus the version, or plain "video" when the version is
        // empty.
        String section = "video";
        String interfaceVersion = mModel.getInterfaceVersion();
        if (!TextUtils.isEmpty(interfaceVersion)) {
            section = section + "_" + interfaceVersion;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("informationId", gameInfoVideo.id);
        // video_url is null when the video has no resource, while the other fields are always
        // copied.
        bundle.putString("video_url", gameInfoVideo.video.videoResource != null ? gameInfoVideo.video.videoResource.videoUrl : null);
        bundle.putLong("video_id", gameInfoVideo.video.id);
        bundle.putString("cover", gameInfoVideo.video.coverUrl);
        bundle.putString("title", gameInfoVideo.title);
        bundle.putInt("position", position);
        bundle.putString("fragment_section_name", section);
        BiubiuNavigation.startFragment(InfoVideoDetailFragment.class.getName(), bundle);
    }

    @Override
    public void openActiveDetail(String url) {
        // Navigates by url alone, with no bundle or section name.
        BiubiuNavigation.startUrl(url);
    }

}
