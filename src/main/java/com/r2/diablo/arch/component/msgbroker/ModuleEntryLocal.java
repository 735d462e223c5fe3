/*
 * Loads classes with the base context's loader, or with this class's own loader when no context is
 * set.
 */
package com.r2.diablo.arch.component.msgbroker;

/**
 * 打包在应用里的模块：类来自应用自己的 ClassLoader
 */
public class ModuleEntryLocal extends AbsModuleEntry {

    @Override
    protected ClassLoader getModuleClassLoader() {
        return mBaseContext != null ? mBaseContext.getClassLoader() : getClass().getClassLoader();
    }
}
