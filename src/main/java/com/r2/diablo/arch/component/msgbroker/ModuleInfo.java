/*
 * Immutable holder of a module's id, read through getID.
 */
package com.r2.diablo.arch.component.msgbroker;

/**
 * 模块的标识信息
 */
public class ModuleInfo {

    private final String mId;

    public ModuleInfo(String id) {
        mId = id;
    }

    public String getID() {
        return mId;
    }
}
