package com.r2.diablo.arch.powerpage.commonpage.page.provider;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.viewkit.vfw.instance.UltronInstance;
import com.r2.diablo.arch.powerpage.viewkit.vfw.layout.ILayoutExtend;

import result.DataResult;
import result.ErrorInfo;

/**
 * Where a dynamic page's data comes from (the gateway, MTOP, a data source in the app, or a mock):
 * it is set up once with the page's config, then each query loads data and renders it into the
 * page instance, telling the listener how it went.
 */
public interface IUltronCommonDataProvider {

    void initialize(@NonNull Context context, String bundleType, String pageName, @NonNull JSONObject pageConfig);

    void query(@NonNull Context context, @Nullable JSONObject queryConfig, @Nullable JSONObject parameters,
               @NonNull IDataProviderListener listener);

    /** The page instance the data is rendered into. */
    UltronInstance getUltronInstance();

    @Nullable
    ILayoutExtend provideLayoutExtend();

    interface IDataProviderListener {
        void onSuccess(DataResult result);

        void onError(String code, String message, ErrorInfo errorInfo);
    }
}
