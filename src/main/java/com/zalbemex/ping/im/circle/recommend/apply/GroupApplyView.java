/*
 * Callbacks the presenter uses to report submission progress and outcome.
 */
package com.zalbemex.ping.im.circle.recommend.apply;

import mvp.MvpView;

public interface GroupApplyView extends MvpView {

    void showApplySuccess();

    void showApplying();

    void showApplyFail(String msg);
}
