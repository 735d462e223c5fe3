/*
 * Connects CircleTabView to CircleTabModel. onBindModel creates the model, attachView hands it to
 * the view as the adapter's items, and the setters copy ids into both the presenter and the model.
 * loadData fetches the combined circle data and replaces the model's contents. When fromTiming is
 * set, it also posts a TimedRegion event with status 1 on success or 2 on error.
 */
package com.zalbemex.ping.im.circle.tab;

import com.norrirel.adapter.model.TypeEntry;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;

import app.mvp.base.BasePresenter;
import app.timing.TimedRegion;
import eventbus.EventBus2;
import scheduler.SchedulerProvider;
import subscriber.Subscriber2;

import java.util.List;

/**
 * 贴吧详情主页
 */
public class CircleTabPresenter extends BasePresenter<CircleTabView, CircleTabModel> {

    public long circleId;
    public CircleTabModel model;
    public int gameId;
    public int sortType;

    public void loadData(final boolean fromTiming) {
        model.loadCircleData()
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber2<List<TypeEntry>>() {
                    @Override
                    public void onNext(List<TypeEntry> data) {
                        // An empty result shows the empty state and leaves the entries already in
                        // the model untouched.
                        if (data == null || data.isEmpty()) {
                            mView.showEmptyState("");
                        } else {
                            // Clearing before addAll means a reload replaces the list instead of
                            // appending to it.
                            model.clear();
                            mView.showContentState();
                            model.addAll(data);
                        }
                        if (fromTiming) {
                            EventBus2.getInstance().post(new TimedRegion(circleId, gameId, sortType, 1));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A timed load reports failure through the event only and does not switch
                        // the view to its empty state.
                        if (fromTiming) {
                            EventBus2.getInstance().post(new TimedRegion(circleId, gameId, sortType, 2));
                        } else {
                            mView.showEmptyState("");
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });

    }

    public void setCircleId(long id) {
        circleId = id;
        model.setCircleId(id);
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
        model.setGameId(gameId);
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setGameInfo(GameInfo info) {
        model.setGameInfo(info);
    }

    @Override
    public void onBindModel() {
        // attachView and every model-forwarding setter dereference model, so they need this to
        // have run first.
        model = new CircleTabModel();
    }

    @Override
    public void attachView(CircleTabView view) {
        super.attachView(view);
        mView.createAdapter(model);
    }
}
