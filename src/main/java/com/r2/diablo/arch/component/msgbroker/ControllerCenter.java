/*
 * Maps controller ids to the module that owns them and creates each controller lazily on its first
 * lookup. registerModuleControllers stores a null placeholder for each valid controller id,
 * registers its messages with the broker, and records the owning module id. Later,
 * getMessageHandler asks that module's entry to load the controller, passes it the environment,
 * calls onInit, and caches it. The broker and module center are used without null checks, so they
 * must be set before any registration or lookup.
 */
package com.r2.diablo.arch.component.msgbroker;

import android.text.TextUtils;

import com.r2.diablo.arch.componnent.gundamx.core.Environment;

import java.util.HashMap;

/**
 * 控制中枢,用于处理所有的控制事件
 */
public class ControllerCenter {

    private Environment mEnv;
    private MsgBroker mMsgBroker;
    private ModuleCenter mModuleCenter;

    private HashMap<String,String> mControllerModuleIDMap;         //MessageHandler，对应的 moduleId
    private HashMap<String,IController> mControllerIDMap;          //MessageHandler 对应的IController实例

    public ControllerCenter(){
        mEnv = null;
        mMsgBroker = null;
        mModuleCenter = null;
        mControllerModuleIDMap = new HashMap<>(2);
        mControllerIDMap = new HashMap<>(2);
    }

    public void setEnvironment(Environment env){
        mEnv = env;
    }

    public void setModuleCenter(ModuleCenter moduleCenter){
        mModuleCenter = moduleCenter;
    }

    public Environment getEnviroment(){
        return mEnv;
    }

    public void setMsgBroker(MsgBroker msgBroker){
        mMsgBroker = msgBroker;
    }

    /**
     * Entries with an empty id or no messages are skipped. A repeated id overwrites the earlier
     * module mapping and resets its cached controller to null, so the controller is loaded again
     * on the next lookup.
     */
    public void registerModuleControllers(String moduleID,ControllerData[] controllerDatas){
        if(controllerDatas==null || controllerDatas.length==0){
            return;
        }
        for(int i=0;i<controllerDatas.length;i++){
            if(TextUtils.isEmpty(controllerDatas[i].id) || controllerDatas[i].messages==null ||
                    controllerDatas[i].messages.length==0){
                continue;
            }
            mControllerIDMap.put(controllerDatas[i].id,null);
            mMsgBroker.registerMessageHandler(controllerDatas[i].id,controllerDatas[i].messages);
            mControllerModuleIDMap.put(controllerDatas[i].id,moduleID);
        }
    }

    public IModuleEntry getModuleEntryBy(String messageHandlerID) {
        // Yields null for an unknown id, because the module id is then null and getModuleEntry
        // returns null for an empty id.
        return mModuleCenter.getModuleEntry(mControllerModuleIDMap.get(messageHandlerID));
    }

    public IMessageHandler getMessageHandler(String messageHandlerID) {
        if (TextUtils.isEmpty(messageHandlerID))
            return null;
        IController controller = mControllerIDMap.get(messageHandlerID);
        // A null value means either never loaded or not registered. If loadController returns
        // null, nothing is cached and the next call tries again.
        if(controller==null){
            IModuleEntry moduleEntry = mModuleCenter.getModuleEntry(mControllerModuleIDMap.get(messageHandlerID));
            if(moduleEntry==null)
                return null;
            controller = moduleEntry.loadController(messageHandlerID);
            if(controller!=null){
                // The environment is set before onInit, and the controller is cached only after
                // onInit returns.
                controller.setEnvironment(mEnv);
                controller.onInit();
                mControllerIDMap.put(messageHandlerID,controller);
            }
        }
        return controller;
    }
}
