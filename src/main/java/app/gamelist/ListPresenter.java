/*
 * Presenter contract for a paged list: configure the source, refresh, and load the next page.
 */
package app.gamelist;

import mvp.MvpPresenter;

public interface ListPresenter extends MvpPresenter<ListView2> {

    void setData(int uiType, long id);

    void refresh(boolean isFirstLoad);

    void loadNext();
}
