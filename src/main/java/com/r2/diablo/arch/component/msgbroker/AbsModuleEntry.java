/*
 * Creates a module's controllers by class name through the subclass's class loader and caches each
 * by id, so later calls for the same id return the same instance. It also tracks a load state of
 * 0, 1 or 2. loadController and destroy lock on the entry, so the cache and the state change
 * together.
 */
package com.r2.diablo.arch.component.msgbroker;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 模块入口：按控制器 id（类名）用模块的 ClassLoader 创建控制器，并记下已创建的控制器
 */
public abstract class AbsModuleEntry implements IModuleEntry {

    protected Context mBaseContext;
    protected String mApplicationID;
    protected ModuleInfo mModuleInfo;
    protected int mLoadState;
    /**
     * Created controllers keyed by controller id, the class name; destroy empties it.
     */
    private final Map<String, IController> mControllers = new HashMap<>();

    public void setBaseContext(Context context) {
        mBaseContext = context;
    }

    public void setApplicationID(String applicationID) {
        mApplicationID = applicationID;
    }

    public void setModuleInfo(ModuleInfo moduleInfo) {
        mModuleInfo = moduleInfo;
    }

    /** The class loader the module's classes come from. */
    protected abstract ClassLoader getModuleClassLoader();

    @Override
    public int getLoadState() {
        return mLoadState;
    }

    @Override
    public synchronized IController loadController(String controllerId) {
        IController controller = mControllers.get(controllerId);
        if (controller == null) {
            try {
                // The finally block sets 2 even when creation fails, so 2 means an attempt ended,
                // not that it worked.
                mLoadState = 1;
                // Needs an accessible no-argument constructor. A missing class, a failing
                // constructor or a class that is not an IController is only logged, so null is
                // returned, nothing is cached, and the next call tries again.
                controller = (IController) getModuleClassLoader().loadClass(controllerId)
                        .getDeclaredConstructor().newInstance();
                mControllers.put(controllerId, controller);
            } catch (Exception e) {
                Log.w("ModuleEntry", "cannot load controller " + controllerId, e);
            } finally {
                mLoadState = 2;
            }
        }
        return controller;
    }

    @Override
    public synchronized void destroy() {
        mControllers.clear();
        // After this, the next loadController creates fresh instances.
        mLoadState = 0;
    }
}
