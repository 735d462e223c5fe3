/*
 * Options for DiablobaseSecurity, filled through Builder, whose build returns the builder's own
 * object. DiablobaseSecurity reads only the umid flag, for its log line. The static key name is
 * held for readers of getStaticKey.
 */
package com.r2.diablo.base.security;

/**
 * 安全组件的设置：是否启用设备令牌（umid），静态数据加密用的密钥名
 */
public class DiablobaseSecuritySettings {

    private boolean umid;
    private String staticKey;

    public boolean isUmid() {
        return umid;
    }

    public String getStaticKey() {
        return staticKey;
    }

    public static class Builder {
        private final DiablobaseSecuritySettings settings = new DiablobaseSecuritySettings();

        public Builder setUmid(boolean umid) {
            settings.umid = umid;
            return this;
        }

        public Builder setStaticKey(String staticKey) {
            settings.staticKey = staticKey;
            return this;
        }

        public DiablobaseSecuritySettings build() {
            return settings;
        }
    }
}
