/*
 * Parses each incoming push message, keeps messages that carry activation data in AgooMsgStorage,
 * and routes receive, click and cancel events to a processor chosen by the message's module
 * string. The single instance is reached through getInstance, and init must run before any
 * dispatch; until then the processor map is empty and every event is silently dropped.
 */
package com.zalbemex.ping.agoo.dispatcher;

import android.os.Bundle;

import com.zalbemex.ping.agoo.api.pojo.AgooMsg;
import com.zalbemex.ping.agoo.parser.AgooMsgParser;
import com.zalbemex.ping.agoo.processor.GroupMessageProcessor;
import com.zalbemex.ping.agoo.processor.IMessageProcessor;
import com.zalbemex.ping.agoo.processor.OpMessageMessageProcessor;
import com.zalbemex.ping.agoo.processor.SystemMessageProcessor;
import com.zalbemex.ping.agoo.storage.AgooMsgStorage;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.HashMap;
import java.util.Map;

public class AgooMsgDispatcher {

    private static AgooMsgDispatcher sInstance = null;

    private AgooMsgDispatcher(){
    }

    public static AgooMsgDispatcher getInstance() {
        if (sInstance == null){
            synchronized (AgooMsgDispatcher.class){
                if (sInstance == null){
                    sInstance = new AgooMsgDispatcher();
                }
            }
        }
        return sInstance;
    }

    /**
     * Static, so all callers share the one registry. The keys are "group", "msg" and "sys"; a
     * message whose module has no entry, or a null module, gets no processor and nothing happens.
     */
    private static Map<String, IMessageProcessor> mProcessorMap = new HashMap<>();

    public void init(){
        // The emptiness check makes repeated init calls no-ops instead of replacing the registered
        // processors.
        if (mProcessorMap.isEmpty()){
            registerMessageProcessor("group", new GroupMessageProcessor());
            registerMessageProcessor("msg", new OpMessageMessageProcessor());
            registerMessageProcessor("sys", new SystemMessageProcessor());
        }
    }

    private void registerMessageProcessor(String module, IMessageProcessor processor){
        mProcessorMap.put(module, processor);
    }

    /**
     * A null result from the parser ends handling with no storage, broadcast or dispatch. For
     * activation messages the message is stored and the broadcast is sent before the module
     * processor runs.
     */
    public void handleMessageReceive(String msgId, String msgBody) {
        AgooMsg agooMsg = AgooMsgParser.parse(msgId, msgBody);
        if (agooMsg != null) {
            if (agooMsg.exts != null && agooMsg.exts.activationData != null){
                AgooMsgStorage.getInstance().putMsg(agooMsg);
                // The broadcast carries no payload, only the event name.
                Bundle bundle = Bundle.EMPTY;
                FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_has_new_activation_msg", bundle);
            }
            dispatchMessageReceive(agooMsg.getModule(), agooMsg);
        }
    }

    private void dispatchMessageReceive(String module, AgooMsg agooMsg){
        IMessageProcessor messageProcessor = mProcessorMap.get(module);
        if (messageProcessor != null){
            messageProcessor.onMessage(agooMsg);
        }
    }

    public void handleMessageClick(AgooMsg agooMsg) {
        if (agooMsg != null){
            String module = agooMsg.getModule();
            dispatchMessageClick(module, agooMsg);
        }
    }

    private void dispatchMessageClick(String module, AgooMsg agooMsg){
        IMessageProcessor messageProcessor = mProcessorMap.get(module);
        if (messageProcessor != null){
            messageProcessor.onClick(agooMsg);
        }
    }

    public void handleMessageCancel(AgooMsg agooMsg) {
        if (agooMsg != null){
            String module = agooMsg.getModule();
            dispatchMessageCancel(module, agooMsg);
        }
    }

    private void dispatchMessageCancel(String module, AgooMsg agooMsg){
        IMessageProcessor messageProcessor = mProcessorMap.get(module);
        if (messageProcessor != null){
            messageProcessor.onCancel(agooMsg);
        }
    }

}
