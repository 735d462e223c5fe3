package com.r2.diablo.arch.powerpage.viewkit.vfw.instance.strategy;

import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent;
import com.r2.diablo.arch.powerpage.core.datamodel.imp.DMContext;
import com.r2.diablo.arch.powerpage.viewkit.vfw.core.ProcessContext;
import com.r2.diablo.arch.powerpage.viewkit.vfw.instance.UltronInstance;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the page's component tree out as lines: the components that hold no others, in page
 * order (the root and the sections that only group their children are not lines of their own),
 * and hands them to the processor it wraps.
 */
public class BundleLineDataProcessStrategy implements UltronInstance.IProcessor {
    private final UltronInstance.IProcessor mProcessor;

    public BundleLineDataProcessStrategy(UltronInstance.IProcessor processor) {
        mProcessor = processor;
    }

    @Override
    public void onProcess(List<IDMComponent> components, ProcessContext processContext, DMContext dmContext) {
        List<IDMComponent> lines = new ArrayList<>();
        for (IDMComponent component : components) {
            if (component.getChildren().isEmpty()) {
                lines.add(component);
            }
        }
        mProcessor.onProcess(lines, processContext, dmContext);
    }
}
