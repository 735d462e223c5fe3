package cn.dallevan.gpms.sdk.resource;

/**
 * Where the channel sits: v1 in the zip comment of a v1-signed APK, v2 in the APK Signing Block.
 */
public enum Resource {
    v1,
    v2
}
