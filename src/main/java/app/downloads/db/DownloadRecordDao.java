/*
 * Contract for storing and querying download records: single lookups by combinations of game id,
 * package name, version code, package type and VM type; sets of package names filtered by state;
 * and results grouped per game as lists of lists. Bulk calls move records to download-complete,
 * extract-complete or paused, while the update calls change the state for one game package or one
 * package name.
 */
package app.downloads.db;

import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;

import java.util.ArrayList;
import java.util.Set;

public interface DownloadRecordDao {
    int getFirstRecordId();

    ArrayList<DownloadRecord> getVpnConnectStopRecord();

    void saveRecord(DownloadRecord downloadRecord);

    DownloadRecord findRecordByKey(int gameId, String pkgName, int pkgType, int vmType);

    DownloadRecord findRecord(String pkgName, int versionCode, int pkgType, int vmType);

    DownloadRecord findRecordByPkgAndName(String pkgName, String gameName, int versionCode, int vmType);

    Set<String> getPkgNames(int state);

    Set<String> getPkgNamesByState(int state);

    int getRecordState(int gameId);

    ArrayList<DownloadRecord> getAllCanAutoResumeRecord();

    ArrayList<ArrayList<DownloadRecord>> getAllGameRecord();

    ArrayList<ArrayList<DownloadRecord>> getGameRecordsByState(int state);

    /**
     * The required first state plus varargs means a caller always passes at least one state.
     */
    ArrayList<ArrayList<DownloadRecord>> getGameRecordsByStates(int state, int... state2);

    ArrayList<DownloadRecord> getRecordsByGame(int gameId, String pkgName, int version);

    ArrayList<ArrayList<DownloadRecord>> getPendingDownloadGameRecord();

    void setStateToDownloadComplete();

    void setStateToExtractComplete();

    void setStateToPause();

    void updateRecordState(int gameId, String pkgName, int state);

    void updateState(String pkgName, int state);
}
