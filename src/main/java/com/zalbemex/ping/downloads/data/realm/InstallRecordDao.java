package com.zalbemex.ping.downloads.data.realm;

import com.zalbemex.ping.downloads.data.pojo.InstallGameRecord;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;

import java.util.List;

/**
 * 游戏安装的记录
 */
public interface InstallRecordDao {
    /**
     * 获取游戏的安装记录
     * @return
     */
    List<InstallGameRecord> getAllInstallRecord(int vmType);

    /**
     * 获取游戏的安装记录
     * @return
     */
    InstallGameRecord getInstallRecord(String pkg, int versionCode, int vmType);

    /**
     * 添加游戏的安装消息
     * @param installGameRecord
     */
    void addNewGame(InstallGameRecord installGameRecord);

    /**
     * Adds each record in turn through addNewGame.
     */
    void addNewGameList(List<InstallGameRecord> installGameRecords);

    /**
     * 添加 pkg信息
     * @param pkgList
     */
    void addNewPkgList(List<GamePkg> pkgList);

    /**
     * id 获取 pkg 信息
     * @param ids
     * @return
     */
    List<GamePkg> getPkgListById(List<Integer> ids, int vmType);

    /**
     * 删除游戏的安装信息
     * @param pkg
     */
    void deleteGame(String pkg);

    /**
     * Clears every install record stored for the given vmType.
     */
    void deleteAllInstallRecord(int vmType);
}
