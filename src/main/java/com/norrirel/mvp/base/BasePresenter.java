/*
 * Holds a weakly referenced view for a presenter and runs view actions on the main thread,
 * skipping them once the presenter is destroyed or the view has been collected. attachView
 * replaces the reference, onDestroyed sets the flag and drops the reference, and safeRun checks
 * both before running the action directly or posting it.
 */
package com.norrirel.mvp.base;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;

import java.lang.ref.WeakReference;

public class BasePresenter<V extends IView> implements IPresenter<V> {

    private static final String TAG = "BasePresenter";

    /**
     * Weak, so the presenter does not keep the view alive; get() can return null once the view has
     * been collected.
     */
    private WeakReference<V> viewRef;

    private boolean mDestroyed;

    @Override
    public void onCreate() {
    }

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void onViewAttached() {

    }

    @Override
    public void onViewDetached() {

    }

    @Override
    public void onDestroyed() {
        mDestroyed = true;
        if (viewRef != null) {
            viewRef = null;
        }
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    /**
     * 安全地运行在UI Thread并调用 View 接口
     */
    public void safeRun(final ViewAction<V> viewAction) {
        final V view = getView();
        if (mDestroyed || view == null) {
            Log.d(TAG, "safeRun# View has destroy");
            return;
        }
        // Comparing loopers tells whether the caller is on the main thread; otherwise a Handler on
        // the main looper posts the action, using the view captured before posting.
        Looper myLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        if (myLooper == mainLooper) { // in UI Thread
            Log.d(TAG, "safeRun# in UI Thread");
            viewAction.run(view);
        } else {
            Log.d(TAG, "safeRun# post to UI Thread");
            Handler h = new Handler(mainLooper);
            h.post(new Runnable() {
                @Override
                public void run() {
                    viewAction.run(view);
                }
            });
        }
    }

    public static interface ViewAction<V> {
        void run(V view);
    }
}
