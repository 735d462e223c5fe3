/*
 * Presenter calls for the classification screen: setting the tag id, a first load, a refresh that
 * may show loading, and loading the next page.
 */
package app.classification;

import mvp.MvpPresenter;

public interface ClassificationContract extends MvpPresenter<ClassificationView> {
    void setId(String tagId);

    void loadFirst();

    void refresh(boolean isLoadingShow);

    void loadNext();
}
