package event;

import com.alibaba.fastjson.JSONObject;

/**
 * Posted on the event bus when a page's channel list arrives again: the channel component's
 * fields (its "channelList"), tagged with the page (its fragment's hash).
 * Joined here: events.ChannelFieldsEvent.
 */
public class ChannelFieldsEvent {
    public final JSONObject data;
    public final String tag;

    public ChannelFieldsEvent(JSONObject data, String tag) {
        this.data = data;
        this.tag = tag;
    }
}
