package com.r2.diablo.arch.powerpage.core.datamodel.imp.delta;

import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a component list back in page order after a delta: the tree from its root (the list's first
 * component), depth first. Components inserted at the list's end take their place in the tree;
 * components taken out of the tree drop out.
 */
public final class DeltaComponentUtils {

    private DeltaComponentUtils() {
    }

    public static void resolveComponents(List<IDMComponent> components) {
        if (components.isEmpty()) {
            return;
        }
        List<IDMComponent> ordered = new ArrayList<>();
        addTree(components.get(0), ordered);
        components.clear();
        components.addAll(ordered);
    }

    private static void addTree(IDMComponent component, List<IDMComponent> out) {
        out.add(component);
        for (IDMComponent child : component.getChildren()) {
            addTree(child, out);
        }
    }
}
