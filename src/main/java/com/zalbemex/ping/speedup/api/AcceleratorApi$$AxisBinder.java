package com.zalbemex.ping.speedup.api;

import com.r2.diablo.arch.componnent.axis.AxisProvider;
import com.zalbemex.ping.speedup.AcceleratorApiImpl;

/**
 * Builds a new AcceleratorApiImpl on every call. The returned name must match that class.
 */
public final class AcceleratorApi$$AxisBinder implements AxisProvider<AcceleratorApi> {
  public String getAxisPointName() {
    return "com.zalbemex.ping.speedup.AcceleratorApiImpl";
  }

  public AcceleratorApi buildAxisPoint(Class<AcceleratorApi> cls) {
    return new AcceleratorApiImpl();
  }
}
