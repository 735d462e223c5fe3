package com.r2.diablo.arch.component.maso.core.base.model.page.index;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGPagination;

/**
 * Result of an "index" paged API: the paging the server reports.
 */
@ModelRef
public class IndexPageResponse {
    public NGPagination page;
}
