package com.r2.diablo.arch.component.maso.core.network.net.model.paging;

/**
 * The paging of a {@link PageResult}.
 */
public class PageInfo {
}
