/*
 * Example view model that loads one page through PageLoader. It drives the base loading channel
 * and publishes the page's string for the fragment to observe.
 */
package com.zalbemex.ping.mvvm.template;

import androidx.lifecycle.MutableLiveData;

import com.zalbemex.ping.mvvm.base.BaseViewModel;

import callback.PageCallback;

import app.page.loader.PageLoader;

public class SampleViewModel extends BaseViewModel {

    public PageLoader mDataSource = new PageLoader();
    public MutableLiveData<String> mStringData= new MutableLiveData<>();

    public void getData(int page) {
        startLoading();
        mDataSource.loadPage(page, new PageCallback<String>() {
            @Override
            public void onSuccess(String data) {
                dismissLoading();
                mStringData.postValue(data);
            }

            @Override
            public void onFailure(String errorMessage, String errorCode) {
                // errorCode is not used, and only the error channel is posted, with no
                // dismissLoading call.
                showError(errorMessage);
            }
        });
    }

    public MutableLiveData<String> stringLiveData(){
        return mStringData;
    }
}
