/*
 * Drives the detail screen. loadDetail shows loading and fetches the active detail on the ui
 * scheduler. It either renders that result or, when its auditStatus is 2, hands its infoId to
 * loadInformation, which fetches the information record and renders its video. Both fetches are
 * registered through addSubscription, and any error shows the error view.
 */
package app.gameinfo.detail;

import com.zalbemex.ping.gameinfo.api.model.ping_server.activeInformation.base.DetailResponse;

import app.mvp.base.BasePresenter;
import rx.Subscriber;
import scheduler.SchedulerProvider;

/**
 * 详情 Presenter
 */
public class DetailPresenterImpl extends BasePresenter<DetailView, DetailModel> implements DetailPresenter {


    @Override
    public void onBindModel() {
        // Supplies mModel, which both load methods dereference, so this must have run before
        // either load call.
        mModel = new DetailModel();
    }

    @Override
    public void loadDetail(long infoId) {
        mView.showLoading();
        addSubscription(mModel.requestActiveDetail(infoId)
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<DetailResponse.Result>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(DetailResponse.Result result) {
                        // A null result renders nothing, so the view stays in its loading state.
                        if(result != null){
                            // Example: auditStatus 2 with infoId 42 chains to loadInformation(42),
                            // which shows loading again and renders from the second response; any
                            // other status renders this result directly.
                            if(result.auditStatus == 2){
                                loadInformation(result.infoId);
                            }else {
                                // playType and playId are fixed at 0, and url fills the content
                                // argument.
                                mView.showData(0, result.title, result.coverUrl, result.url, 0, result.playUrl);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError();
                    }
                })
        );
    }

    @Override
    public void loadInformation(long infoId) {
        mView.showLoading();
        addSubscription(mModel.requestInformationDetail(infoId)
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.DetailResponse.ResponseValue>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.DetailResponse.ResponseValue value) {
                        if(value != null){
                            // Only a value with both video and playInfo is rendered; otherwise
                            // nothing replaces the loading view.
                            if(value.video != null && value.video.playInfo != null){
                                mView.showData(0, value.title, value.coverImageUrl, value.url, value.video.playInfo.id, value.video.playInfo.url);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError();
                    }
                }));
    }
}
