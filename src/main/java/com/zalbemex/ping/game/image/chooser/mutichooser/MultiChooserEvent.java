/*
 * RxBus event holding a type, an action code and an optional Bundle; the two-argument constructor
 * leaves data null. Four action codes are defined here, numbered 1 to 4.
 */
package com.zalbemex.ping.game.image.chooser.mutichooser;

import android.os.Bundle;

import com.vellatia.commonlibrary.util.rxbus.RxEvent;

public class MultiChooserEvent extends RxEvent {
    /**
     * 点击完成
     */
    public static final int ACTION_COMPLETE_CLICK = 1;
    public static final int ACTION_START_NEXT = 2;
    /**
     * 切换按钮是否可以点击
     */
    public static final int ACTION_UPDATE_COMPLETE_ENABLE = 3;
    /**
     * 页内滑动
     */
    public static final int ACTION_PAGE_SELECT = 4;
    public int type;
    public int action;
    public Bundle data;

    public MultiChooserEvent(int type, int action) {
        this.type = type;
        this.action = action;
    }

    public MultiChooserEvent(int type, int action, Bundle bundle) {
        this.type = type;
        this.action = action;
        this.data = bundle;
    }

}
