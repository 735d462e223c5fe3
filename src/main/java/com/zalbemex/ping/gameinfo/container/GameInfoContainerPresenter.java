/*
 * Loads the info tab list and always puts a locally built choice tab in front of it. The load runs
 * on the io scheduler and its callbacks run on the ui scheduler. Whether the load succeeds or
 * fails, the view is switched to content and given a tab list.
 */
package com.zalbemex.ping.gameinfo.container;

import scheduler.SchedulerProvider;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gameinfo.model.GameInfoContainerModel;
import com.zalbemex.ping.gameinfo.model.pojo.GameInfoTab;
import com.zalbemex.ping.mvp.base.MvpPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

public class GameInfoContainerPresenter extends MvpPresenter<GameInfoContainerContract.View, GameInfoContainerModel> implements GameInfoContainerContract.Presenter {

    @Override
    public void onBindModel() {
        // Creates the model that loadGameInfoTabList reads from, so this must run before any load.
        mModel = new GameInfoContainerModel();
    }

    @Override
    public void loadGameInfoTabList() {
        // Subscribes on the io scheduler and observes on the ui scheduler, so the view callbacks
        // run on the ui scheduler.
        Subscription subscribe = mModel.loadGameInfoTabList().subscribeOn(SchedulerProvider.getInstance().io()).observeOn(SchedulerProvider.getInstance().ui()).subscribe(new Subscriber<List<GameInfoTab>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed load still shows content, with the choice tab as the only tab, instead
                // of an error state.
                mView.showContent();
                List<GameInfoTab> tabList = new ArrayList<>();
                tabList.add(createChoiceTab());
                mView.bindTabInfo(tabList);
            }

            @Override
            public void onNext(List<GameInfoTab> gameInfoTabList) {
                mView.showContent();
                List<GameInfoTab> tabList = new ArrayList<>();
                // The choice tab always comes first, followed by the loaded tabs in the order they
                // arrive.
                tabList.add(createChoiceTab());
                tabList.addAll(gameInfoTabList);
                mView.bindTabInfo(tabList);
            }
        });
        // Passes the subscription to the base presenter.
        addSubscription(subscribe);
    }

    /**
     * Builds the fixed choice tab with id 0 and type 1. Its name comes from resources through the
     * view's context, so a view must be attached when this runs.
     */
    private GameInfoTab createChoiceTab() {
        GameInfoTab item = new GameInfoTab();
        item.id = 0;
        item.type = 1;
        item.name = mView.getFragmentContext().getString(R.string.game_info_choice);
        return item;
    }
}
