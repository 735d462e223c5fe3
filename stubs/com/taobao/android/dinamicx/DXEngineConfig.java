// Stand-in for the Taobao DinamicX SDK, which no registry serves: only what the app calls; it renders no template.
package com.taobao.android.dinamicx;

public class DXEngineConfig {
    final String bizType;

    private DXEngineConfig(Builder b) {
        bizType = b.bizType;
    }

    public static class Builder {
        private final String bizType;
        private boolean usePipelineCache;
        private int downgradeType;
        private int imageBizId;
        private String imageBizType;
        private boolean enableTextSizeStrategy;
        private Object containerBaseConfig;

        public Builder(String bizType) {
            this.bizType = bizType;
        }

        public Builder withUsePipelineCache(boolean use) {
            usePipelineCache = use;
            return this;
        }

        public Builder withDowngradeType(int type) {
            downgradeType = type;
            return this;
        }

        public Builder withImageBizId(int id) {
            imageBizId = id;
            return this;
        }

        public Builder withImageBizType(String type) {
            imageBizType = type;
            return this;
        }

        public Builder withEnableTextSizeStrategy(boolean enable) {
            enableTextSizeStrategy = enable;
            return this;
        }

        public Builder withDXContainerBaseConfig(Object config) {
            containerBaseConfig = config;
            return this;
        }

        public DXEngineConfig build() {
            return new DXEngineConfig(this);
        }
    }
}
