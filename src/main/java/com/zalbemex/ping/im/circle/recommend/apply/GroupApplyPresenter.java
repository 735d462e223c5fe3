/*
 * Presenter contract for the apply screen: lifecycle hooks plus submitApply, which sends
 * application text for a circle.
 */
package com.zalbemex.ping.im.circle.recommend.apply;

import mvp.MvpPresenter;

public interface GroupApplyPresenter extends MvpPresenter<GroupApplyView> {

    @Override
    void onCreate();

    @Override
    void onViewAttached();

    @Override
    void onViewDetached();

    @Override
    void onDestroyed();

    void submitApply(long circleId, String content);
}
