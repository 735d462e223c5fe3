/*
 * Makes the given components the instance's list rows, in their order, through the adapter's
 * setData, which copies them and redraws every row.
 */
package com.r2.diablo.arch.powerpage.viewkit.vfw.instance.strategy;

import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent;
import com.r2.diablo.arch.powerpage.core.datamodel.imp.DMContext;
import com.r2.diablo.arch.powerpage.viewkit.vfw.core.ProcessContext;
import com.r2.diablo.arch.powerpage.viewkit.vfw.instance.UltronInstance;

import java.util.List;

/**
 * Shows the components it is given as the page's rows, in their order.
 */
public class DefaultDataProcessStrategy implements UltronInstance.IProcessor {
    private final DMContext mDMContext;
    private final UltronInstance mInstance;

    public DefaultDataProcessStrategy(DMContext dmContext, UltronInstance instance) {
        mDMContext = dmContext;
        mInstance = instance;
    }

    @Override
    public void onProcess(List<IDMComponent> components, ProcessContext processContext, DMContext dmContext) {
        // An empty list clears the page; because the adapter keeps a copy, later changes to
        // components show only after the next process.
        mInstance.getViewEngine().getAdapter().setData(components);
    }
}
