package com.zalbemex.ping.gundam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalbemex.ping.mvp.base.LegacyMvpFragment;

/**
 * LegacyMvpFragment whose root view comes from the binding that createBinding() inflates; the
 * binding stays in mBinding for the page's views.
 */
public abstract class LegacyMvpViewBindingFragment<VB extends ViewBinding> extends LegacyMvpFragment {

    public VB mBinding;

    public abstract VB createBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * No layout id, because the root view comes from the binding.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public View createCustomRootView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = createBinding(inflater, container, savedInstanceState);
        return mBinding == null ? null : mBinding.getRoot();
    }
}
