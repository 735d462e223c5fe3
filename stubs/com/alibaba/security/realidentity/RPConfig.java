// Stand-in for the Alibaba real-identity (RPVerify) SDK, which no registry serves: only what the app calls.
package com.alibaba.security.realidentity;

public class RPConfig {
    private final boolean skinInAssets;
    private final String skinPath;

    private RPConfig(Builder b) {
        skinInAssets = b.skinInAssets;
        skinPath = b.skinPath;
    }

    public static class Builder {
        private boolean skinInAssets;
        private String skinPath;

        public Builder setSkinInAssets(boolean inAssets) {
            skinInAssets = inAssets;
            return this;
        }

        public Builder setSkinPath(String path) {
            skinPath = path;
            return this;
        }

        public RPConfig build() {
            return new RPConfig(this);
        }
    }
}
