package com.r2.diablo.arch.component.maso.core;

import com.r2.diablo.arch.component.maso.core.xstate.ProtocolEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * Start settings of the maso layer: the gateway domain (comma-separated for several), its
 * scheme, the Adat public key ("version|Base64 key") and the headers sent with every request.
 */
public class InitConfig {
    public ProtocolEnum protocolEnum = ProtocolEnum.HTTPS;
    public String magaDomain;
    public String adatKey;
    public String appName;
    public String deviceId;
    public final Map<String, String> magaGlobalHeaders = new HashMap<>();
    public final Map<String, String> clientConfig = new HashMap<>();

    public String getMagaDomain() {
        return magaDomain;
    }
}
