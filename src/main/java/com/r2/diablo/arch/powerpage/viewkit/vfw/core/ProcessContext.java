package com.r2.diablo.arch.powerpage.viewkit.vfw.core;

import com.r2.diablo.arch.powerpage.viewkit.vfw.dataloader.RenderRequest;
import com.r2.diablo.arch.powerpage.viewkit.vfw.instance.UltronInstance;

/**
 * What a data process strategy works in: the page instance and the render request whose data it
 * processes.
 */
public class ProcessContext {
    private final UltronInstance mInstance;
    private final RenderRequest mRenderRequest;

    public ProcessContext(UltronInstance instance, RenderRequest renderRequest) {
        mInstance = instance;
        mRenderRequest = renderRequest;
    }

    public UltronInstance getInstance() {
        return mInstance;
    }

    public RenderRequest getRenderRequest() {
        return mRenderRequest;
    }
}
