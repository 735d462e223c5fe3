package com.zalbemex.ping.download.api;

import com.r2.diablo.arch.componnent.axis.AxisProvider;
import com.zalbemex.ping.downloads.install.InstallApiImpl;

/**
 * Builds a new InstallApiImpl on every call. The returned name must match that class.
 */
public final class InstallApi$$AxisBinder implements AxisProvider<InstallApi> {
  public String getAxisPointName() {
    return "com.zalbemex.ping.downloads.install.InstallApiImpl";
  }

  public InstallApi buildAxisPoint(Class<InstallApi> cls) {
    return new InstallApiImpl();
  }
}
