/*
 * Pairs a controller's class name with the names of the messages it handles.
 */
package com.r2.diablo.arch.component.msgbroker;

/**
 * 模块清单里的一个控制器：id 是控制器的类名，messages 是它处理的消息
 */
public class ControllerData {

    public String id;
    public String[] messages;

    public ControllerData(String id, String[] messages) {
        this.id = id;
        this.messages = messages;
    }
}
