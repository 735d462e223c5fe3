package com.r2.diablo.arch.component.mtopretrofit.retrofit2.mtop.calladapter.livedata;

/**
 * Only onSuccess is required; onFail and onFinish do nothing and showErrorMsg returns false by
 * default.
 */
public  abstract   class BaseObserverCallBack<T> {

    /**
     * onSuccess
     * @param response T
     */
    public abstract void onSuccess(T response);

    /**
     * onFail
     * @param errMsg String
     */
    public void onFail(String errMsg) {

    }

    /**
     * showErrorMsg
     * @return boolean
     */
    public boolean showErrorMsg() {
        return false;
    }

    /**
     * onFinish
     */
    public void onFinish() {

    }
}
