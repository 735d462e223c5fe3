/*
 * Holds the settings read by StatisticsHelper.statisticsInit, filled in through a chained builder
 * whose build() copies each field into a new config.
 */
package com.r2.diablo.arch.component.networkbase.core.statistics;

public class NetworkStatisticConfig {
    public boolean enableStatistic;
    public int gatherNetworkType;
    public int uploadCount;
    public int uploadSecond;
    public INetworkStatisticsHelper statisticsHelper;


    public static class Builder {
        /**
         * The defaults are statistics on, gather type 0 (which StatisticsHelper treats as every
         * network), a flush after 30 buffered items, and a timer period of 5 * 60 = 300 seconds.
         */
        private boolean enableStatistic = true;

        private int gatherNetworkType = 0;

        private int uploadCount = 30;

        private int uploadSecond = 5 * 60;

        /**
         * This stays null unless set, and with no helper StatisticsHelper drops its buffered items
         * instead of handing them on.
         */
        private INetworkStatisticsHelper statisticsHelper;

        public Builder() {

        }

        public Builder setEnable(boolean enable) {
            this.enableStatistic = enable;
            return this;
        }

        public Builder setGatherNetworkType(int gatherNetworkType) {
            this.gatherNetworkType = gatherNetworkType;
            return this;
        }

        public Builder setUploadCount(int uploadCount) {
            this.uploadCount = uploadCount;
            return this;
        }

        public Builder setUploadSecond(int uploadSecond) {
            this.uploadSecond = uploadSecond;
            return this;
        }

        public Builder setStatisticHelper(INetworkStatisticsHelper statisticHelper) {
            this.statisticsHelper = statisticHelper;
            return this;
        }

        /**
         * Each call builds a separate config, so one builder can produce several.
         */
        public NetworkStatisticConfig build() {
            NetworkStatisticConfig config = new NetworkStatisticConfig();
            config.enableStatistic = this.enableStatistic;
            config.gatherNetworkType = this.gatherNetworkType;
            config.uploadCount = this.uploadCount;
            config.uploadSecond = this.uploadSecond;
            config.statisticsHelper = this.statisticsHelper;
            return config;
        }
    }

}
