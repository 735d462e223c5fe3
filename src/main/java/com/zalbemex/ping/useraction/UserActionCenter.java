/*
 * Routes user action events to registered dispatchers through a lazily created singleton.
 * Construction registers the package dispatcher. onAction then hands each event to every
 * dispatcher whose accept returns true.
 */
package com.zalbemex.ping.useraction;

import android.content.Context;

import com.zalbemex.ping.useraction.dispatcher.PkgActionDispatcher;
import com.zalbemex.ping.useraction.dispatcher.UserActionDispatcher;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.ArrayList;
import java.util.List;

public class UserActionCenter {

    private List<UserActionDispatcher> mDispatcherList = new ArrayList<>(2);

    private Context mContext;

    //单例
    private static volatile UserActionCenter sInstance;

    private UserActionCenter() {
        init();
    }

    public static UserActionCenter getInstance() {
        if (sInstance == null) {
            // Double-checked locking: the volatile field keeps another thread from seeing a
            // half-built instance.
            synchronized (UserActionCenter.class) {
                if (sInstance == null) {
                    sInstance = new UserActionCenter();
                }
            }
        }
        return sInstance;
    }

    private void init() {
        mContext = FrameworkFacade.getContext();

        //初始化分发器
        UserActionDispatcher pkgDispatcher = new PkgActionDispatcher();
        mDispatcherList.add(pkgDispatcher);
    }


    public void onAction(@UserActionDef int actionType, Object actionParam) {
        // More than one dispatcher may handle the same action. A dispatcher that accepts nothing
        // for this code is simply skipped.
        for (UserActionDispatcher dispatcher : mDispatcherList) {
            if (dispatcher.accept(actionType)) {
                dispatcher.handle(actionType, actionParam);
            }
        }
    }
}
