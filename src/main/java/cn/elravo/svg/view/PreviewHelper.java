/*
 * Builds a preview drawable for SVGImageView and SVGLayout from their XML attributes. Each preview
 * method finds the app's generated R$styleable class by reflection and reads the tools_ attributes
 * ahead of the plain ones. It turns the chosen SVG reference into a simple name and instantiates
 * the class of that name under an icon subpackage. The lookup tries the app package first and then
 * a fallback package. Any failure along the way is swallowed, which leaves the view without a
 * preview drawable.
 */
package cn.elravo.svg.view;

import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import cn.elravo.svg.NGSVGCode;
import cn.elravo.svg.SVGConstantState;
import cn.elravo.svg.SimpleSVGDrawable;

import java.lang.reflect.Constructor;

public class PreviewHelper {
    private static final String RAW_PREFIX = "@raw/";
    private static final String DEFAULT_PKG_NAME = "cn.brivovia.gamemanager";//当前包名下找不到时的备用查找包名
    static void previewImage(SVGImageView svgImageView, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs != null) {
            try {
                // Attribute indices are read as static fields of the app's styleable class, so
                // these field names must match the declared styleable names exactly.
                Class<?> clazz = Class.forName(svgImageView.getContext().getPackageName() + ".R$styleable");
                int[] attr = (int[]) clazz.getField("SVGImageView").get(null);

                TypedArray a = svgImageView.getContext().obtainStyledAttributes(attrs, attr, defStyleAttr, defStyleRes);
                try {

                int tools_layer = a.getInt((Integer) clazz.getField("SVGImageView_tools_layer").get(null), -1);
                int tools_layerColor = a.getInt((Integer) clazz.getField("SVGImageView_tools_layerColor").get(null), 0);

                int layer = -1;
                int color = 0;


                // A tools layer wins and brings its tools color with it, even when that color is
                // unset and defaults to 0; otherwise both plain attributes are used.
                int currentLayer = tools_layer != -1 ? tools_layer : a.getInt((Integer) clazz.getField("SVGImageView_layer").get(null), -1);
                int currentLayerColor = tools_layer != -1 ? tools_layerColor : a.getInt((Integer) clazz.getField("SVGImageView_layerColor").get(null), 0);
                boolean toolsLayerColorSet = a.hasValue((Integer) clazz.getField("SVGImageView_layerColor").get(null)) || a.hasValue((Integer) clazz.getField("SVGImageView_tools_layerColor").get(null));
                // Setting only a color still turns on layer coloring, on layer 0: an unset layer
                // plus a set layerColor gives layer 0 with that color.
                if (currentLayer != -1 || toolsLayerColorSet) {
                    layer = currentLayer == -1 ? 0 : currentLayer;
                    color = currentLayerColor;
                }

                int toolsSvgId = a.getResourceId((Integer) clazz.getField("SVGImageView_tools_svg").get(null), 0);
                int currentSvgId = toolsSvgId != 0 ? toolsSvgId : a.getResourceId((Integer) clazz.getField("SVGImageView_svg").get(null), 0);
                String toolsSvgStr = a.getString((Integer) clazz.getField("SVGImageView_tools_svg").get(null));
                if (TextUtils.isEmpty(toolsSvgStr)) {
                    toolsSvgStr = a.getString((Integer) clazz.getField("SVGImageView_svg").get(null));
                }

                String currentSVGStr;


                // A raw string such as "@raw/ic_home" becomes "ic_home". Otherwise the resource
                // name is split at the slash, so "app:raw/ic_home" also yields "ic_home", and no
                // reference yields an empty name.
                if (!TextUtils.isEmpty(toolsSvgStr) && toolsSvgStr.contains(RAW_PREFIX)) {
                    currentSVGStr = getDrawableName(toolsSvgStr);
                } else {
                    currentSVGStr = currentSvgId != 0 ? svgImageView.getResources().getResourceName(currentSvgId).split("/")[1] : "";
                }

                // A null result means the class was not found or could not be built, so the
                // fallback package is tried next.
                SimpleSVGDrawable drawable = reflectSVGDrawable(currentSVGStr, svgImageView.getContext().getPackageName());
                if (drawable == null) {
                    drawable = reflectSVGDrawable(currentSVGStr, DEFAULT_PKG_NAME);
                }

                if (drawable != null) {
                    // The preview renders at device scale 1.0; the layer color is applied only
                    // when the checks above chose a layer.
                    drawable.setDeviceScale(1.0f);
                    if (layer != -1) {
                        drawable.setLayerColor(layer, color);
                    }
                    svgImageView.setSVGDrawable(drawable);
                }
                } finally {
                    // Recycled in finally so the TypedArray is released even when a reflective
                    // field lookup throws.
                    a.recycle();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Resolves the SVG the same way as previewImage but uses the SVGLayout styleable and has no
     * layer or color attributes.
     */
    static void previewLayout(SVGLayout svgLayout, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs != null) {
            try {
                Class<?> clazz = Class.forName(svgLayout.getContext().getPackageName() + ".R$styleable");
                int[] attr = (int[]) clazz.getField("SVGLayout").get(null);

                TypedArray a = svgLayout.getContext().obtainStyledAttributes(attrs, attr, defStyleAttr, defStyleRes);
                try {
                int toolsSvgId = a.getResourceId((Integer) clazz.getField("SVGLayout_tools_svg").get(null), 0);
                int currentSvgId = toolsSvgId != 0 ? toolsSvgId : a.getResourceId((Integer) clazz.getField("SVGLayout_svg").get(null), 0);
                String toolsSvgStr = a.getString((Integer) clazz.getField("SVGLayout_tools_svg").get(null));
                if (TextUtils.isEmpty(toolsSvgStr)) {
                    toolsSvgStr = a.getString((Integer) clazz.getField("SVGLayout_svg").get(null));
                }

                String currentSVGStr;


                if (!TextUtils.isEmpty(toolsSvgStr) && toolsSvgStr.contains(RAW_PREFIX)) {
                    currentSVGStr = getDrawableName(toolsSvgStr);
                } else {
                    currentSVGStr = currentSvgId != 0 ? svgLayout.getResources().getResourceName(currentSvgId).split("/")[1] : "";
                }

                SimpleSVGDrawable drawable = reflectSVGDrawable(currentSVGStr, svgLayout.getContext().getPackageName());
                if (drawable == null) {
                    drawable = reflectSVGDrawable(currentSVGStr, DEFAULT_PKG_NAME);
                }

                if (drawable != null) {
                    drawable.setDeviceScale(1.0f);
                    svgLayout.setSVGDrawable(drawable);
                }
                } finally {
                    a.recycle();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Loads <package>.icon.<name> through its no-argument constructor, casts it to NGSVGCode and
     * wraps it in a constant state with 0 as the first argument. Any exception, including a failed
     * cast, returns null.
     */
    private static SimpleSVGDrawable reflectSVGDrawable(String drawableClassName, String packageName) {
        try {
            Class<?> drawableClass = Class.forName(packageName + ".icon." + drawableClassName);
            Constructor<?> constructor = drawableClass.getDeclaredConstructor();
            Object instance = constructor.newInstance();
            return new SimpleSVGDrawable(new SVGConstantState(0, (NGSVGCode) instance));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Once the string contains the prefix, this drops as many leading characters as the prefix
     * has; null or prefix-free input is returned unchanged.
     */
    private static String getDrawableName(String str) {
        String res = str;
        if (str != null && str.contains(RAW_PREFIX)) {
            res = str.substring(RAW_PREFIX.length());
        }
        return res;
    }
}
