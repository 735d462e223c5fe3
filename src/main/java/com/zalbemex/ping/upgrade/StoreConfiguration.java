package com.zalbemex.ping.upgrade;

/**
 * The dynamic config "store_configuration": whether an upgrade opens an app market
 * (with the market's package name, empty for any market) instead of downloading the APK.
 */
public class StoreConfiguration {

    private boolean enable;
    private String packageName;

    public static StoreConfiguration newDefault() {
        return new StoreConfiguration();
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
