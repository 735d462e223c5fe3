package com.r2.diablo.arch.powerpage.core.datamodel.imp.delta;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent;
import com.r2.diablo.arch.powerpage.core.datamodel.imp.DMContext;
import com.r2.diablo.arch.powerpage.core.datamodel.imp.diff.ComponentDiffInfo;

import java.util.List;

import parsing.ParseModuleBase;

/**
 * Applies the operations of a delta answer's "delta" list to the context's component tree. Each
 * operation names its component ("target") and, to insert, the parent ("parent") and the index
 * among its children ("index", the end when absent):
 * - insert: builds the target (with its subtree) from the merged data and puts it under the parent;
 * - remove: takes the target out of its parent;
 * - update: gives the target the data that the delta brought for it.
 * The new tree order is made by DeltaComponentUtils.resolveComponents.
 */
public class DeltaOperateFactory {
    public static final String INSERT = "insert";
    public static final String REMOVE = "remove";
    public static final String UPDATE = "update";

    public void operate(String opType, DMContext dmContext, JSONObject delta, List<ComponentDiffInfo> diffInfos) {
        String target = delta.getString("target");
        if (opType == null || target == null) {
            return;
        }
        switch (opType) {
            case INSERT:
                insert(dmContext, target, delta.getString("parent"), delta.getInteger("index"), diffInfos);
                break;
            case REMOVE:
                IDMComponent removed = dmContext.getComponentByKey(target);
                IDMComponent parent = removed == null ? null : findParent(dmContext, removed);
                if (parent != null) {
                    int index = parent.getChildren().indexOf(removed);
                    parent.getChildren().remove(index);
                    setChildKeys(dmContext, parent);
                    diffInfos.add(new ComponentDiffInfo(REMOVE, target, parent.getKey(), index));
                }
                break;
            case UPDATE:
                IDMComponent updated = dmContext.getComponentByKey(target);
                JSONObject data = dmContext.getData().getJSONObject(target);
                if (updated != null && data != null && data != updated.getData()) {
                    updated.getData().clear();
                    updated.getData().putAll(data);
                    dmContext.getData().put(target, updated.getData());
                    IDMComponent updatedParent = findParent(dmContext, updated);
                    diffInfos.add(new ComponentDiffInfo(UPDATE, target,
                            updatedParent == null ? null : updatedParent.getKey(),
                            updatedParent == null ? -1 : updatedParent.getChildren().indexOf(updated)));
                }
                break;
            default:
                break;
        }
    }

    private void insert(DMContext dmContext, String target, String parentKey, Integer index,
            List<ComponentDiffInfo> diffInfos) {
        IDMComponent parent = dmContext.getComponentByKey(parentKey);
        if (parent == null || dmContext.getComponentByKey(target) != null) {
            return;
        }
        IDMComponent component = ParseModuleBase.buildTree(dmContext, target, dmContext.getComponents());
        if (component == null) {
            return;
        }
        List<IDMComponent> children = parent.getChildren();
        int at = index == null || index < 0 || index > children.size() ? children.size() : index;
        children.add(at, component);
        setChildKeys(dmContext, parent);
        diffInfos.add(new ComponentDiffInfo(INSERT, target, parentKey, at));
    }

    private static IDMComponent findParent(DMContext dmContext, IDMComponent child) {
        for (IDMComponent component : dmContext.getComponents()) {
            if (component.getChildren().contains(child)) {
                return component;
            }
        }
        return null;
    }

    /** Keeps the hierarchy's structure as the tree now stands, for the deltas after this one. */
    private static void setChildKeys(DMContext dmContext, IDMComponent parent) {
        JSONArray keys = new JSONArray();
        for (IDMComponent child : parent.getChildren()) {
            keys.add(child.getKey());
        }
        dmContext.getStructure().put(parent.getKey(), keys);
    }
}
