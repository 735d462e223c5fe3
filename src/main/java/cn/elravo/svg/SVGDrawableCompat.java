/*
 * Builds Drawables from SVG resource ids through static shortcuts, and picks a view layer type
 * suited to a drawable. Every SVG path first calls SVGHelper.prepare() and then builds the
 * drawable from a new SVGConstantState, so each call returns a separate object. The selector
 * helpers wrap such drawables in a StateListDrawable, which shows the first entry whose state set
 * matches the view, so the order of addState calls decides which drawable wins when several states
 * hold at once. The layer-type methods rank types through a static priority table and return the
 * higher-ranked of two.
 */
package cn.elravo.svg;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.SparseIntArray;
import android.view.View;

import cn.elravo.svg.adapter.DefaultSVGCode;

/**
 * 提供创建Drawable的一些快捷方法
 */
public class SVGDrawableCompat {

    // LayerType到优先级的映射，值越小优先级越高
    private static SparseIntArray sLayerTypeMap = new SparseIntArray();
    static {
        // Software ranks 0, none 1 and hardware 2; getMinLayerType keeps whichever type has the
        // smaller number.
        sLayerTypeMap.put(View.LAYER_TYPE_SOFTWARE, 0);
        sLayerTypeMap.put(View.LAYER_TYPE_NONE, 1);
        sLayerTypeMap.put(View.LAYER_TYPE_HARDWARE, 2);
    }

    /**
     * Runs the one-time preparation before building, so callers need no separate setup call; the
     * id goes to SVGConstantState without any loader lookup here.
     */
    public static SimpleSVGDrawable getDrawable(int svgId) {
        SVGHelper.prepare();
        return new SVGConstantState(svgId).newDrawable();
    }


    /**
     * Prefers the SVG code the registered loaders hold for this id; when they give null or only a
     * DefaultSVGCode placeholder, the id is loaded as an ordinary Android resource through
     * Resources.getDrawable instead, which is why the return type is Drawable.
     */
    public static Drawable getCompatDrawable(Context context, int drawableId) {
        SVGHelper.prepare();
        Drawable drawable = null;
        NGSVGCode svgCode = SVGLoaderDelegate.get(drawableId);
        if (svgCode != null && !(svgCode instanceof DefaultSVGCode)) {
            drawable = new SVGConstantState(drawableId, svgCode).newDrawable();
        } else {
            drawable = context.getResources().getDrawable(drawableId);
        }
        return drawable;
    }


    /**
     * Calls mutateNGSVGCode on a drawable built just for this call.
     */
    public static SimpleSVGDrawable getMutateDrawable(int svgId) {
        return getDrawable(svgId).mutateNGSVGCode();
    }

    /**
     * 获取Drawable，并且给这个Drawable顶层设置一个颜色
     * @param chooseColor 颜色id Color的id
     */
    public static Drawable getDrawableWithTopColor(Context context, int svgId, int chooseColor) {
        // The drawable is mutated before the color is set, and the color id is resolved to a color
        // value through Resources.getColor.
        SimpleSVGDrawable svgDrawable = SVGDrawableCompat.getDrawable(svgId).mutateNGSVGCode();
        svgDrawable.setTopLayerColor(context.getResources().getColor(chooseColor));
        return svgDrawable;
    }

    /**
     * 获取Drawable，并且给这个Drawable底色设置一个颜色
     * @param floorColorId 颜色id Color的id
     */
    public static Drawable getDrawableWithFloorColor(Context context, int svgId, int floorColorId) {
        // Same steps as getDrawableWithTopColor, but the resolved color goes to the floor layer.
        SimpleSVGDrawable svgDrawable = SVGDrawableCompat.getDrawable(svgId).mutateNGSVGCode();
        svgDrawable.setFloorLayerColor(context.getResources().getColor(floorColorId));
        return svgDrawable;
    }

    /**
     * 获取选中时背景变色
     * @param selectSvgId Unpress selected图标
     * @param chooseColor 要改变的颜色
     */
    public static StateListDrawable getSelectSelectorDrawableWithFloorColor(Context context, int selectSvgId, int chooseColor){
        // Selected views get the floor-colored copy; the -state_selected entry matches every
        // unselected view and shows a plain drawable of the same id.
        StateListDrawable selectSelectorDrawable = new StateListDrawable();
        selectSelectorDrawable.addState(new int[] { android.R.attr.state_selected },
                SVGDrawableCompat.getDrawableWithFloorColor(context, selectSvgId, chooseColor));
        selectSelectorDrawable.addState(new int[] { -android.R.attr.state_selected },
                SVGDrawableCompat.getDrawable(selectSvgId));
        return selectSelectorDrawable;
    }

