/*
 * Presenter contract for a tag list: reset, and load the tags.
 */
package app.tornevex;

import mvp.MvpPresenter;

public interface TagListPresenter extends MvpPresenter<TagListView> {

    void reset();

    void loadTags();
}
