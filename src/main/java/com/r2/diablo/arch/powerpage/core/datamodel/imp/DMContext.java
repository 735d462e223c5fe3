package com.r2.diablo.arch.powerpage.core.datamodel.imp;

import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent;
import com.r2.diablo.arch.powerpage.core.datamodel.IDMContext;

import java.util.ArrayList;
import java.util.List;

/**
 * The page's data model: the components in page order.
 */
public class DMContext implements IDMContext {
    private final List<IDMComponent> mComponents = new ArrayList<>();

    @Override
    public List<IDMComponent> getComponents() {
        return mComponents;
    }

    public void setComponentList(List<IDMComponent> components) {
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
}
