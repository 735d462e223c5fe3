package com.r2.diablo.arch.powerpage.viewkit.engine;

import com.r2.diablo.arch.powerpage.viewkit.vfw.core.ViewEngine;

/**
 * A set of native components: registers each one's view holder creator on an engine.
 */
public interface INativeComponents {
    void registerViewHolder(ViewEngine engine);
}
