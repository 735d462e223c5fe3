/*
 * Node-based code preset to type 8, with zero size, an empty bounds Rect and an empty
 * SVGRenderNode array; bit 8 is the type bit SVGLoaderTep checks before caching.
 */
package cn.elravo.svg.template;

import android.graphics.Rect;

import cn.elravo.svg.SVGNodeCode;
import cn.elravo.svg.node.SVGRenderNode;

public class SVGLayoutCode extends SVGNodeCode{
    public SVGLayoutCode() {
        super();
        type = 8;
        width = 0;
        height = 0;
        bounds = new Rect();
        minHardwareApiLevel = 0;
        mRenderNodeArray = new SVGRenderNode[0];
    }

}
