// Stand-in for the Taobao DXContainer SDK, which no registry serves: only what the app calls.
package com.taobao.android.dxcontainer;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.dinamicx.template.download.DXTemplateItem;

import java.util.List;

/** One node of the container tree. */
public class DXContainerModel {
    private String id;
    private String tag;
    private JSONObject data;
    private String renderType;
    private String layoutType;
    private Object styleModel;
    private DXTemplateItem templateItem;
    private DXContainerModel parent;
    private List<DXContainerModel> children;

    public void setId(String id) {
        this.id = id;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setRenderType(String renderType) {
        this.renderType = renderType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public void setStyleModel(Object styleModel) {
        this.styleModel = styleModel;
    }

    public void setTemplateItem(DXTemplateItem templateItem) {
        this.templateItem = templateItem;
    }

    public void setParent(DXContainerModel parent) {
        this.parent = parent;
    }

    public void setChildren(List<DXContainerModel> children) {
        this.children = children;
    }
}
