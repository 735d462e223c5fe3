/*
 * Inflates a layout into a view tree with no parent and ties a presenter to it. The subclass acts
 * as the presenter factory, and a lifecycle delegate creates the presenter, calls its onCreate and
 * attaches this view, all during construction. A listener forwards window attach and detach of the
 * root view to the presenter. onDestroy removes that listener before destroying the presenter.
 */
package com.norrirel.mvp.base;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.core.PresenterLifeCycleDelegate;

@SuppressWarnings("unused")
public abstract class MvpView
        implements IView, IPresenter.Factory {

    private PresenterLifeCycleDelegate<IView> mPresenterLifeCycleDelegate;

    private View.OnAttachStateChangeListener mOnAttachStateChangeListener;

    protected View mView;

    public MvpView(Context context) {
        // The layout is inflated without a parent and not attached, so the caller must add
        // getContainer() to a view hierarchy for the window events to fire.
        mView = LayoutInflater.from(context).inflate(getLayoutId(), null, false);
        initPresenter();
    }

    public Context getContext() {
        return (mView == null) ? null : mView.getContext();
    }

    public View getContainer() {
        return mView;
    }

    @SuppressWarnings({"unchecked", "unused"})
    public <T extends View> T $(int viewId) {
        View target = mView.findViewById(viewId);
        return target == null ? null : (T) target;
    }

    /**
     * The presenter exists and has this view attached before initView runs, so views set up there
     * can already reach it; the listener is bound last.
     */
    protected void initPresenter() {
        mPresenterLifeCycleDelegate = new PresenterLifeCycleDelegate<>(this);
        mPresenterLifeCycleDelegate.onCreate();
        mPresenterLifeCycleDelegate.attachView(this);
        initView();
        bindViewLifeCycleToPresenter();
    }

    /**
     * (API 12) 当View 被移除是自动调用  onViewDetached
     */
    public final void bindViewLifeCycleToPresenter() {
        if (mView == null) {
            return;
        }
        // OnAttachStateChangeListener exists only from API 12, so on older versions no window
        // events reach the presenter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            mOnAttachStateChangeListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    onAttachedToWindow();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    onDetachedFromWindow();
                }
            };
            mView.addOnAttachStateChangeListener(mOnAttachStateChangeListener);
        }
    }

    public final void unbindViewLifeCycleToPresenter() {
        if (mView == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            mView.removeOnAttachStateChangeListener(mOnAttachStateChangeListener);
        }
    }

    public void onAttachedToWindow() {
        mPresenterLifeCycleDelegate.onViewAttached();
    }

    public void onDetachedFromWindow() {
        mPresenterLifeCycleDelegate.onViewDetached();
    }

    /**
     * The listener is removed first, so window events after this point no longer reach the
     * delegate.
     */
    public void onDestroy() {
        unbindViewLifeCycleToPresenter();
        mPresenterLifeCycleDelegate.onDestroyed();
    }

    public abstract int getLayoutId();

    public abstract void initView();
}
