/*
 * Drives a column list screen. The first-page load runs the model's observable on the io
 * scheduler, delivers it on the ui scheduler, refills the model and picks the content, empty or
 * error state. The next-page load appends to the same model and toggles the paging footer. The
 * open methods build a Bundle and navigate through PageNavigator, and detail pages are tagged with
 * a section name built from the model's interface version.
 */
package app.obvavio;

import android.os.Bundle;
import android.text.TextUtils;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.gameinfo.model.pojo.GameInfoVideo;
import com.zalbemex.ping.gameinfo.video.detail.InfoVideoDetailFragment;

import java.util.List;

import com.zalbemex.ping.gameinfo.model.GameInfoColumnModel;
import app.mvp.base.BasePresenter;
import app.navigation.PageNavigator;
import subscriber.Subscriber2;
import scheduler.SchedulerProvider;

/**
 * GameInfoColumnModel serves as both model and list adapter. attachView hands mModel to
 * createAdapter, so clear and addAll on it change what the list shows.
 */
public class ObvaVioPresenterImpl extends BasePresenter<ObvaVioView, GameInfoColumnModel> implements ObvaVioPresenter {

    @Override
    public void attachView(ObvaVioView view) {
        // The base attach runs first, because the next line calls createAdapter through mView
        // rather than through the view argument.
        super.attachView(view);
        mView.createAdapter(mModel);
    }

    @Override
    public void setColumnIndex(int columnIndex) {
        // The column index goes to setColumnId unchanged, so the index itself is used as the
        // column id.
        mModel.setColumnId(columnIndex);
    }

    @Override
    public void setType(int type) {
        mModel.setType(type);
    }

    @Override
    public void onBindModel() {
        // A fresh GameInfoColumnModel is created here, and every other method dereferences mModel,
        // so this has to run before any of them.
        mModel = new GameInfoColumnModel();
    }

    @Override
    public void loadObvaVioList() {
        // addSubscription registers the subscription with the base presenter. Because of
        // observeOn, the view calls in onNext and onError run on the ui scheduler.
        this.addSubscription(mModel.loadObvaVioList()
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber2<List<TypeEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the first page replaces the screen with the error view,
                        // not with a load-more error.
                        mView.showError();
                    }

                    @Override
                    public void onNext(List<TypeEntry> data) {
                        // The model is cleared before data is checked, so a null or empty first
                        // page also removes items from an earlier load before showEmpty.
                        mModel.clear();
                        if (data != null && !data.isEmpty()) {
                            mModel.addAll(data);
                            mView.showContent();
                            if (!data.isEmpty()) {
                                mView.showHasMoreStatus();
                            } else {
                                mView.showNoMore();
                            }
                        } else {
                            mView.showEmpty();
                        }
                    }
                })
        );
    }

    @Override
    public void loadObvaVioListNext() {
        this.addSubscription(mModel.loadObvaVioListNext()
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber2<List<TypeEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed next page keeps the items already loaded and only marks the
                        // footer as failed.
                        mView.showLoadMoreError();
                    }

                    @Override
                    public void onNext(List<TypeEntry> data) {
                        mModel.addAll(data);
                        // An empty or null page is the only end-of-list signal: a page with even
                        // one item keeps the has-more footer.
                        if (data == null || data.isEmpty()) {
                            mView.showNoMore();
                        } else {
                            mView.showHasMoreStatus();
                        }
                    }
                })
        );
    }

    @Override
    public void openLongPicTextDetail(String url) {
        String version = mModel.getInterfaceVersion();
        // For example, version "2" gives "lpt_2", while a null or empty version leaves plain
        // "lpt".
        String sectionName = "lpt";
        if (!TextUtils.isEmpty(version)) {
            sectionName += "_" + version;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("fragment_section_name", sectionName);
        // The url serves as both the navigation target and a bundle argument.
        PageNavigator.startPage(url, bundle);
    }

    @Override
    public void openVideoDetail(GameInfoVideo infoItem, int position) {
        // Items without a video object open nothing, because every field read below comes from
        // infoItem.video.
        if (infoItem.video == null) {
            return;
        }

        String version = mModel.getInterfaceVersion();
        String sectionName = "video";
        if (!TextUtils.isEmpty(version)) {
            sectionName += "_" + version;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("informationId", infoItem.id);
        bundle.putString("video_url", infoItem.video.videoResource.videoUrl);
        bundle.putLong("video_id", infoItem.video.id);
        bundle.putString("cover", infoItem.video.coverUrl);
        bundle.putString("title", infoItem.title);
        bundle.putInt("position", position);
        bundle.putString("fragment_section_name", sectionName);
        // Unlike the long-picture path, which routes by url, video details open by fragment class
        // name with this bundle.
        PageNavigator.navigateWithBundle(InfoVideoDetailFragment.class.getName(), bundle);
    }

    @Override
    public void openActiveDetail(String url) {
        // Active pages open by url alone, with no bundle or section name.
        PageNavigator.openPageByName(url);
    }

    @Override
    public void setFrom(String from) {
        mModel.setFrom(from );
    }
}
