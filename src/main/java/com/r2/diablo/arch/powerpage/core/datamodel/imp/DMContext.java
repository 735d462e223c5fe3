package com.r2.diablo.arch.powerpage.core.datamodel.imp;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent;
import com.r2.diablo.arch.powerpage.core.datamodel.IDMContext;
import com.r2.diablo.arch.powerpage.core.datamodel.imp.diff.ComponentDiffInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The page's data model: the components in page order (the tree from the root, depth first), and
 * the sections of the answers they were parsed from (component data by key, hierarchy, global,
 * linkage, endpoint, the templates by component type). A delta answer is merged into them.
 */
public class DMContext implements IDMContext {
    private final List<IDMComponent> mComponents = new ArrayList<>();
    private final List<ComponentDiffInfo> mDiffInfos = new ArrayList<>();
    private final Map<String, JSONObject> mTemplates = new HashMap<>();
    private final boolean mUltronV2Protocol;
    private final DMEngine mEngine = new DMEngine();
    private JSONObject mData = new JSONObject();
    private JSONObject mHierarchy;
    private JSONObject mGlobal;
    private JSONObject mLinkage;
    private JSONObject mEndpoint;
    private String mProtocolVersion;
    private String mBizName;
    private IDMComponent mRootComponent;

    public DMContext() {
        this(false);
    }

    /** ultronV2Protocol: answers come in the second protocol version, adapted before parsing. */
    public DMContext(boolean ultronV2Protocol) {
        mUltronV2Protocol = ultronV2Protocol;
    }

    @Override
    public List<IDMComponent> getComponents() {
        return mComponents;
    }

    public void setComponentList(List<IDMComponent> components) {
        if (components == mComponents) {
            return;
        }
        mComponents.clear();
        if (components != null) {
            mComponents.addAll(components);
        }
    }

    public IDMComponent getComponentByKey(String key) {
        for (IDMComponent component : mComponents) {
            if (key != null && key.equals(component.getKey())) {
                return component;
            }
        }
        return null;
    }

    public boolean isUltronV2Protocol() {
        return mUltronV2Protocol;
    }

    public DMEngine getEngine() {
        return mEngine;
    }

    public String getBizName() {
        return mBizName;
    }

    public void setBizName(String bizName) {
        mBizName = bizName;
    }

    public IDMComponent getRootComponent() {
        return mRootComponent;
    }

    public void setRootComponent(IDMComponent rootComponent) {
        mRootComponent = rootComponent;
    }

    /** What the latest delta changed, in the order it was applied. */
    public List<ComponentDiffInfo> getDiffInfos() {
        return mDiffInfos;
    }

    /** Component data by key. */
    public JSONObject getData() {
        return mData;
    }

    public void setData(JSONObject data) {
        mData = data != null ? data : new JSONObject();
    }

    /** A delta's component data replaces or adds the entries of the same keys. */
    public void setDeltaData(JSONObject deltaData) {
        if (deltaData != null) {
            mData.putAll(deltaData);
        }
    }

    public JSONObject getHierarchy() {
        return mHierarchy;
    }

    public void setHierarchy(JSONObject hierarchy) {
        mHierarchy = hierarchy;
    }

    /** The hierarchy's structure: each key's child keys. */
    public JSONObject getStructure() {
        JSONObject structure = mHierarchy != null ? mHierarchy.getJSONObject("structure") : null;
        if (structure == null) {
            structure = new JSONObject();
            if (mHierarchy == null) {
                mHierarchy = new JSONObject();
            }
            mHierarchy.put("structure", structure);
        }
        return structure;
    }

    public void mergeDeltaStructure(JSONObject structure) {
        if (structure != null) {
            getStructure().putAll(structure);
        }
    }

    /** The delta hierarchy's entries but its structure (merged by mergeDeltaStructure). */
    public void mergeHierarchy(JSONObject hierarchy) {
        if (hierarchy == null) {
            return;
        }
        JSONObject structure = getStructure();
        mHierarchy.putAll(hierarchy);
        mHierarchy.put("structure", structure);
    }

    @Override
    public JSONObject getGlobal() {
        return mGlobal;
    }

    public void setGlobal(JSONObject global) {
        mGlobal = global;
    }

    public void mergeGlobal(JSONObject global) {
        mGlobal = merge(mGlobal, global);
    }

    public JSONObject getLinkage() {
        return mLinkage;
    }

    public void setLinkage(JSONObject linkage) {
        mLinkage = linkage;
    }

    public void mergeLinkage(JSONObject linkage) {
        mLinkage = merge(mLinkage, linkage);
    }

    public JSONObject getEndpoint() {
        return mEndpoint;
    }

    public void setEndpoint(JSONObject endpoint) {
        mEndpoint = endpoint;
    }

    public void mergeEndpoint(JSONObject endpoint) {
        mEndpoint = merge(mEndpoint, endpoint);
    }

    public String getProtocolVersion() {
        return mProtocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        mProtocolVersion = protocolVersion;
    }

    /** Registers a template for each component type it lists under "type". */
    public void putTemplate(JSONObject template) {
        JSONArray types = template.getJSONArray("type");
        if (types == null) {
            return;
        }
        for (Object type : types) {
            mTemplates.put(String.valueOf(type), template);
        }
    }

    public JSONObject getTemplate(String componentType) {
        return componentType == null ? null : mTemplates.get(componentType);
    }

    private static JSONObject merge(JSONObject current, JSONObject delta) {
        if (delta == null) {
            return current;
        }
        if (current == null) {
            return delta;
        }
        current.putAll(delta);
        return current;
    }
}
