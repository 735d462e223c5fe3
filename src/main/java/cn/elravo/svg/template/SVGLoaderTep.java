/*
 * Loads NGSVGCode instances by resource id, keeps them in a SparseArray, and falls back to
 * loadCode on a miss.
 */
package cn.elravo.svg.template;

import android.util.SparseArray;

import cn.elravo.svg.ISVGLoader;
import cn.elravo.svg.NGSVGCode;

public class SVGLoaderTep implements ISVGLoader {

    private final SparseArray<NGSVGCode> svgCodeMap = new SparseArray<>();

    @Override
    public NGSVGCode loadCode(int resId) {
        return null;
    }

    @Override
    public String getBitmapStr(int resId) {
        //如果此处有bitmap的string，此处提供出来，注意虚拟机内存限制
        return "";
    }

    @Override
    public NGSVGCode get(int resId) {
        if (svgCodeMap.indexOfKey(resId) >= 0) {
            return svgCodeMap.get(resId);
        }
        NGSVGCode code = loadCode(resId);
        //布局类型的code不缓存
        if (code != null && (code.getType() & 8) != 8) {
            svgCodeMap.put(resId, code);
        }
        return code;
    }

}
