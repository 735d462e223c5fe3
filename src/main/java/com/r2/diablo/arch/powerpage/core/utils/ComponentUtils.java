/*
 * Flattens a component tree into one depth-first, pre-order list: each non-null child is added
 * before its own descendants, which are found by recursing on that child.
 */
package com.r2.diablo.arch.powerpage.core.utils;

import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent;

import java.util.ArrayList;
import java.util.List;

public class ComponentUtils {
    public static interface ReadComponentInfoListener {
        String read(IDMComponent component);
    }

    /**
     * 遍历组件树结构，处理所有后代子组件信息
     *
     * @param component 根组件
     */
    public static List<IDMComponent> flattenChildren(IDMComponent component) {
        // A null root, or a node whose child list is null, yields null rather than an empty list,
        // so the recursive result is null-checked before merging.
        if (component == null || component.getChildren() == null) { return null; }
        List<IDMComponent> components = new ArrayList<>();
        for (IDMComponent child : component.getChildren()) {
            if (child == null) { continue; }
            components.add(child);
            List<IDMComponent> childList = flattenChildren(child);
            if (childList != null) {
                components.addAll(childList);
            }
        }
        return components;
    }



}
