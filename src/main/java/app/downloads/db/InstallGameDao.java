/*
 * Contract for saving and reading installed-game records and their game packages, where an int
 * arch argument selects the record set a call reads or clears.
 */
package app.downloads.db;

import com.zalbemex.ping.downloads.data.pojo.InstallGameRecord;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;

import java.util.List;

public interface InstallGameDao {
    void clearRecords(int arch);

    void deleteByPkgName(String pkgName);

    List<GamePkg> getGamePkgs(List<Integer> list, int arch);

    List<InstallGameRecord> getInstallRecords(int arch);

    void saveGamePkgs(List<GamePkg> list);

    void saveInstallRecords(List<InstallGameRecord> list);
}
