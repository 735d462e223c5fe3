/*
 * Presenter contract for the region list: select area, refresh, load next page.
 */
package library.region;

import mvp.MvpPresenter;

public interface RegionListView extends MvpPresenter<RegionListUi> {
    void setAreaId(int areaId);

    void refresh(boolean show);

    void loadNext();
}
