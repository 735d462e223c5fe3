package parsing;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent;
import com.r2.diablo.arch.powerpage.core.datamodel.imp.DMComponent;
import com.r2.diablo.arch.powerpage.core.datamodel.imp.DMContext;

import java.util.List;

/**
 * What the full and the delta parser of a page answer share: reading the answer's templates and
 * building components from the context's data and hierarchy.
 */
public abstract class ParseModuleBase {

    /** Parses the answer into the context; false when it gave no components. */
    public abstract boolean parseData(DMContext dmContext, JSONObject data);

    /** The answer's "container" section: {"data": [template, ...]}, each template listing its component types. */
    protected void parseContainer(DMContext dmContext, JSONObject data) {
        JSONObject container = data.getJSONObject("container");
        JSONArray templates = container != null ? container.getJSONArray("data") : null;
        if (templates == null) {
            return;
        }
        for (Object template : templates) {
            if (template instanceof JSONObject) {
                dmContext.putTemplate((JSONObject) template);
            }
        }
    }

    /** The component of the given key from the context's data, rendered by its type's template; null when no data. */
    public static IDMComponent buildComponent(DMContext dmContext, String key) {
        JSONObject componentData = key == null ? null : dmContext.getData().getJSONObject(key);
        if (componentData == null) {
            return null;
        }
        JSONObject template = dmContext.getTemplate(componentData.getString("type"));
        return new DMComponent(componentData, template != null ? template.getString("containerType") : null, template);
    }

    /** Builds the component of key and, by the hierarchy's structure, its subtree, adding each to out depth first. */
    public static IDMComponent buildTree(DMContext dmContext, String key, List<IDMComponent> out) {
        IDMComponent component = buildComponent(dmContext, key);
        if (component == null) {
            return null;
        }
        out.add(component);
        JSONArray childKeys = dmContext.getStructure().getJSONArray(key);
        if (childKeys != null) {
            for (Object childKey : childKeys) {
                IDMComponent child = buildTree(dmContext, String.valueOf(childKey), out);
                if (child != null) {
                    component.getChildren().add(child);
                }
            }
        }
        return component;
    }
}
