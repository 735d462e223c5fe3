/*
 * View contract: init, bind a GameInfo, refresh the state with a deleted flag, and window attach
 * and detach hooks.
 */
package bramelor;

import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;

/**
 * 游戏下载视图
 */
public interface BrameLor {
    void init();

    void setGameInfo(GameInfo gameInfo);

    void refreshState(GameInfo gameInfo, boolean deleted);

    void onAttachedToWindow();

    void onDetachedFromWindow();
}
