package mvp;

import com.norrirel.mvp.core.IView;

/**
 * The view side of the app's MVP pages; the same type as {@link IView}.
 * Joined here: mvpview., app.mvp.core., mvpbase.MvpView.
 */
public interface MvpView extends IView {
}
