/*
 * Models the channel list reply, whose payload holds a channel list and a state object. The
 * payload and its list are both created up front, so a new response starts with zero channels
 * instead of nulls.
 */
package com.zalbemex.boom.powerpage.api.model.pojo.ping_community.channel;

import com.zalbemex.boom.powerpage.data.ChannelDTO;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {
    public ListResponse() {
        super();
        data = new Result();
    }

    @ModelRef
    public static class Result {

        /**
         * channelList
         */
        public List<ChannelDTO> channelList;

        /**
         * state
         */
        public NGState state;

        public Result() {
            channelList = new ArrayList<ChannelDTO>();
        }
    }
}
