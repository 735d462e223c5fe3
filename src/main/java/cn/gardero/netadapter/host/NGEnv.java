package cn.gardero.netadapter.host;

/**
 * The server environment a host is chosen for.
 */
public enum NGEnv {
    ONLINE, TEST
}
