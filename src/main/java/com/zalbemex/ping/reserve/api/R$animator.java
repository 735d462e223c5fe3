package com.zalbemex.ping.reserve.api;

/** State Lists for controlling Animators (e.g. on Views). */
public final class R$animator {
  /**
   * Type byte 0x02 marks animators, and this is entry 0.
   */
  public static final int design_appbar_state_list_animator=0x7f020000;
}
