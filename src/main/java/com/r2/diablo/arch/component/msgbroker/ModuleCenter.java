/*
 * Builds module entries from manifests and keeps them by module id. init creates a local entry for
 * type 1 and a dynamic entry for type 2, and skips other types. Each entry gets the application
 * context from the controller center's environment, and the manifest's controllers are then
 * registered under that module id. So setControllerCenter, with its environment set, must come
 * before init. The first local entry becomes the default, and destroy tears down every mapped
 * entry before clearing the map.
 */
package com.r2.diablo.arch.component.msgbroker;

import android.text.TextUtils;

import com.r2.diablo.arch.componnent.gundamx.core.FragmentCenter;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 模块中枢,用于处理所有的关于 Module 的事件
 */
public class ModuleCenter {

    public static final int MSG_LOAD_MODULE = 1001;

    private ILoadModuleListener mLoadModuleListener;
    private ControllerCenter mControllerCenter;
    private FragmentCenter mFragmentCenter;

    private HashMap<String,IModuleEntry> mModuleMap;

    private IModuleEntry mDefaultModuleEntry;

    public ModuleCenter(){
        mControllerCenter = null;
        mFragmentCenter = null;
        mModuleMap = new HashMap<>(2);
        mDefaultModuleEntry = null;
        // The field is declared below the constructor but has no initializer, so this assignment
        // is the value it keeps.
        mThreadPoolExecutor = Executors.newSingleThreadExecutor();

    }

    private ExecutorService mThreadPoolExecutor;

    public void setLoadModuleListener(ILoadModuleListener loadModuleListener){
        mLoadModuleListener = loadModuleListener;
    }

    public void setControllerCenter(ControllerCenter controllerCenter){
        mControllerCenter = controllerCenter;
    }

    public void setFragmentCenter(FragmentCenter fragmentCenter) {
        mFragmentCenter = fragmentCenter;
    }

    public boolean init(IModuleManifest[] moduleManifests){
        // Returns false only for null or empty input. Otherwise it returns true, even when no
        // manifest had a known type and nothing was registered.
        if(moduleManifests==null || moduleManifests.length==0){
            return false;
        }
        for(int i=0;i<moduleManifests.length;i++){
            IModuleManifest moduleManifest = moduleManifests[i];
            AbsModuleEntry moduleEntry = null;
            switch(moduleManifest.getModuleType()){
                case 1: // local module
                    moduleEntry = new ModuleEntryLocal();
                    // Only the first local manifest in array order becomes the default. With types
                    // [2, 1, 1], the entry built from index 1 is chosen.
                    if(mDefaultModuleEntry==null){
                        mDefaultModuleEntry = moduleEntry;
                    }
                    break;
                case 2: // dynamic module
                    moduleEntry = new ModuleEntryDynamic();
                    break;
            }
            if(moduleEntry!=null){
                moduleEntry.setBaseContext(mControllerCenter.getEnviroment().getApplicationContext());
                moduleEntry.setApplicationID(moduleManifest.getModuleApplication());
                moduleEntry.setModuleInfo(moduleManifest.getModuleInfo());
                // A duplicate module id replaces the earlier entry in the map. The default
                // reference, however, still points at the first local entry.
                mModuleMap.put(moduleManifest.getModuleInfo().getID(),moduleEntry);
                ControllerData[] controllers = moduleManifest.getControllerDatas();
                mControllerCenter.registerModuleControllers(moduleManifest.getModuleInfo().getID(),controllers);
            }
        }
        return true;
    }

    public IModuleEntry getModuleEntry(String moduleID){
        if(TextUtils.isEmpty(moduleID)){
            return null;
        }
        return mModuleMap.get(moduleID);
    }

    public IModuleEntry getDefaultModuleEntry(){
        // A fallback created here is never put into mModuleMap. For that reason destroy only drops
        // the reference and does not call destroy on it.
        if(mDefaultModuleEntry==null){
            mDefaultModuleEntry = new ModuleEntryLocal();
        }
        return mDefaultModuleEntry;
    }

    public void destroy(){
        Collection<IModuleEntry> moduleEntries = mModuleMap.values();
        for(IModuleEntry entry:moduleEntries){
            if(entry!=null){
                entry.destroy();
            }
        }
        mModuleMap.clear();
        mDefaultModuleEntry = null;
    }

    public boolean hasModuleLoading(){
        boolean result = false;
        Collection<IModuleEntry> moduleEntries = mModuleMap.values();
        for(IModuleEntry entry:moduleEntries){
            // load state 1: loading
            if(entry.getLoadState() == 1){
                result = true;
                break;
            }
        }
        return result;
    }
}
