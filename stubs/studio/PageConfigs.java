// Stand-in for a package of the Taobao TStudio (debug studio) SDK (named so in the app's code), which no registry serves.
package studio;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/** Builds the studio messages of one business; payloads are JSON text. */
public class PageConfigs {
    private final String bizName;

    public PageConfigs(String bizName) {
        this.bizName = bizName;
    }

    public StudioMessage buildPageMessage(Map<String, Object> page) {
        return build("page", page);
    }

    public StudioMessage buildLogMessage(String log) {
        return new StudioMessage("log", bizName, log);
    }

    public StudioMessage buildFileMessage(Map<String, Object> file) {
        return build("file", file);
    }

    public StudioMessage buildItemClickMessage(Map<String, Object> item) {
        return build("itemClick", item);
    }

    public StudioMessage buildItemDataMessage(Map<String, Object> item) {
        return build("itemData", item);
    }

    private StudioMessage build(String type, Map<String, Object> payload) {
        return new StudioMessage(type, bizName, JSON.toJSONString(payload));
    }
}
