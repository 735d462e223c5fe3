package com.r2.diablo.arch.powerpage.core.datamodel;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent;

import java.util.List;

/**
 * A page's data model: the components parsed from its latest response.
 */
public interface IDMContext {
    List<IDMComponent> getComponents();

    /** The answer's "global" section, or null before any answer was parsed. */
    JSONObject getGlobal();
}
