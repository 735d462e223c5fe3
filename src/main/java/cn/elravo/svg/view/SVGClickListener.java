/*
 * Callback that receives the SVGRenderNode a click is delivered for.
 */
package cn.elravo.svg.view;

import cn.elravo.svg.node.SVGRenderNode;

public interface SVGClickListener {

    void onClick(SVGRenderNode renderNode);

}
