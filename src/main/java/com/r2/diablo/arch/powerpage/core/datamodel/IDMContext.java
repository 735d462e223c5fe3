package com.r2.diablo.arch.powerpage.core.datamodel;

import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent;

import java.util.List;

/**
 * A page's data model: the components parsed from its latest response.
 */
public interface IDMContext {
    List<IDMComponent> getComponents();
}
