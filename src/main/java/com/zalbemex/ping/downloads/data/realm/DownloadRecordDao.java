package com.zalbemex.ping.downloads.data.realm;

import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;

import java.util.ArrayList;
import java.util.Set;

/**
 * Access to download records. Most queries take vmType to choose which record set is used. The
 * nested lists group records per game, as the method comments describe.
 */
public interface DownloadRecordDao {
    /**
     * 获取所有有记录的游戏
     * @return
     */
    ArrayList<ArrayList<DownloadRecord>> getAllGameRecord(int vmType);

    /**
     * 获取所有有记录的游戏
     * @return
     */
    ArrayList<ArrayList<DownloadRecord>> getAllGameRecord();

    /**
     * 获取指定状态的游戏列表
     * @param statusList
     * @return
     */
    ArrayList<ArrayList<DownloadRecord>> getAllDownloadRecord(int vmType, int... statusList);

    /**
     * 获取尚在等待下载的游戏记录
     * @return
     */
    ArrayList<ArrayList<DownloadRecord>> getPendingDownloadGameRecord();

    /**
     * 获取游戏的下载记录
     * @param gameCode
     * @param classification
     * @return
     */
    ArrayList<DownloadRecord> getGameRecord(int vmType, String gameCode, int classification);

    /**
     * 获取最新的一个记录
     * @param gameCode
     * @param versionCode
     * @param classification
     * @param status
     * @return
     */
    DownloadRecord getRecord(String gameCode, int versionCode, int classification, int status);

    /**
     * 获取最新的一个记录
     * @param vmType
     * @param gameCode
     * @param versionCode
     * @param status
     * @return
     */
    DownloadRecord getRecord(int vmType, String gameCode, int versionCode, int status);

    /**
     * 获取模糊匹配的记录
     * @param fileName 文件名， eg. 1000.apk
     * @param filePath 文件路径
     * @param versionCode
     * @param classification
     * @return
     */
    DownloadRecord getRecordFuzzy(String fileName, String filePath, int versionCode, int classification);

    /**
     * 添加下载记录
     * @param record
     */
    void addDownloadRecord(DownloadRecord record);

    /**
     * 更新下载记录（仅仅是状态）
     * @param record
     */
    void updateDownloadRecordStatus(DownloadRecord record);

    /**
     * 设置处于暂停的下载进度为暂停
     */
    void setStateToPause();

    /**
     * 游戏安装中
     *
     * @param gameId 游戏包id
     */
    void setStateToInstalling(int vmType, String gameId);

    /**
     * 下载完成
     */
    void setStateToDownloadComplete();

    /**
     * 解压完成
     */
    void setStateToExtractComplete();

    /**
     * 获取能自动恢复下载的记录列表
     * @return
     */
    ArrayList<DownloadRecord> getAllCanAutoResumeRecord();

    /**
     * 清除下载记录
     * @param uniqueKey
     * @param versionCode
     * @param vmType
     */
    void deleteDownloadRecord(String uniqueKey, int versionCode, int vmType);
    /**
     * Takes the same parameters as the overload above, in a different order. The argument types
     * alone decide which overload is bound, so vmType must come first here.
     */
    void deleteDownloadRecord(int vmType, String uniqueKey, int versionCode);

    /**
     * 安装失败的状态置换
     * @param uniqueKey
     */
    void updateStateAtInstallFail(String uniqueKey, int vmType);

    /**
     * 获取符合条件的记录
     * @param vmType
     * @param state
     * @return
     */
    ArrayList<DownloadRecord> getAllRecord(int vmType, int state);

    /**
     * 获取因为vpn断开而停止的记录
     * @return
     */
    ArrayList<DownloadRecord> getVpnConnectStopRecord();

    /**
     * 获取下载中的游戏包名列表
     * @return
     */
    Set<String> getDownloadGameSet(int vmType);

    /**
     * 获取下载完成的游戏包名列表
     * @return
     */
    Set<String> getDownloadCompleteGameSet(int vmType);

    /**
     * 获取最近一条的记录id
     * @return
     */
    int getFirstRecordId();

    /**
     * 当前的下载任务数
     * @return
     */
    int getDownloadingGameCount(int vmType);
}
