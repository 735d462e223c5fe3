/*
 * Wraps one component's node of the page JSON and reads each property from that node on every
 * call, so data put into getData() shows at once in the type, fields, events and layout. The
 * children list starts empty and is edited in place by whoever holds it.
 */
package com.r2.diablo.arch.powerpage.core.datamodel.imp;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * One component of a page, over its node in the page's "data" JSON (tag, id, type, fields,
 * events). Its key is tag_id, as the page's hierarchy names it.
 */
public class DMComponent implements IDMComponent {
    private final JSONObject mData;
    private final String mContainerType;
    private final JSONObject mContainerInfo;
    private final List<IDMComponent> mChildren = new ArrayList<>();

    /**
     * A null node becomes an empty one, so the getters return null instead of throwing.
     */
    public DMComponent(JSONObject data, String containerType, JSONObject containerInfo) {
        mData = data != null ? data : new JSONObject();
        mContainerType = containerType;
        mContainerInfo = containerInfo;
    }

    @Override
    public String getKey() {
        // Tag "item" and id "3" give "item_3"; a missing tag or id shows as "null" in the key.
        return getTag() + "_" + getId();
    }

    @Override
    public String getType() {
        return mData.getString("type");
    }

    @Override
    public String getTag() {
        return mData.getString("tag");
    }

    @Override
    public String getId() {
        return mData.getString("id");
    }

    @Override
    public JSONObject getData() {
        return mData;
    }

    @Override
    public JSONObject getFields() {
        return mData.getJSONObject("fields");
    }

    @Override
    public JSONObject getEvents() {
        return mData.getJSONObject("events");
    }

    @Override
    public JSONObject getContainerInfo() {
        return mContainerInfo;
    }

    @Override
    public String getContainerType() {
        return mContainerType;
    }

    @Override
    public String getLayoutType() {
        // Type and style both sit under "layout"; without it both are null.
        JSONObject layout = mData.getJSONObject("layout");
        return layout != null ? layout.getString("type") : null;
    }

    @Override
    public JSONObject getLayoutStyle() {
        JSONObject layout = mData.getJSONObject("layout");
        return layout != null ? layout.getJSONObject("style") : null;
    }

    @Override
    public List<IDMComponent> getChildren() {
        // The live list, not a copy: inserting or removing a child changes this component's
        // children directly.
        return mChildren;
    }
}
