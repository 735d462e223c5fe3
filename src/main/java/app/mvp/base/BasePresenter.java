/*
 * Base presenter that binds a model during creation and collects Rx subscriptions so they are all
 * cancelled when the presenter is destroyed. Subclasses implement onBindModel, which onCreate runs
 * after the superclass setup, and can store their model through setModel.
 */
package app.mvp.base;

import androidx.annotation.CallSuper;

import mvp.MvpView;
import presenter.LifecyclePresenter;
import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

/**
 * Presenter基类
 */
public abstract class BasePresenter<ViewType extends MvpView, ModelType extends Model> extends LifecyclePresenter<ViewType> {
    public ModelType mModel;

    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, so the inherited lifecycle is set up before the subclass
        // binds its model.
        onBindModel();
    }

    public abstract void onBindModel();

    /**
     * 绑定Model对象
     *
     * @param model Model对象
     */
    public void setModel(ModelType model) {
        this.mModel = model;
    }

    /**
     * 自动取消在presenter生命周期结束时未执行的任务，防止内存泄漏。
     *
     * @param subscription a {@link subscription.Subscription} to be automatically unsubscribed.
     */
    public void addSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    @Override
    @CallSuper
    public void onDestroyed() {
        // unsubscribe cancels every held subscription and marks the composite unsubscribed, so any
        // later addSubscription is cancelled at once; the guard skips a second teardown.
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription.clear();
        }
    }
}
