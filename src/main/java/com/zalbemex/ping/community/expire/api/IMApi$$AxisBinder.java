/*
 * Binds IMApi to IMApiImpl: buildAxisPoint returns a new IMApiImpl on every call, ignoring its
 * argument.
 */
package com.zalbemex.ping.community.expire.api;

import com.zalbemex.ping.im.IMApiImpl;
import com.r2.diablo.arch.componnent.axis.AxisProvider;

public final class IMApi$$AxisBinder implements AxisProvider<IMApi> {
  @Override public IMApi buildAxisPoint(Class<IMApi> axis) {
    return new IMApiImpl();
  }

  @Override public String getAxisPointName() {
    return "com.zalbemex.ping.im.IMApiImpl";
  }
}
