package com.r2.diablo.arch.powerpage.viewkit.vfw.viewholder;

import com.r2.diablo.arch.powerpage.viewkit.vfw.core.ViewEngine;

/**
 * Makes the native view holder of one component type.
 */
public interface IViewHolderCreator {
    BaseNativeViewHolder create(ViewEngine engine);
}
