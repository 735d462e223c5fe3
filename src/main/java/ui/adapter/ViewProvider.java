package ui.adapter;

import android.view.View;

/**
 * Returns a view typed by the caller, so the cast is unchecked.
 */
public interface ViewProvider {


    /**
     * 获取View
     */
    <T extends View> T getView();

}
