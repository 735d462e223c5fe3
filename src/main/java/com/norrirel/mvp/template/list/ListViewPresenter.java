package com.norrirel.mvp.template.list;

import com.norrirel.mvp.core.IPresenter;
import com.norrirel.mvp.core.IView;

/**
 * A presenter of a paged list: loads the first page, then the next ones.
 */
public interface ListViewPresenter<V extends IView> extends IPresenter<V> {
    void loadFirst();

    void loadNext();
}
