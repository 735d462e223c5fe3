package com.r2.diablo.arch.powerpage.viewkit.vfw.dataloader;

/**
 * How a page instance loads the data it is given: the loader type ("dataLoaderTypeClient": the
 * client hands over the data) and whether parsing runs off the main thread.
 */
public class DataLoaderConfig {
    private String mDataLoaderType = "dataLoaderTypeClient";
    private boolean mAsync;

    public String getDataLoaderType() {
        return mDataLoaderType;
    }

    public void setDataLoaderType(String dataLoaderType) {
        mDataLoaderType = dataLoaderType;
    }

    public boolean isAsync() {
        return mAsync;
    }

    public void setAsync(boolean async) {
        mAsync = async;
    }
}
