/*
 * Hook that gives a service implementation a Context; AbsAxis stores it so getContext can return
 * it.
 */
package com.r2.diablo.arch.componnent.axis;

import android.content.Context;

/**
 * 服务实现的生命周期：Axis 首次构建实现后、缓存前调用 onCreate
 */
public interface AxisLifecycle {

    void onCreate(Context context);
}
