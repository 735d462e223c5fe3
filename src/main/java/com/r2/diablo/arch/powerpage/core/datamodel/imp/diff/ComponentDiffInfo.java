package com.r2.diablo.arch.powerpage.core.datamodel.imp.diff;

/**
 * One change a delta answer made to the component tree: the operation, the component, its parent
 * and its index among the parent's children.
 */
public class ComponentDiffInfo {
    public final String opType;
    public final String componentKey;
    public final String parentKey;
    public final int index;

    public ComponentDiffInfo(String opType, String componentKey, String parentKey, int index) {
        this.opType = opType;
        this.componentKey = componentKey;
        this.parentKey = parentKey;
        this.index = index;
    }

    @Override
    public String toString() {
        return opType + " " + componentKey + " in " + parentKey + " at " + index;
    }
}
