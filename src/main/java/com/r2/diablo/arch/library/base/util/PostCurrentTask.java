/*
 * Checks whether an IBinder can still be used.
 */
package com.r2.diablo.arch.library.base.util;

import android.content.Context;
import android.os.IBinder;

/**
 * binder 检查
 */
public class PostCurrentTask {

    /**
     * binder 存在且其所在进程仍存活时有效
     */
    public static boolean checkBinder(Context context, IBinder binder) {
        // context is only null-checked and has no other effect on the result.
        return context != null && binder != null && binder.isBinderAlive();
    }
}
