package com.r2.diablo.arch.powerpage.viewkit.vfw.instance;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent;
import com.r2.diablo.arch.powerpage.core.datamodel.imp.DMContext;
import com.r2.diablo.arch.powerpage.viewkit.event.base.UltronEventHandler;
import com.r2.diablo.arch.powerpage.viewkit.vfw.core.ViewEngine;
import com.r2.diablo.base.webview.IContainerBridgeSource;

import java.util.List;

/**
 * One shown page: its data model, its view engine (which finds the instance as a service), its
 * event dispatch and the container it is shown in.
 */
public class UltronInstance {
    private final Context mContext;
    private final IContainerBridgeSource mContainerContext;
    private final ViewEngine mViewEngine;
    private final DMContext mDataContext = new DMContext();
    private final UltronEventHandler mEventHandler = new UltronEventHandler();

    public UltronInstance(Context context, IContainerBridgeSource containerContext) {
        mContext = context;
        mContainerContext = containerContext;
        mViewEngine = new ViewEngine(context);
        mViewEngine.registerService(UltronInstance.class, this);
    }

    public Context getContext() {
        return mContext;
    }

    public IContainerBridgeSource getContainerContext() {
        return mContainerContext;
    }

    public ViewEngine getViewEngine() {
        return mViewEngine;
    }

    /** The engine that draws the page's components, and its DinamicX engine. */
    public ViewEngine getEngineManager() {
        return mViewEngine;
    }

    public DMContext getDataContext() {
        return mDataContext;
    }

    public UltronEventHandler getEventHandler() {
        return mEventHandler;
    }

    /** Shows the components of the data model again, as they now stand. */
    public void refreshCurrentContainer() {
        mViewEngine.getAdapter().setData(mDataContext.getComponents());
    }

    public void refreshComponents(List<IDMComponent> components) {
        List<IDMComponent> shown = mViewEngine.getAdapter().getData();
        for (IDMComponent component : components) {
            int index = shown.indexOf(component);
            if (index >= 0) {
                mViewEngine.getAdapter().notifyItemChanged(index);
            }
        }
    }

    /** Puts each entry of data into the component with the given key, then shows it again. */
    public void refreshComponent(String componentKey, JSONObject data) {
        IDMComponent component = mDataContext.getComponentByKey(componentKey);
        if (component == null || data == null) {
            return;
        }
        component.getData().putAll(data);
        refreshComponents(java.util.Collections.singletonList(component));
    }
}
