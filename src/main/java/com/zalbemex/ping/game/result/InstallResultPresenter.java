/*
 * Drives the install-result screen. On attach it hands its InstallResultModel to the view as the
 * adapter's list model and reads the "from", "sceneId" and game id arguments from the fragment
 * Bundle. getGameInfo looks up the installed package on an io thread and shows its name on the UI
 * thread. loadRecommendGame replaces the list contents with at most three recommended games. Both
 * subscriptions are registered through addSubscription. The logging methods tag events with the
 * stored from values, so they rely on attachView having run first.
 */
package com.zalbemex.ping.game.result;

import com.norrirel.adapter.model.IListModel;
import com.norrirel.adapter.model.TypeEntry;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.log.L;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.mvp.base.MvpPresenter;
import com.zalbemex.ping.navi.BundleKey;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InstallResultPresenter extends MvpPresenter<InstallResultContract.View, InstallResultModel> implements
        InstallResultContract.Presenter {

    /**
     * Set by getGameInfo, and not null after its onNext has run.
     */
    private GamePkg mGamePkg;
    private static final int MAX_RECOMMEND_SIZE = 3;
    private String mAppFrom;
    private String mFrom;
    private int mGameId;

    @Override
    public void onViewAttached() {
        super.onViewAttached();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void attachView(InstallResultContract.View view) {
        super.attachView(view);
        // This relies on onBindModel having created mModel before attachView; otherwise the view
        // receives a null model.
        view.createAdapter((IListModel) mModel);
        // mView is available here because super.attachView has just stored it.
        mFrom = BundleKey.getStringValue(mView.getFragmentBundle(), "from");
        mAppFrom = BundleKey.getStringValue(mView.getFragmentBundle(), "sceneId");
        mGameId=BundleKey.getIntValue(mView.getFragmentBundle(), "key_game_id");
    }

    @Override
    public void onBindModel() {
        mModel = new InstallResultModel();
    }

    @Override
    public void getGameInfo(final int gameId) {


        Subscription subscription = mModel.getGameInfoFromGamePkg(gameId)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Observer<GamePkg>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed lookup still updates the view, passing an empty name.
                        mView.showGameDetail("");
                    }

                    @Override
                    public void onNext(GamePkg pkg) {
                        mGamePkg = pkg;
                        // A missing record becomes an empty GamePkg so the view is still told to
                        // show a name, which may then be null.
                        if (mGamePkg == null) {
                            mGamePkg = new GamePkg();
                        }
                        if (mGamePkg != null) {
                            // Fills in the requested id when the stored record has none.
                            if (mGamePkg.gameId == 0) {
                                mGamePkg.gameId = gameId;
                            }
                            mView.showGameDetail(mGamePkg.gameName);
                        }
                    }
                });
        addSubscription(subscription);
    }


    @Override
    public void pingGame() {
    }

    @Override
    public void recordActionAclog(int operate, int gameId) {
        Map<String, String> acParam = new HashMap<>();
        // operate travels as an extra parameter, alongside the game id item.
        acParam.put("operate", String.valueOf(operate));
        AcLog.newAcLogBuilder("installok_op")
                .addCt("game")
                .addType("gid")
                .addItem(String.valueOf(gameId))
                .addFrom("installresult", mFrom)
                .add("from",mAppFrom)
                .add(acParam)
                .commit();
    }

    @Override
    public void recordResultPageAclog(int status, int gameId) {
        Map<String,String> map = new HashMap<>();
        map.put("state", String.valueOf(status));
        AcLog.newAcLogBuilder("install_res")
                .addCt("game")
                .addType("gid")
                .addItem(String.valueOf(gameId))
                .addFrom("installresult",mFrom)
                .add(map)
                .commit();
    }

    @Override
    public void loadRecommendGame() {
        Subscription subscription = mModel.getRecommendGameListFromServer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<TypeEntry>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged in debug builds, and the list keeps its previous
                        // contents.
                        if (L.DEBUG) {
                            L.w(e);
                        }
                    }

                    @Override
                    public void onNext(List<TypeEntry> list) {
                        // Clearing first makes a repeated load replace the list instead of
                        // appending to it; for example, eight entries are trimmed to the first
                        // three.
                        mModel.clear();
                        if (list.size()>MAX_RECOMMEND_SIZE) {
                            mModel.addAll(list.subList(0, MAX_RECOMMEND_SIZE));
                        } else {
                            mModel.addAll(list);
                        }

                    }
                });
        addSubscription(subscription);
    }

}
