package gamemanager;

import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;

import mvp.MvpPresenter;

/**
 * What the download manager's list pages ask of their presenter.
 */
public interface DownloadPresenter extends MvpPresenter<DownloadView> {

    void loadDownloadData();

    void loadUpgradeData();

    void upgradeAll();

    void deleteDownload(GamePkg gamePkg);
}
