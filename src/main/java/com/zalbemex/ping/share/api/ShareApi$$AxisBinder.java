/*
 * Binds ShareApi to ShareApiImpl for the axis lookup, reporting the implementation's class name
 * and building a new instance on each buildAxisPoint call.
 */
package com.zalbemex.ping.share.api;

import com.r2.diablo.arch.componnent.axis.AxisProvider;

public final class ShareApi$$AxisBinder implements AxisProvider<ShareApi> {
  public String getAxisPointName() {
    return "com.zalbemex.ping.share.api.ShareApiImpl";
  }

  public ShareApi buildAxisPoint(Class<ShareApi> cls) {
    return new ShareApiImpl();
  }
}
