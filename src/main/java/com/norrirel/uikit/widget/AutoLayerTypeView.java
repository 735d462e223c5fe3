package com.norrirel.uikit.widget;

/**
 * A view that picks its layer type from what its drawables need.
 */
public interface AutoLayerTypeView {
    void fitLayerType();
}
