/*
 * Chains registered ISVGLoader instances in registration order and asks each in turn until one
 * returns usable content. An SVG code counts as usable when it is neither null nor a
 * DefaultSVGCode, and a bitmap string when it is non-empty. If none qualifies, the last loader's
 * result is returned, or the initial value when no loader is registered.
 */
package cn.elravo.svg;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.elravo.svg.adapter.DefaultSVGCode;

import java.util.ArrayList;
import java.util.List;

public final class SVGLoaderDelegate {
    private static List<ISVGLoader> svgLoaders = new ArrayList<ISVGLoader>(4);

    public static void registerSVGLoader(final ISVGLoader loader) {
        // Additions from other threads are posted to the main looper, so the list is only changed
        // there; a loader registered from a background thread is not consulted until that post
        // runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            svgLoaders.add(loader);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    svgLoaders.add(loader);
                }
            });
        }
    }

    public static NGSVGCode loadCode(int containerId) {
        NGSVGCode svgCode = null;
        for (ISVGLoader loader : svgLoaders) {
            svgCode = loader.loadCode(containerId);
            if (checkSvgCodeEmpty(svgCode) == false) {
                break;
            }
        }
        return svgCode;
    }

    public static NGSVGCode get(int containerId) {
        NGSVGCode svgCode = null;
        for (ISVGLoader loader : svgLoaders) {
            svgCode = loader.get(containerId);
            if (checkSvgCodeEmpty(svgCode) == false) {
                break;
            }
        }
        return svgCode;
    }

    private static boolean checkSvgCodeEmpty(NGSVGCode svgCode) {
        return svgCode == null || svgCode instanceof DefaultSVGCode;
    }

    /**
     *  从已注册的loader中获取bitmap对应的字符串
     */
    public static String getBitmapStr(int id) {
        String bitmapStr = "";
        for (ISVGLoader loader : svgLoaders) {
            bitmapStr = loader.getBitmapStr(id);
            //获取成功，则跳出循环，没有就接着向下一个loader寻求支持
            if (!TextUtils.isEmpty(bitmapStr)) {
                break;
            }
        }
        return bitmapStr;
    }

}
