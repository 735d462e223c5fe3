package com.r2.diablo.arch.powerpage.core.datamodel.imp;

import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent;

import java.util.List;

/**
 * An event of a component: its type, its fields and the components it concerns.
 */
public class DMEvent {
    private final String mType;
    private final Object mFields;
    private final List<IDMComponent> mComponents;

    public DMEvent(String type, Object fields, List<IDMComponent> components) {
        mType = type;
        mFields = fields;
        mComponents = components;
    }

    public String getType() {
        return mType;
    }

    public Object getFields() {
        return mFields;
    }

    public List<IDMComponent> getComponents() {
        return mComponents;
    }
}
