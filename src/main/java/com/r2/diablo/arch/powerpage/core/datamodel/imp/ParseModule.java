/*
 * Replaces a DMContext's sections with those of a full answer, then builds the component tree from
 * the hierarchy's root, collecting the components into a fresh list. It returns false at once for
 * a null context or answer, and when no root comes out it also clears the root and components.
 */
package com.r2.diablo.arch.powerpage.core.datamodel.imp;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent;

import java.util.ArrayList;
import java.util.List;

import parsing.ParseModuleBase;

/**
 * Parses a full page answer: it replaces the context's sections and builds the component tree from
 * the hierarchy's root; an answer without a usable root leaves the context no root and no components.
 */
public class ParseModule extends ParseModuleBase {

    @Override
    public boolean parseData(DMContext dmContext, JSONObject data) {
        if (dmContext == null || data == null) {
            return false;
        }
        // The second protocol version's container list is wrapped here, before parseContainer
        // reads it.
        if (dmContext.isUltronV2Protocol()) {
            UltronProtocolUtils.adapt(dmContext, data);
        }
        JSONObject hierarchy = data.getJSONObject("hierarchy");
        dmContext.setData(data.getJSONObject("data"));
        dmContext.setHierarchy(hierarchy);
        dmContext.setGlobal(data.getJSONObject("global"));
        dmContext.setLinkage(data.getJSONObject("linkage"));
        dmContext.setEndpoint(data.getJSONObject("endpoint"));
        // A full answer is no delta, so changes noted by an earlier delta are dropped.
        dmContext.getDiffInfos().clear();
        parseContainer(dmContext, data);
        JSONObject endpoint = data.getJSONObject("endpoint");
        if (endpoint != null) {
            dmContext.setProtocolVersion(endpoint.getString("protocolVersion"));
        }
        List<IDMComponent> components = new ArrayList<>();
        // A missing hierarchy, or a root that buildTree cannot build, leaves root null.
        IDMComponent root = hierarchy == null ? null : buildTree(dmContext, hierarchy.getString("root"), components);
        if (root == null) {
            dmContext.setRootComponent(null);
            dmContext.setComponentList(null);
            return false;
        }
        dmContext.setRootComponent(root);
        dmContext.setComponentList(components);
        return true;
    }
}
