package com.r2.diablo.arch.component.maso.core.base.model;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;

/**
 * The page a list request asks for: page number (from 1) and page size.
 */
@ModelRef
public class NGPage {
    public int page = 1;
    public int size = 10;
}
