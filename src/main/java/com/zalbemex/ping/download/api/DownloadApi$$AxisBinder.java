package com.zalbemex.ping.download.api;

import com.r2.diablo.arch.componnent.axis.AxisProvider;
import com.zalbemex.ping.downloads.DownloadApiImpl;

/**
 * Builds a new DownloadApiImpl on every call. The returned name must match that class.
 */
public final class DownloadApi$$AxisBinder implements AxisProvider<DownloadApi> {
  public String getAxisPointName() {
    return "com.zalbemex.ping.downloads.DownloadApiImpl";
  }

  public DownloadApi buildAxisPoint(Class<DownloadApi> cls) {
    return new DownloadApiImpl();
  }
}
