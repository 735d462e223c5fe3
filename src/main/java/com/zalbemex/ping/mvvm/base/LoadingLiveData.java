/*
 * Loading-state LiveData whose overloads all change one shared LoadingState in place and post that
 * same object. Overloads without a loadingType keep the last type. Because the instance is reused,
 * an observer sees the fields as they are at delivery time.
 */
package com.zalbemex.ping.mvvm.base;

import androidx.lifecycle.MutableLiveData;

import playback.state.LoadingState;

public final class LoadingLiveData extends MutableLiveData<LoadingState> {
    private LoadingState bean = new LoadingState();

    public void setValue(boolean isShow) {
        bean.setShow(isShow);
        //不防止偶尔不需要显示 加载文案，所以
        //优先乐观的清空下加载文案
        bean.setMessage("");
        postValue(bean);
    }

    /**
     * @param isShow false:关闭 true:显示
     * @param msg    false时，msg无意义
     */
    public void setValue(boolean isShow, String msg) {
        bean.setShow(isShow);
        bean.setMessage(msg);
        postValue(bean);
    }

    /**
     * @param isShow      false:关闭 true:显示
     * @param loadingType :loading: 0 dialog :1
     */
    public void setValue(boolean isShow, int loadingType) {
        // The message is cleared so that text from an earlier call is not shown with this one.
        bean.setShow(isShow);
        bean.setMessage("");
        bean.setLoadingType(loadingType);
        postValue(bean);
    }

    public void setValue(boolean isShow, String msg, int loadingType) {
        bean.setShow(isShow);
        bean.setMessage(msg);
        bean.setLoadingType(loadingType);
        postValue(bean);
    }

}
