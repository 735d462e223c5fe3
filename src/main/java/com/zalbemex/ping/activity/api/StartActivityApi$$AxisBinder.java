package com.zalbemex.ping.activity.api;

import com.r2.diablo.arch.componnent.axis.AxisProvider;
import com.zalbemex.ping.core.business.StartActivityApiImpl;

/**
 * Axis's binder of StartActivityApi (what its annotation processor makes of @ServiceRegister).
 */
public final class StartActivityApi$$AxisBinder implements AxisProvider<StartActivityApi> {
  public String getAxisPointName() {
    return "com.zalbemex.ping.core.business.StartActivityApiImpl";
  }

  public StartActivityApi buildAxisPoint(Class<StartActivityApi> cls) {
    return new StartActivityApiImpl();
  }
}
