package presenter;

import com.norrirel.mvp.base.LegacyBasePresenter;

import mvp.MvpPresenter;
import mvp.MvpView;

/**
 * A presenter that holds its view in mView and gets the page's lifecycle calls; the same as
 * {@link LegacyBasePresenter} for the app's MVP views, so it is their MvpPresenter (what an
 * MvpFragment's createPresenter gives).
 */
public abstract class LifecyclePresenter<V extends MvpView> extends LegacyBasePresenter<V> implements MvpPresenter<V> {
}
