/*
 * Base for service implementations that keeps the Context passed to onCreate; getContext returns
 * null until onCreate has run.
 */
package com.r2.diablo.arch.componnent.axis;

import android.content.Context;

/**
 * 服务实现的基类，保存 Axis 在 onCreate 时传入的 context
 */
public abstract class AbsAxis implements IAxis, AxisLifecycle {

    private Context mContext;

    @Override
    public void onCreate(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}
