/*
 * Base class for native list item views driven by a ViewEngine. Subclasses build their view in
 * onCreateView and fill it in onBindData. The final createView and bindData are the fixed entry
 * points: createView stores the root view and bindData forwards the component. Most helpers first
 * fetch the UltronInstance service from mEngine and return quietly, or return null, when the
 * engine or instance is missing. Through that instance they dispatch events to its event handler,
 * read or rewrite components in its data context, and request refreshes. Helpers that post to
 * mRootView need createView to have run first, because mRootView is only assigned there.
 */
package com.r2.diablo.arch.powerpage.viewkit.vfw.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.componnent.gundamx.core.BaseActivity;
import com.r2.diablo.arch.componnent.gundamx.core.BaseFragment;
import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent;
import com.r2.diablo.arch.powerpage.core.datamodel.imp.DMComponent;
import com.r2.diablo.arch.powerpage.core.datamodel.imp.DMEvent;
import com.r2.diablo.arch.powerpage.viewkit.event.base.UltronEventHandler;
import com.r2.diablo.arch.powerpage.viewkit.vfw.core.ViewEngine;
import com.r2.diablo.arch.powerpage.viewkit.vfw.instance.UltronInstance;
import com.r2.diablo.base.webview.IContainerBridgeSource;

import ultronevent.PageConfigs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BaseNativeViewHolder {
    /**
     * Null until createView runs. refreshContainer and both updateDMComponent overloads post their
     * work through this view.
     */
    public View mRootView;
    /**
     * Toggled only by onAppeared and onDisappeared.
     */
    public boolean isAppear;
    public ViewEngine mEngine;
    /**
     * Attached to events by commitDiabloEventAbility. Nothing in this class assigns it, so it
     * stays null unless a subclass sets it.
     */
    public IDMComponent mComponent;

    public BaseNativeViewHolder(ViewEngine engine) {
        mEngine = engine;
    }

    /**
     * Builds {"eventInfo": {"action": actionName, "params": params}} and wraps it in a DMEvent of
     * type "diabloEventAbility" whose component list holds only mComponent. It then dispatches
     * that event through the instance's event handler. Nothing is sent if the engine, instance or
     * handler is null.
     */
    public void commitDiabloEventAbility(String actionName, JSONObject params) {

        if (mEngine == null) {
            return;
        }
        UltronInstance instance = mEngine.getService(UltronInstance.class);
        if (instance == null) {
            return;
        }

        UltronEventHandler eventHandler = instance.getEventHandler();

        if (eventHandler == null) {
            return;
        }

        JSONObject jsonObject = new JSONObject();;
        jsonObject.put("action" , actionName);
        jsonObject.put("params", params);

        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("eventInfo", jsonObject);

        List<IDMComponent> components = new ArrayList<>();
        components.add(mComponent);
        DMEvent event = new DMEvent("diabloEventAbility", jsonObject1, components);

        PageConfigs pageConfigs = eventHandler.buildUltronEvent().setEventType("diabloEventAbility");
        pageConfigs.setEventParams(event);
        eventHandler.dispatchEvent(pageConfigs);

    }



    /**
     * Sends the map as the params of a "userTrack" event, with the same null guards as
     * commitDiabloEventAbility.
     */
    public void commitUT(Map<String, String> map) {
        if (mEngine == null) {
            return;
        }
        UltronInstance instance = mEngine.getService(UltronInstance.class);
        if (instance == null) {
            return;
        }

        UltronEventHandler eventHandler = instance.getEventHandler();

        if (eventHandler == null) {
            return;
        }

        PageConfigs pageConfigs = eventHandler.buildUltronEvent().setEventType("userTrack");
        pageConfigs.setEventParams(map);
        eventHandler.dispatchEvent(pageConfigs);
    }

    /**
     * Searches the data context's components in order and returns the first whose key equals the
     * argument. Returns null when nothing matches or the engine or instance is missing.
     */
    public IDMComponent getComponent(String containerType) {
        if (mEngine == null) {
            return null;
        }
        UltronInstance instance = mEngine.getService(UltronInstance.class);
        if (instance == null) {
            return null;
        }

        List<IDMComponent> components = instance.getDataContext().getComponents();

        for(IDMComponent idmComponent : components) {
            if (idmComponent.getKey().equals(containerType)) {
                return idmComponent;
            }
        }
        return null;
    }

    /**
     * Returns whatever list the data context gives, or null when the engine or instance is
     * missing.
     */
    public List<IDMComponent> getComponents() {
        if (mEngine == null) {
            return null;
        }
        UltronInstance instance = mEngine.getService(UltronInstance.class);
        if (instance == null) {
            return null;
        }

        return instance.getDataContext().getComponents();
    }

    public IContainerBridgeSource getContainerContext() {

        if (mEngine == null) {
            return null;
        }
        UltronInstance instance = mEngine.getService(UltronInstance.class);
        if (instance == null) {
            return null;
        }
        return instance.getContainerContext();
    }


    /**
     * Tries the container context first, then the instance's plain context. Whichever is a
     * BaseActivity is returned; if neither is, the result is null.
     */
    public BaseActivity getContainerActivity(){

        if (mEngine == null) {
            return null;
        }
        UltronInstance instance = mEngine.getService(UltronInstance.class);
        if (instance == null) {
            return null;
        }

        if (instance.getContainerContext() instanceof BaseActivity) {
            return (BaseActivity) instance.getContainerContext();
        } else if (instance.getContext() instanceof BaseActivity) {
            return (BaseActivity) (instance.getContext());
        }
        return null;

    }

    /**
     * Only the container context is checked here; there is no fallback to the plain context.
     */
    public BaseFragment getContainerFragment() {
        if (mEngine == null) {
            return null;
        }
        UltronInstance instance = mEngine.getService(UltronInstance.class);
        if (instance == null) {
            return null;
        }

        if (instance.getContainerContext() instanceof BaseFragment) {
            return (BaseFragment) instance.getContainerContext();
        }
        return null;
    }

    public RecyclerView getContainerRecyclerView() {
        if (mEngine == null) {
            return null;
        }
        UltronInstance instance = mEngine.getService(UltronInstance.class);
        if (instance == null) {
            return null;
        }

        if (instance.getContainerContext() instanceof BaseFragment)  {
            // Casts the fragment's source view to RecyclerView, so a source view of any other kind
            // throws ClassCastException.
            return (RecyclerView) instance.getContainerContext().getSourceView();
        }

        return null;
    }

    /**
     * Scans every component and keeps the last one whose container type is "dinamicx" and whose
     * key matches, so with duplicate keys the later one wins. Only then does it hand that
     * component and jsonObject to the engine; with no match nothing is sent.
     */
    public void postMessageToDxComponent(String downComponentDinamicxDataKey, JSONObject jsonObject) {

        if (mEngine == null) {
            return;
        }
        UltronInstance instance = mEngine.getService(UltronInstance.class);
        if (instance == null) {
            return;
        }

        List<IDMComponent> components = instance.getDataContext().getComponents();
        IDMComponent target = null;
        for (IDMComponent idmComponent : components) {
            if ("dinamicx".equals(idmComponent.getContainerType())
                    && idmComponent.getKey().equals(downComponentDinamicxDataKey)) {
                target = idmComponent;
            }
        }

        if (target != null) {
            mEngine.postMessageToDxComponent(target, jsonObject);
        }
    }



    public void refreshContainer() {

        if (mEngine == null) {
            return;
        }
        UltronInstance instance = mEngine.getService(UltronInstance.class);
        if (instance == null) {
            return;
        }

        // Posting defers the refresh to the view's UI-thread queue instead of running it inside
        // the current call. A null mRootView throws NullPointerException here.
        mRootView.post(new Runnable() {
            @Override
            public void run() {
                instance.refreshCurrentContainer();
            }
        });

    }

    /**
     * Dispatches a "pp_toast" event whose params are the bare text.
     */
    public void showToast(String text) {
        if (mEngine == null) {
            return;
        }
        UltronInstance instance = mEngine.getService(UltronInstance.class);
        if (instance == null) {
            return;
        }

        UltronEventHandler eventHandler = instance.getEventHandler();

        if (eventHandler == null) {
            return;
        }

        PageConfigs pageConfigs = eventHandler.buildUltronEvent().setEventType("pp_toast");
        pageConfigs.setEventParams(text);
        eventHandler.dispatchEvent(pageConfigs);

    }


    /**
     * With needAppend false, the data map is emptied first. With true, incoming keys overwrite
     * existing ones and other keys survive. Example: existing {a:0,b:2} plus data {a:1} gives
     * {a:1,b:2} when appending and {a:1} when not. The refresh then runs at once rather than being
     * posted.
     */
    public void updateComponentWithData(DMComponent component,boolean needAppend, JSONObject data) {

        if (mEngine == null) {
            return;
        }
        UltronInstance instance = mEngine.getService(UltronInstance.class);
        if (instance == null) {
            return;
        }
        if (!needAppend) {
            component.getData().clear();
        }

        Set<Map.Entry<String, Object>> hs = data.entrySet();
        for(Map.Entry<String, Object> et : hs){
            String key = et.getKey();
            component.getData().put(key, data.get(key));
        }

        List<IDMComponent> components = new ArrayList<>();
        components.add(component);

        instance.refreshComponents(components);

    }


    public void updateDMComponent(String downComponentDinamicxDataKey, JSONObject jsonObject) {

        if (mEngine == null) {
            return;
        }
        final UltronInstance instance = mEngine.getService(UltronInstance.class);
        if (instance == null) {
            return;
        }

        // If no key matches, getComponent returns null and nothing is updated. The data is
        // written right away, but the refresh is posted.
        final IDMComponent component = getComponent(downComponentDinamicxDataKey);
        if (component == null) {
            return;
        }
        // Always merges into the existing data; unlike updateComponentWithData, this path never
        // clears it first.
        Set<Map.Entry<String, Object>> hs = jsonObject.entrySet();
        for(Map.Entry<String, Object> et : hs){
            String key = et.getKey();
            component.getData().put(key, jsonObject.get(key));
        }

        // The refresh list is built inside the runnable, which captures the final component and
        // instance.
        mRootView.post(new Runnable() {
            @Override
            public void run() {
                List<IDMComponent> components = new ArrayList<>();
                components.add(component);
                instance.refreshComponents(components);
            }
        });

    }



    /**
     * Leaves local component data untouched. It only posts a refreshComponent call that passes the
     * key and {key: jsonObject}, and the instance decides how to apply it. mRootView must already
     * be set.
     */
    public void updateDMComponent(String downComponentDinamicxDataKey, String key, JSONObject jsonObject) {

        if (mEngine == null) {
            return;
        }
        final UltronInstance instance = mEngine.getService(UltronInstance.class);
        if (instance == null) {
            return;
        }
        mRootView.post(new Runnable() {
            @Override
            public void run() {
                JSONObject newJsonObject = new JSONObject();
                newJsonObject.put(key,jsonObject);
                instance.refreshComponent(downComponentDinamicxDataKey,newJsonObject);
            }
        });

    }




    public boolean isAppear() {
        return isAppear;
    }

    public void onAppeared() {
        this.isAppear = true;
    }

    public void onDisappeared() {
        this.isAppear = false;
    }

    /**
     * Called through bindData on every bind, including rebinds of a reused holder.
     */
    public abstract void onBindData(@NonNull IDMComponent iDMComponent);

    /**
     * The returned view becomes mRootView and may be null.
     */
    @Nullable
    public abstract View onCreateView(@Nullable ViewGroup parent);

    public void onDestroy() {

    }

    public final void bindData(@NonNull IDMComponent iDMComponent) {
        onBindData(iDMComponent);
    }

    /**
     * Final, so a subclass cannot skip storing the root view that getRootView and the posting
     * helpers rely on.
     */
    public final View createView(@Nullable ViewGroup parent) {
        mRootView = onCreateView(parent);
        return mRootView;
    }

    /**
     * Unlike the other helpers, this does not guard against a null mEngine.
     */
    public Context getContext() {
        return mEngine.getContext();
    }

    public final View getRootView() {
        return mRootView;
    }
}
