package com.r2.diablo.arch.powerpage.core.common.model;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * One component of a page's data model: its identity (key, type, tag, id), its data and fields,
 * its events, how its container renders it, and its child components.
 */
public interface IDMComponent {

    String getKey();

    String getType();

    String getTag();

    String getId();

    JSONObject getData();

    JSONObject getFields();

    JSONObject getEvents();

    /** The template that renders the component: containerType, name, version, url. */
    JSONObject getContainerInfo();

    String getContainerType();

    String getLayoutType();

    JSONObject getLayoutStyle();

    List<IDMComponent> getChildren();
}
