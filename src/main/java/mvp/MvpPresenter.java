package mvp;

import com.norrirel.mvp.core.IPresenter;

/**
 * The presenter side of the app's MVP pages; the same type as {@link IPresenter}.
 * Joined here: presenter., mvpbase., app.mvp.core., app.mvp.base., contract., z5.MvpPresenter.
 */
public interface MvpPresenter<V extends MvpView> extends IPresenter<V> {
}
