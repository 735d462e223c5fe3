package com.norrirel.superlaunch.task;

import com.taobao.orange.ICandidateCompare;

/**
 * Matches the "channel" candidate of remote configs: a config aimed at a channel applies when the
 * client's channel id is that channel.
 */
public class ChannelComPare implements ICandidateCompare {

    @Override
    public boolean equals(String clientValue, String serverValue) {
        return clientValue != null && clientValue.equals(serverValue);
    }
}
