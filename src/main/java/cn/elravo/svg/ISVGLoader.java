/*
 * Looks up SVG codes and Base64 bitmap strings by integer key.
 */
package cn.elravo.svg;

public interface ISVGLoader {

    /**
     * 根据Id加载Code
     */
    NGSVGCode loadCode(int id);

    NGSVGCode get(int id);

    String getBitmapStr(int hashcode);
}
