/*
 * Turns a parsed page response into a tree of DXContainerModel objects for the container engine.
 * The JSON is first parsed by ParseResponseHelper into a DMContext, whose root IDMComponent is
 * then walked recursively. Each component's container info becomes a DXTemplateItem through
 * parseTemplateItem, and an optional EngineModelExchangeListener observes each template and each
 * finished model during the walk.
 */
package app.container;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent;
import com.r2.diablo.arch.powerpage.core.datamodel.imp.DMContext;
import com.r2.diablo.arch.powerpage.core.datamodel.imp.ParseResponseHelper;
import com.taobao.android.dinamicx.template.download.DXTemplateItem;
import com.taobao.android.dxcontainer.DXContainerModel;
import com.taobao.android.dxcontainer.life.EngineModelExchangeListener;

import java.util.ArrayList;
import java.util.List;

public class DxContainerConverter {
    /**
     * Returns null for null input, for a containerType other than "dinamicx" or "nativex", and for
     * a dinamicx entry whose version does not parse as a long.
     */
    public static DXTemplateItem parseTemplateItem(JSONObject json) {
        if (json == null) {
            return null;
        }
        String containerType = json.getString("containerType");
        if ("dinamicx".equals(containerType)) {
            DXTemplateItem templateItem = new DXTemplateItem();
            templateItem.name = json.getString("name");
            // -1 marks a missing version; e.g. version "12" becomes 12, while "abc" or an absent
            // version leaves -1 and the item is dropped below.
            templateItem.version = -1L;
            String versionText = json.getString("version");
            if (!TextUtils.isEmpty(versionText)) {
                try {
                    templateItem.version = Long.valueOf(versionText);
                } catch (NumberFormatException ignored) {
                }
            }
            // A dinamicx template without a valid version is rejected
            if (templateItem.version == -1L) {
                return null;
            }
            templateItem.templateUrl = json.getString("url");
            return templateItem;
        } else if (!"nativex".equals(containerType)) {
            return null;
        } else {
            // A nativex item gets only its name; version and url are not set here.
            DXTemplateItem nativeItem = new DXTemplateItem();
            nativeItem.name = json.getString("name");
            return nativeItem;
        }
    }

    public static DXContainerModel parseContainerModel(JSONObject json) {
        return parseContainerModelFromContext(json, new DMContext(true));
    }

    public static DXContainerModel parseContainerModelFromContext(JSONObject json, DMContext context) {
        ParseResponseHelper parseResponseHelper = new ParseResponseHelper(context);
        parseResponseHelper.parseResponse(json);
        // Builds from the root component only when isSuccess() is true; otherwise null.
        if (parseResponseHelper.isSuccess()) {
            return buildContainerModel(context.getRootComponent());
        }
        return null;
    }

    /**
     * Builds depth-first. The listener gets onTemplateCreated for a node before its children are
     * built, and onDXCModelCreated only after all of them, so a parent's model callback follows
     * those of its descendants. A null template item is still passed to the listener.
     */
    public static DXContainerModel buildContainerModelTree(IDMComponent component, EngineModelExchangeListener engineModelExchangeListener) {
        if (component == null) {
            return null;
        }
        DXContainerModel containerModel = new DXContainerModel();
        containerModel.setData(component.getData());
        containerModel.setRenderType(component.getContainerType());
        containerModel.setLayoutType(component.getLayoutType());
        containerModel.setStyleModel(component.getLayoutStyle());
        containerModel.setId(component.getKey());
        containerModel.setTag(component.getTag());
        DXTemplateItem templateItem = parseTemplateItem(component.getContainerInfo());
        containerModel.setTemplateItem(templateItem);
        if (engineModelExchangeListener != null) {
            engineModelExchangeListener.onTemplateCreated(templateItem);
        }
        if (component.getChildren() != null) {
            List<DXContainerModel> children = new ArrayList<>();
            // The list is attached before it is filled; a component with an empty child list ends
            // up with an empty list rather than none.
            containerModel.setChildren(children);
            for (IDMComponent childComponent : component.getChildren()) {
                // A null child component yields null here and is skipped, so it gets no parent
                // link and no place in the list.
                DXContainerModel childModel = buildContainerModelTree(childComponent, engineModelExchangeListener);
                if (childModel != null) {
                    childModel.setParent(containerModel);
                    children.add(childModel);
                }
            }
        }
        if (engineModelExchangeListener != null) {
            engineModelExchangeListener.onDXCModelCreated(containerModel);
        }
        return containerModel;
    }

    public static DXContainerModel buildContainerModel(IDMComponent component) {
        return buildContainerModelTree(component, null);
    }
}
