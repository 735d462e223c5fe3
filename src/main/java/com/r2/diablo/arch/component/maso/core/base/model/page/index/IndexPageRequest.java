package com.r2.diablo.arch.component.maso.core.base.model.page.index;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGPage;

/**
 * Request data of an "index" paged API: the page asked for.
 */
@ModelRef
public class IndexPageRequest {
    public NGPage page = new NGPage();
}
