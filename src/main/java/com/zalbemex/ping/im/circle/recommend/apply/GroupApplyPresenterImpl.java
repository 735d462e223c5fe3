/*
 * Connects the apply view to GroupApplyModel. submitApply first disables submit through
 * showApplying, then subscribes to the report request. Success goes to showApplySuccess, and
 * errors go to showApplyFail with their message, which may be null.
 */
package com.zalbemex.ping.im.circle.recommend.apply;

import app.mvp.base.BasePresenter;

import subscriber.Subscriber2;

public class GroupApplyPresenterImpl extends BasePresenter<GroupApplyView, GroupApplyModel>
        implements GroupApplyPresenter {

    @Override
    public void onBindModel() {
        mModel = new GroupApplyModel();
    }

    @Override
    public void submitApply(long circleId, String content) {
        mView.showApplying();
        mModel.reportFeedback(circleId, content).subscribe(new Subscriber2<Void>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.showApplyFail(e.getMessage());
            }

            @Override
            public void onNext(Void aVoid) {
                mView.showApplySuccess();
            }
        });
    }
}
