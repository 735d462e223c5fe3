/*
 * Drives the detail screen: it shows loading, fetches through DetailModel, switches to the UI
 * scheduler, and then either reports an error or forwards a target URL to the view.
 */
package app.detail;

import android.net.Uri;
import android.text.TextUtils;

import com.zalbemex.ping.gameinfo.api.model.ping_server.information.base.DetailResponse;

import app.mvp.base.BasePresenter;
import scheduler.SchedulerProvider;
import rx.Subscriber;

public class DetailPresenterImpl extends BasePresenter<DetailView, DetailModel> implements DetailPresenter {

    @Override
    public void loadDetail(long informationId) {
        mView.showLoading();
        // Registered through addSubscription so the base presenter holds the subscription; the
        // model already subscribes on IO, so only the observe thread is set here.
        addSubscription(mModel.fetchDetail(informationId)
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber<DetailResponse.ResponseValue>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showError();
                    }

                    @Override
                    public void onNext(DetailResponse.ResponseValue value) {
                        // Navigation happens only for a non-null value with a positive showType;
                        // any other emission is ignored.
                        if (null != value && value.showType > 0) {
                            Uri uri = Uri.parse(value.url);
                            String showType = uri.getQueryParameter("show_type");
                            // Example: a URL ending in ?id=5 with showType 2 becomes
                            // ?id=5&show_type=2, while a URL that already has show_type is kept as
                            // it is.
                            if (TextUtils.isEmpty(showType)) {
                                // 链接中没有show_type时补上
                                uri = uri.buildUpon().appendQueryParameter("show_type", String.valueOf(value.showType)).build();
                            }
                            mView.gotoTargetPage(uri.toString());
                        }
                    }
                }));
    }

    @Override
    public void onBindModel() {
        mModel = new DetailModel();
    }
}
