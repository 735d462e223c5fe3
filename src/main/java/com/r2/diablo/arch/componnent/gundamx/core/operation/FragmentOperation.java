/*
 * Request to open one page. The constructor decides the type: type 1 carries a launch flag and no
 * listener, type 2 carries a listener and leaves flag at 0.
 */
package com.r2.diablo.arch.componnent.gundamx.core.operation;

import android.os.Bundle;

import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

/**
 * 打开一个页面的操作：type 1 带启动标志，type 2 带结果回调
 */
public class FragmentOperation extends Operation {

    public final String fragmentID;
    public final Bundle param;
    /**
     * Always 1 or 2, set by whichever constructor was used; read it before trusting flag or
     * listener.
     */
    public final int type;
    public int flag;
    public IResultListener listener;

    public FragmentOperation(String fragmentID, Bundle param, int flag) {
        this.fragmentID = fragmentID;
        this.param = param;
        this.flag = flag;
        this.type = 1;
    }

    public FragmentOperation(String fragmentID, Bundle param, IResultListener listener) {
        this.fragmentID = fragmentID;
        this.param = param;
        this.listener = listener;
        this.type = 2;
    }

    @Override
    public int getOperationKey() {
        return generateOpKey(fragmentID);
    }
}
