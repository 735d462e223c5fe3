package com.r2.diablo.arch.powerpage.viewkit.vfw.instance;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent;
import com.r2.diablo.arch.powerpage.core.datamodel.imp.DMContext;
import com.r2.diablo.arch.powerpage.viewkit.event.base.UltronEventHandler;
import com.r2.diablo.arch.powerpage.core.datamodel.IRequestCallback;
import com.r2.diablo.arch.powerpage.viewkit.vfw.core.ProcessContext;
import com.r2.diablo.arch.powerpage.viewkit.vfw.core.ViewEngine;
import com.r2.diablo.arch.powerpage.viewkit.vfw.dataloader.DataLoader;
import com.r2.diablo.arch.powerpage.viewkit.vfw.dataloader.DataLoaderConfig;
import com.r2.diablo.arch.powerpage.viewkit.vfw.dataloader.RenderRequest;
import com.r2.diablo.base.webview.IContainerBridgeSource;
import com.taobao.android.dinamicx.expression.parser.DXAbsDinamicDataParser;

import java.util.List;
import java.util.Map;

import mtopsdk.mtop.domain.MtopResponse;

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
    private final DataLoader mDataLoader = new DataLoader(this);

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

    // ---- loading page data (the data loader does the work) ----

    /** Hears how each render of a request went. */
    public interface RenderListener {
        void onRenderFailed(UltronError error);

        void onRenderFinished(RenderRequest renderRequest);
    }

    /** Turns the components of a parsed answer into what the page shows. */
    public interface IProcessor {
        void onProcess(List<IDMComponent> components, ProcessContext processContext, DMContext dmContext);
    }

    public void setRenderListener(RenderListener renderListener) {
        mDataLoader.setRenderListener(renderListener);
    }

    public void setDataLoaderConfig(DataLoaderConfig config) {
        mDataLoader.setConfig(config);
    }

    public void v3RegisterDinamicXParser(long id, DXAbsDinamicDataParser parser) {
        mDataLoader.registerDataParser(id, parser);
    }

    public void renderWithContext(RenderRequest request, Object extra) {
        mDataLoader.render(request);
    }

    public void renderData(JSONObject data, IProcessor strategy) {
        RenderRequest.Params params = new RenderRequest.Params();
        params.data = data;
        RenderRequest request = RenderRequest.create("initial", params);
        request.setDataProcessStrategy(strategy);
        renderWithContext(request, null);
    }

    public void rendData(String data, IRequestCallback callback, Object outDo, Map<String, ?> extParams) {
        mDataLoader.render(data, callback);
    }

    public void rendData(MtopResponse response, IRequestCallback callback, Object outDo, Map<String, ?> extParams) {
        mDataLoader.render(response, callback);
    }
}
