package com.zalbemex.ping.messagebox.api;

import com.r2.diablo.arch.componnent.axis.AxisProvider;
import com.zalbemex.ping.messagebox.MessageBoxApiImpl;

/**
 * Axis's binder of MessageBoxApi (what its annotation processor makes of @ServiceRegister).
 */
public final class MessageBoxApi$$AxisBinder implements AxisProvider<MessageBoxApi> {
  public String getAxisPointName() {
    return "com.zalbemex.ping.messagebox.MessageBoxApiImpl";
  }

  public MessageBoxApi buildAxisPoint(Class<MessageBoxApi> cls) {
    return new MessageBoxApiImpl();
  }
}
