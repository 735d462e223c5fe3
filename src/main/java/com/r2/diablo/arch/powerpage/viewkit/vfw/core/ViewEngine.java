package com.r2.diablo.arch.powerpage.viewkit.vfw.core;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent;
import com.r2.diablo.arch.powerpage.viewkit.engine.INativeComponents;
import com.r2.diablo.arch.powerpage.viewkit.vfw.adapter.RecyclerViewAdapter;
import com.r2.diablo.arch.powerpage.viewkit.vfw.viewholder.IViewHolderCreator;
import com.r2.diablo.arch.powerpage.viewkit.vfw.viewholder.NativeComponentRegistry;
import com.r2.diablo.arch.powerpage.viewkit.vfw.viewholder.NativeViewHolderProvider;
import com.taobao.android.dinamicx.DinamicXEngineRouter;

import java.util.HashMap;
import java.util.Map;

import app.engine.DxEngineHolder;
import logging.Logger;

/**
 * Stand-in for the dynamic-page engine's view side, which the first commit does not hold: it lays
 * a page's components out as rows of a list, each native component through the view holder its
 * type registered (the app's components register through NativeComponentRegistry). Components
 * drawn from DinamicX templates are not rendered here; they get an empty row, and messages to
 * them are logged.
 */
public class ViewEngine {
    private final Context mContext;
    private final Map<Class<?>, Object> mServices = new HashMap<>();
    private final NativeViewHolderProvider mNativeProvider;
    private final RecyclerViewAdapter mAdapter;
    private boolean mNotContainerReuse;
    private DxEngineHolder mDxEngineHolder;

    public ViewEngine(Context context) {
        mContext = context;
        mNativeProvider = new NativeViewHolderProvider(this);
        mAdapter = new RecyclerViewAdapter(mNativeProvider);
        for (INativeComponents components : NativeComponentRegistry.getComponents()) {
            components.registerViewHolder(this);
        }
    }

    public Context getContext() {
        return mContext;
    }

    public <T> void registerService(Class<T> clazz, T service) {
        mServices.put(clazz, service);
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> clazz) {
        return (T) mServices.get(clazz);
    }

    public void registerNativeViewHolderCreator(String type, IViewHolderCreator creator) {
        mNativeProvider.register(type, creator);
    }

    public RecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The DinamicX engine of the page's templates (made on first use by its engine holder, with the
     * app's container config), where pages register their template event handlers.
     */
    public DinamicXEngineRouter getDinamicXEngineRouter() {
        if (mDxEngineHolder == null) {
            mDxEngineHolder = DxEngineHolder.create(this);
        }
        return mDxEngineHolder.getEngineRouter();
    }

    /** When set, every native row gets its own view type, so no row's view is reused. */
    public void setNotContainerReuse(boolean notContainerReuse) {
        mNotContainerReuse = notContainerReuse;
    }

    public boolean isNotContainerReuse() {
        return mNotContainerReuse;
    }

    // The DinamicX engine settings of this stand-in: its module and image business, no pipeline
    // cache, no text size strategy.
    public String getModuleName() {
        return "powerpage";
    }

    public boolean isUsePipelineCache() {
        return false;
    }

    public int getImgBizCode() {
        return 0;
    }

    public String getImgBizName() {
        return getModuleName();
    }

    public boolean isEnableTextSizeStrategy() {
        return false;
    }

    public void postMessageToDxComponent(IDMComponent component, JSONObject message) {
        Logger.log("ViewEngine: no DinamicX renderer here, message to " + component.getKey() + " dropped: " + message);
    }
}
