package com.zalbemex.ping.mvp.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;
import com.norrirel.mvp.core.PresenterLifeCycleDelegate;
import com.zalbemex.ping.gundam.SimpleFragment;

/**
 * Page base that is its own MVP view. The presenter comes from createPresenter() when the page is
 * created, is attached to this page at once (so initView may use it) and is destroyed with the
 * page. A page without a presenter keeps the default null.
 */
public abstract class LegacyMvpFragment extends SimpleFragment implements IView, IPresenter.Factory,
        View.OnClickListener {

    private PresenterLifeCycleDelegate<IView> mPresenterDelegate;

    /**
     * Pages that set themselves as a view's click listener override this; the base does nothing.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public IPresenter createPresenter() {
        return null;
    }

    public IPresenter getPresenter() {
        return mPresenterDelegate == null ? null : mPresenterDelegate.getPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mPresenterDelegate == null) {
            mPresenterDelegate = new PresenterLifeCycleDelegate<>(this);
            mPresenterDelegate.onCreate();
            mPresenterDelegate.attachView(this);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mPresenterDelegate != null) {
            mPresenterDelegate.onViewAttached();
        }
    }

    @Override
    public void onDestroyView() {
        if (mPresenterDelegate != null) {
            mPresenterDelegate.onViewDetached();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenterDelegate != null) {
            mPresenterDelegate.onDestroyed();
            mPresenterDelegate = null;
        }
    }
}
