/*
 * Declares the view and presenter contract for the game application screen: the presenter fetches
 * a filter list for installed package names and submits applications, while the view binds the
 * list and shows the applying, success and failure states.
 */
package com.zalbemex.ping.game.applyping;

import android.content.Context;

import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.template.state.IStateView;
import com.zalbemex.ping.game.applyping.pojo.SimpleGameInfo;

import java.util.List;

public class ApplyPingContract {

    interface View extends IView, IStateView {

        void bindList(List<String> list); // 绑定数据

        void showApplying();

        void showApplySuccess();

        void showApplyFail(String tips);
    }

    interface Presenter extends IPresenter<View> {

        void fetchFilterList(List<String> pkgNameList); // 获取过滤列表

        void apply(Context context, List<SimpleGameInfo> list);
    }
}
