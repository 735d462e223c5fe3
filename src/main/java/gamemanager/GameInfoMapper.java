package gamemanager;

import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.model.pojo.InstallGameData;

/**
 * Makes the GameInfo that a download manager row shows from a download or an installed game (the
 * row shows aliasName: the game's name, as GameInfoConverter falls back to it).
 */
public final class GameInfoMapper {

    private GameInfoMapper() {
    }

    public static GameInfo toGameInfo(DownloadGameData data) {
        GameInfo gameInfo = new GameInfo();
        gameInfo.gamePkg = data.gamePkg;
        if (data.gamePkg != null) {
            gameInfo.gameId = data.gamePkg.gameId;
            gameInfo.gameName = data.gamePkg.gameName;
            gameInfo.aliasName = data.gamePkg.gameName;
            gameInfo.gameIcon = data.gamePkg.iconUrl;
        } else if (data.uiData != null) {
            gameInfo.gameId = data.uiData.gameId;
        }
        return gameInfo;
    }

    public static GameInfo toGameInfo(InstallGameData data) {
        GameInfo gameInfo = new GameInfo();
        gameInfo.gamePkg = data.gamePkg;
        if (data.uiData != null) {
            gameInfo.gameId = data.uiData.gameId;
            gameInfo.gameName = data.uiData.gameName;
            gameInfo.aliasName = data.uiData.gameName;
            gameInfo.gameIcon = data.uiData.gameIcon;
        }
        return gameInfo;
    }
}
