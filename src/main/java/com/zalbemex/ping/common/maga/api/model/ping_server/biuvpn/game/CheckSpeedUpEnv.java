/*
 * Integer codes for developer mode, language and time zone environment checks.
 */
package com.zalbemex.ping.common.maga.api.model.ping_server.biuvpn.game;

public interface CheckSpeedUpEnv {
    int DEVELOPER = 1; // 开发者模式
    int LANGUAGE = 2;
    int TIME_ZONE = 3;

}
