package com.zalbemex.ping.gamedownload.api;

import com.r2.diablo.arch.componnent.axis.AxisProvider;
import com.zalbemex.ping.gamedownload.GameDownloadApiImpl;

/**
 * Builds a new GameDownloadApiImpl on every call. The returned name must match that class.
 */
public final class GameDownloadApi$$AxisBinder implements AxisProvider<GameDownloadApi> {
  public String getAxisPointName() {
    return "com.zalbemex.ping.gamedownload.GameDownloadApiImpl";
  }

  public GameDownloadApi buildAxisPoint(Class<GameDownloadApi> cls) {
    return new GameDownloadApiImpl();
  }
}