    public static StateListDrawable getCheckedSelectorDrawable(int uncheckSvgId, int checkSvgId) {
       StateListDrawable stateListDrawable = new StateListDrawable();
       // Checked views show checkSvgId and all others uncheckSvgId; each entry is its own drawable
       // instance.
       stateListDrawable.addState(new int[]{android.R.attr.state_checked}, SVGDrawableCompat.getDrawable(checkSvgId));
       stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, SVGDrawableCompat.getDrawable(uncheckSvgId));
       return stateListDrawable;
    }

    public static StateListDrawable getCheckedSelectorDrawableWithFloorColor(Context context, int uncheckSvgId, int bgColor) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // Both entries are built from uncheckSvgId: checked views show it with bgColor on the
        // floor layer, unchecked views show it plain.
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, SVGDrawableCompat.getDrawableWithFloorColor(context, uncheckSvgId, bgColor));
        stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, SVGDrawableCompat.getDrawable(uncheckSvgId));
        return  stateListDrawable;
    }

    public static StateListDrawable getSelectorDrawable(int uncheckSvgId, int pressSvgId){
        StateListDrawable stateListDrawable = new StateListDrawable();
        // Entries are matched in order: pressed, then selected, then not-pressed. A view that is
        // selected but not pressed therefore shows pressSvgId, since the selected entry comes
        // before the -state_pressed one; a view neither pressed nor selected falls to
        // uncheckSvgId.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, SVGDrawableCompat.getDrawable(pressSvgId));
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, SVGDrawableCompat.getDrawable(pressSvgId));
        stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, SVGDrawableCompat.getDrawable(uncheckSvgId));
        return stateListDrawable;
    }

    public static StateListDrawable getCheckAndPressDrawable(int normalSvgId, int checkSvgId, int pressSvgId) {
        // Zero means no drawable in the five-id overload, so no selected or disabled entry is
        // added.
        return getSelectorDrawable(normalSvgId, pressSvgId, 0, checkSvgId, 0);
    }

    public static StateListDrawable getCheckAndPressDrawable(Drawable normalDrawable, Drawable checkedDrawable, Drawable pressDrawable) {
        // Passing null for selected and disabled makes the five-drawable overload skip those
        // entries.
        return getSelectorDrawable(normalDrawable, pressDrawable, null, checkedDrawable, null);
    }

    /**
     * 获取一个根据状态改变可选中的SVGDrawable。
     * 默认状态时是normalDrawable，按下及选中状态时是pressedDrawable
     */
    public static StateListDrawable getSelectorDrawable(Drawable normalDrawable, Drawable pressedDrawable){
        StateListDrawable stateListDrawable = new StateListDrawable();
        // Same order as the id-based overload: pressed, then selected, then any non-pressed state.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, pressedDrawable);
        stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, normalDrawable);
        return stateListDrawable;
    }

    /**
     * 通过颜色获取一个按下时显示顶层颜色、默认不显示的Drawable
     */
    public static StateListDrawable getSelectorDrawableWithTopColor(Context context, int normalSvgId, int bgColor){
        StateListDrawable stateListDrawable = new StateListDrawable();
        // Pressed views show the top-colored copy; every unpressed view shows a plain drawable of
        // the same id.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, SVGDrawableCompat.getDrawableWithTopColor(context, normalSvgId, bgColor));
        stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, SVGDrawableCompat.getDrawable(normalSvgId));
        return stateListDrawable;
    }

    /**
     * 通过背景颜色获取一个按下时显示背景、默认不显示的Drawable
     */
    public static StateListDrawable getSelectorDrawableWithFloorColor(Context context, int normalSvgId, int bgColor){
        StateListDrawable stateListDrawable = new StateListDrawable();
        // Pressed views show the floor-colored copy; every unpressed view shows a plain drawable
        // of the same id.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, SVGDrawableCompat.getDrawableWithFloorColor(context, normalSvgId, bgColor));
        stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, SVGDrawableCompat.getDrawable(normalSvgId));
        return stateListDrawable;
    }

    /**
     * 获取一个根据状态改变可选中的SVGDrawable。
     * 默认状态时是normalSvgId，按下状态时是pressSvgId，选择时是selectSvgId，不可用时是disableSvgId。
     *
     * @param normalSvgId 正态Svg
     * @param pressSvgId 按下时使用的Svg资源id
     * @param selectSvgId 选中时使用的Svg资源id
     * @param checkSvgId 选中时使用的Svg资源id
     * @param disableSvgId 不可用时使用的Svg资源id
     */
    public static StateListDrawable getSelectorDrawable(int normalSvgId, int pressSvgId, int selectSvgId, int checkSvgId, int disableSvgId){
        // An id of 0 yields null, which the drawable overload treats as an absent state; for
        // example (n, p, 0, c, 0) gives entries only for pressed, checked and the default.
        Drawable normalDrawable = normalSvgId != 0? getDrawable(normalSvgId) : null;
        Drawable pressDrawable = pressSvgId != 0? getDrawable(pressSvgId) : null;
        Drawable selectedDrawable = selectSvgId != 0? getDrawable(selectSvgId) : null;
        Drawable checkedDrawable = checkSvgId != 0? getDrawable(checkSvgId) : null;
        Drawable disableDrawable = disableSvgId != 0? getDrawable(disableSvgId) : null;
        return getSelectorDrawable(normalDrawable, pressDrawable, selectedDrawable, checkedDrawable, disableDrawable);
    }

    /**
     *  获取一个根据状态改变可选中的SVGDrawable。
     * 默认状态时是normalDrawable，按下状态时是pressDrawable，选择时是selectedDrawable，不可用时是disableDrawable。
     */
    public static StateListDrawable getSelectorDrawable(Drawable normalDrawable, Drawable pressDrawable, Drawable selectedDrawable, Drawable checkedDrawable, Drawable disableDrawable) {

        // Entries are checked in this order: pressed while enabled, selected, disabled, checked,
        // then the empty state set, which matches any state. So a view that is both selected and
        // disabled shows selectedDrawable, and a pressed but disabled view skips the first entry.
        // When normalDrawable is null there is no catch-all entry, and a view matching none of the
        // added sets matches no entry.
        StateListDrawable d = new StateListDrawable();
        if (pressDrawable != null) {
            d.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, pressDrawable);
        }
        if (selectedDrawable != null) {
            d.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
        }
        if (disableDrawable != null) {
            d.addState(new int[]{-android.R.attr.state_enabled}, disableDrawable);
        }
        if (checkedDrawable != null) {
            d.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
        }
        if (normalDrawable != null) {
            d.addState(new int[]{}, normalDrawable);
        }
        return d;
    }

    /**
     * 获取一个根据状态改变可选中的SVGDrawable。
     */
    public static StateListDrawable getEnableDrawable(Drawable normalDrawable, Drawable disableDrawable){
        StateListDrawable d = new StateListDrawable();
        // The disabled entry precedes the empty catch-all, so disabled views show disableDrawable
        // and all others normalDrawable.
        d.addState(new int[]{-android.R.attr.state_enabled}, disableDrawable);
        d.addState(new int[]{}, normalDrawable);
        return d;
    }

    /**
     * 获取SVG对应的Drawable,并设置Drawable的像素尺寸
     *
     * @param svgId SVG资源id
     * @param width 像素个数
     * @param height 像素个数
     */
    public static SimpleSVGDrawable getDrawableWithPxSize(int svgId, int width, int height){
        // Bounds are set in pixels from the origin; for example 48 and 48 give a bounds rect of
        // (0, 0, 48, 48).
        SimpleSVGDrawable simpleSVGDrawable = getDrawable(svgId);
        simpleSVGDrawable.setBounds(0, 0, width, height);
        return simpleSVGDrawable;
    }

    /**
     * 返回drawable适合的LayerType（底层为SVGDrawable）
     */
    public static int getFitLayerType(Drawable drawable){
        // SVG drawables report hardware or software from isUseHardwareLayer(); any other drawable,
        // null included, gives LAYER_TYPE_NONE.
        if(drawable instanceof SimpleSVGDrawable){
            SimpleSVGDrawable sd = (SimpleSVGDrawable) drawable;
            return sd.isUseHardwareLayer() ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_SOFTWARE;
        }

        return View.LAYER_TYPE_NONE;
    }

    /**
     * 获取适合maxLayerType的LayerType（底层为SVGDrawable）
     * 如maxLayerType为最高优先级，会采用drawable适合的LayerType，如maxLayerType优先级更低，那么得到的LayerType仍以maxLayerType为主
     * @param maxLayerType 最高优先级的layerType
     */
    public static int getFitLayerType(Drawable drawable, int maxLayerType){
        // Example: an SVG drawable that wants hardware, with maxLayerType software, compares ranks
        // 2 and 0, so software is returned; with maxLayerType hardware, the drawable's own type is
        // returned.
        int layerType = getFitLayerType(drawable);
        return getMinLayerType(layerType, maxLayerType);
    }

    /**
     * Looks up both ranks and returns the type with the smaller one, returning layerType on a tie.
     * SparseIntArray.get gives 0 for an unmapped key, so a value outside the three types ranks
     * like software. Example: hardware (2) against none (1) returns none.
     */
    public static int getMinLayerType(int layerType, int layerTypeFirst){
        int selfPower = sLayerTypeMap.get(layerType);
        int firstPower = sLayerTypeMap.get(layerTypeFirst);
        int minPower = Math.min(selfPower, firstPower);
        return selfPower == minPower ? layerType : layerTypeFirst;
    }
}
