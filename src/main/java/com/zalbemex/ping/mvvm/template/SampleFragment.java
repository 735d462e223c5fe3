/*
 * Example subclass in which tapping the toolbar title requests the next page, and each loaded
 * string is shown as a toast.
 */
package com.zalbemex.ping.mvvm.template;

import android.view.View;

import com.zalbemex.ping.gundam.databinding.FragmentSimpleListWithToolbarBinding;
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment;

import toast.ToastUtils;

public class SampleFragment extends BaseMvvmFragment<FragmentSimpleListWithToolbarBinding, SampleViewModel> {

    private int page = 0;

    @Override
    public void initView() {
        // This must run first so that the state layout is found.
        super.initView();

        mBinding.toolbar.setTitle("点我");
        mBinding.toolbar.getTitleView().setOnClickListener((view ->{
            // The counter is pre-incremented, so the first tap requests page 1.
            mViewModel.getData(++page);
        }));

        mViewModel.stringLiveData().observe(this,(str)->{
            ToastUtils.show(getContext(),str);
        });
    }
}
