package com.zalbemex.ping.im.circle.pojo;

/**
 * One tab of a circle's post flow: its flow type and its title.
 */
public class FlowTabInfo {
    public int type;
    public String name;

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }
}
