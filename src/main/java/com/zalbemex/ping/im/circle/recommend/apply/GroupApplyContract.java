/*
 * Pairs a view and a presenter for a circle application. apply takes the circle id and a message,
 * and the view shows applying, success or an error message.
 */
package com.zalbemex.ping.im.circle.recommend.apply;

import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;

public interface GroupApplyContract {

    interface View extends IView{

        void showApplying();

        void showApplySuccess();

        void showApplyFail(String errorMessage);

    }

    interface Presenter extends IPresenter<View>{

        void apply(long circleId, String message);
    }

}
