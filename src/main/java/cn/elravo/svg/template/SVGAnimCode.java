/*
 * Node-based code preset with type 4, zero width and height, and an empty PathRenderNode array.
 */
package cn.elravo.svg.template;

import cn.elravo.svg.SVGNodeCode;
import cn.elravo.svg.node.PathRenderNode;

public class SVGAnimCode extends SVGNodeCode {
    public SVGAnimCode() {
        super();
        type = 4;
        width = 0;
        height = 0;
        mRenderNodeArray = new PathRenderNode[0];
    }
}
