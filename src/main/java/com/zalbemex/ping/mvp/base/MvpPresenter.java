/*
 * Base presenter for non-list screens that holds a model and a set of Rx subscriptions. onCreate
 * runs the parent setup and then the subclass's onBindModel, where a subclass can attach its model
 * through setModel. Work registered with addSubscription is cancelled together in onDestroyed.
 */
package com.zalbemex.ping.mvp.base;

import com.norrirel.mvp.base.LegacyBasePresenter;
import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * MVP 非列表交互逻辑类
 *
 */
public abstract class MvpPresenter<ViewType extends IView, ModelType extends MvpModel> extends LegacyBasePresenter<ViewType> implements IPresenter<ViewType> {

    protected ModelType mModel;

    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public void setModel(ModelType model) {
        mModel = model;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 绑定模型对象
        onBindModel();
    }

    public abstract void onBindModel();

    @Override
    public void onDestroyed() {
        // Unsubscribing cancels every pending request so no result reaches a destroyed view. In
        // RxJava 1, anything added to the composite after this is unsubscribed at once.
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription.clear();
        }
    }

    protected void addSubscription(Subscription s) {
        mCompositeSubscription.add(s);
    }
}
