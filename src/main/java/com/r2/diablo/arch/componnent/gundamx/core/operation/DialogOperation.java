/*
 * Request to show a page as a dialog, with its arguments and an optional result callback.
 */
package com.r2.diablo.arch.componnent.gundamx.core.operation;

import android.os.Bundle;

import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

/**
 * 以对话框形式打开一个页面的操作
 */
public class DialogOperation extends Operation {

    public final String fragmentID;
    public final Bundle param;
    public final IResultListener listener;

    public DialogOperation(String fragmentID, Bundle param, IResultListener listener) {
        this.fragmentID = fragmentID;
        this.param = param;
        this.listener = listener;
    }

    @Override
    public int getOperationKey() {
        // fragmentID is the only argument to generateOpKey; param and listener are not part of the
        // key.
        return generateOpKey(fragmentID);
    }
}
