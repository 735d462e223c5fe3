/*
 * Presenter contract for the ranking submenu, which is given the submenu tab list and a tabId with
 * a firstID.
 */
package app.ranking;

import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.store.MenuTabResponse;

import java.util.List;

import mvp.MvpPresenter;

public interface SubmenuView extends MvpPresenter<RankingListView> {

    void setSubmenuListData(List<MenuTabResponse.ResponseListSubmenu> submenuList);

    void setSubIDs(int tabId, int firstID);
}
