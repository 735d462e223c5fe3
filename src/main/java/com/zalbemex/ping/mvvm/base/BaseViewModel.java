/*
 * Base view model with one loading channel and three string channels (error, empty, pre) that
 * BaseMvvmFragment subscribes to. Every show, start and dismiss helper writes through postValue,
 * so subclasses may call them from background threads. Values arrive on the main thread, and
 * several posts made before delivery collapse into the last one.
 */
package com.zalbemex.ping.mvvm.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.zalbemex.ping.masox.exception.MagaException;
import com.zalbemex.ping.masox.exception.ServerException;

import playback.state.LoadingState;

public abstract class BaseViewModel extends ViewModel {

    public LoadingLiveData showLoading = new LoadingLiveData();
    public MutableLiveData<String> error = new MutableLiveData<>();
    public MutableLiveData<String> pre = new MutableLiveData<>();
    public MutableLiveData<String> empty = new MutableLiveData<>();

    /**
     * The overloads that take an owner subscribe an observer; the no-argument getters return the
     * channel itself.
     */
    public void getEmpty(LifecycleOwner owner, Observer<String> observer) {
        empty.observe(owner, observer);
    }

    public void getError(LifecycleOwner owner, Observer<String> observer) {
        error.observe(owner, observer);
    }

    public void getPre(LifecycleOwner owner, Observer<String> observer) {
        pre.observe(owner, observer);
    }

    public void showError(String msg) {
        getError().postValue(msg);
    }

    public MutableLiveData<String> getEmpty() {
        return empty;
    }

    public MutableLiveData<String> getError() {
        return error;
    }

    public MutableLiveData<String> getPre() {
        return pre;
    }

    /**
     * A ServerException shows its own message, and a MagaException with code 1001190 goes to the
     * pre channel. Anything else, including null, posts an empty string, which the fragment
     * renders as the default error view.
     */
    public void showError(Throwable e) {
        if (e instanceof ServerException) {
            showError(e.getMessage());
        } else if (e instanceof MagaException && ((MagaException) e).getCode() == 1001190) {
            showPre(e.getMessage());
        } else {
            showError("");
        }
    }

    public void dismissDialogLoading() {
        getLoadingView().setValue(false, 1);
    }

    public void dismissLoading() {
        // This does not reset loadingType, so it closes whichever loading mode was set last; after
        // startDialogLoading it dismisses the dialog.
        getLoadingView().setValue(false);

    }

    public void startDialogLoading(){
        getLoadingView().setValue(true, 1);
    }
    public void startLoading(){
        getLoadingView().setValue(true);
    }

    public LoadingLiveData getLoadingView() {
        return showLoading;
    }

    public void getShowLoadingView(LifecycleOwner owner, Observer<LoadingState> observer) {
        showLoading.observe(owner, observer);
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
    public void showEmpty(String msg) {
         getEmpty().postValue(msg);
    }
    public void showPre(String msg) {
        getPre().postValue(msg);
    }
}
