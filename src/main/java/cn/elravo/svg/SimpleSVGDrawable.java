/*
 * Wraps an NGSVGCode as an Android Drawable that scales it to its bounds and lets callers recolor,
 * restyle and fill it. onBoundsChange computes a scale for each axis, and draw pushes those scales
 * into the code through prepareRender before rendering onto the canvas. Shader, mask-filter and
 * shadow overrides are buffered in sparse arrays and copied into the code's own arrays only on the
 * next draw. Color edits write straight into the code's color array. Bitmap, text, progress and
 * reset calls take effect only when the code is an SVGNodeCode.
 */
package cn.elravo.svg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.MaskFilter;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import cn.elravo.svg.node.SVGRenderNode;

public class SimpleSVGDrawable extends Drawable {
    private final String TAG = "SimpleSVGDrawable";
    public static final int DENSITY_NONE = 0;

    protected Rect bounds;
    /**
     * Converts SVG units to pixels for the intrinsic size and padding, and replaces the scale on
     * any axis the code's type marks as fixed.
     */
    protected float mDeviceScale = 1f;
    protected float mScaleX = 1f;
    protected float mScaleY = 1f;
    /**
     * Shared state handed out by getConstantState and used by mutateNGSVGCode and cloneDrawable to
     * obtain fresh code instances.
     */
    protected SVGConstantState mSvgState;
    protected NGSVGCode mNGSVGCode;
    /**
     * Pending overrides keyed by index into the code's arrays; prepareRender copies them across
     * while invalid is set.
     */
    protected SparseArray<ShadowLayer> shadowLayers = new SparseArray<>();
    protected SparseArray<Shader> shaders = new SparseArray<>();
    protected SparseArray<MaskFilter> maskFilters = new SparseArray<>();
    /**
     * Set by every setLayer* call and cleared after the pending overrides have been copied into
     * the code.
     */
    private boolean invalid = false;
    /**
     * Ensures initCode runs at most once, on the first draw, and never for SVGNodeCode instances.
     */
    private boolean mHasInit = false;

    public SimpleSVGDrawable(SVGConstantState svgState) {
        mSvgState = svgState;
        mNGSVGCode = svgState.getNGSVGCode();
        // Device scale starts at half the reported screen density; setDeviceScale can override it.
        mDeviceScale = SVGHelper.getScreenDensity() / 2f;
    }

    /**
     * Lets the caller supply a code object separate from the one the state holds.
     */
    public SimpleSVGDrawable(SVGConstantState svgState, NGSVGCode ngsvgCode) {
        mSvgState = svgState;
        mNGSVGCode = ngsvgCode;
        mDeviceScale = SVGHelper.getScreenDensity() / 2f;
    }

    public void draw(Canvas canvas) {
        if (mNGSVGCode != null){
            prepareRender();
            // The current thread's looper is passed along, and it is null on threads that have
            // none.
            mNGSVGCode.render(canvas, Looper.myLooper(), getBounds());
        }
    }

    private void prepareRender(){
        if (mNGSVGCode == null) {
            return;
        }
        mNGSVGCode.scaleX = mScaleX;
        mNGSVGCode.scaleY = mScaleY;
        // Initialisation is deferred until the first draw rather than done in the constructor.
        if (!mHasInit && !(this.mNGSVGCode instanceof SVGNodeCode)) {
            mNGSVGCode.initCode();
        }
        mHasInit = true;
        if (invalid) {
            // For an SVGNodeCode nothing is copied and invalid stays true, so buffered overrides
            // never reach it.
            if (!(this.mNGSVGCode instanceof SVGNodeCode)) {
                if (shadowLayers.size() > 0) {
                    for (int i = 0; i < shadowLayers.size(); i++) {
                        int key = shadowLayers.keyAt(i);
                        // Each key is used directly as an array index, so it must lie within the
                        // code's shadow-layer array.
                        mNGSVGCode.getShadowLayers()[key] = shadowLayers.get(key);
                    }
                }

                if (shaders.size() > 0) {
                    for (int i = 0; i < shaders.size(); i++) {
                        int key = shaders.keyAt(i);
                        mNGSVGCode.getShaders()[key] = shaders.get(key);
                    }
                }

                if (maskFilters.size() > 0) {
                    for (int i = 0; i < maskFilters.size(); i++) {
                        int key = maskFilters.keyAt(i);
                        mNGSVGCode.getMaskFilters()[key] = maskFilters.get(key);
                    }
                }
                // Cleared only after all three maps have been copied; entries stay in the maps and
                // are copied again after any later setter call.
                invalid = false;
            }
        }
    }

    protected void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        if(mNGSVGCode != null){
            // type bit 1: fixed horizontal scale, bit 2: fixed vertical scale
            mScaleX = ((mNGSVGCode.getType() & 1) == 1) ? mDeviceScale : ((getBounds().width() * 1.0f) / mNGSVGCode.getWidth());
            mScaleY = ((mNGSVGCode.getType() & 2) == 2) ? mDeviceScale : ((getBounds().height() * 1.0f) / mNGSVGCode.getHeight());
            mNGSVGCode.onBoundsChange(rect,mScaleX,mScaleY);
        }
    }

    public void setAlpha(int alpha) {
    }

    public void setColorFilter(ColorFilter cf) {
    }

    public int getOpacity() {
        return 0;
    }

    public int getChangingConfigurations() {
        return super.getChangingConfigurations() | mSvgState.mChangingConfigurations;
    }

    public ConstantState getConstantState() {
        // Records this drawable's current changing configurations in the shared state before
        // handing it out.
        mSvgState.mChangingConfigurations = super.getChangingConfigurations();
        return mSvgState;
    }

    public int getIntrinsicWidth() {
        return (this.mNGSVGCode != null) ? getDensityPx(this.mNGSVGCode.getWidth()) : super.getIntrinsicWidth();
    }

    public int getIntrinsicHeight() {
        return (this.mNGSVGCode != null) ? getDensityPx(this.mNGSVGCode.getHeight()) : super.getIntrinsicHeight();
    }

    public boolean getPadding(Rect padding) {
        if (this.mNGSVGCode != null && this.mNGSVGCode.getPadding(padding)) {
            // Each side is scaled and rounded like the intrinsic size, so a left value of 4 at
            // device scale 1.5 becomes 6.
            padding.left = getDensityPx(padding.left);
            padding.top = getDensityPx(padding.top);
            padding.right = getDensityPx(padding.right);
            padding.bottom = getDensityPx(padding.bottom);
            // Reports padding only if at least one side is still nonzero after scaling.
            return (padding.left | padding.top | padding.right | padding.bottom) != 0;
        }
        return super.getPadding(padding);
    }

    public int getDensityPx(float size){
        // Adding 0.5 before truncation rounds non-negative results to the nearest pixel: scale 1.5
        // and size 11 give 16.5, which becomes 17.
        return (int) (mDeviceScale * size + 0.5f);
    }

    public void setDeviceScale(float deviceScale){
        mDeviceScale = deviceScale;
    }

    public SimpleSVGDrawable mutateNGSVGCode() {
        // Swaps in the instance returned by getNewInstance and builds a matching state around it,
        // so this drawable no longer refers to the previous code or state objects; returns this
        // for chaining.
        mNGSVGCode = mNGSVGCode.getNewInstance(mSvgState.getId());
        mSvgState = new SVGConstantState(mSvgState.getId(), mNGSVGCode);
        return this;
    }

    public SimpleSVGDrawable cloneDrawable() {
        // Builds a separate drawable from a new state and new code instance and leaves this
        // drawable unchanged.
        return new SVGConstantState(mSvgState.getId(), mNGSVGCode.getNewInstance(mSvgState.getId())).newDrawable();
    }

    public void setLayerColor(int layerIndex, int color) {
        // Recolors the whole run of equal consecutive colors that starts at the path mapped from
        // the layer index.
        int index = getPathIndexByLayerIndex(layerIndex);
        // An index equal to the array length, returned for a layer index past the last run, makes
        // the call a no-op.
        if (mNGSVGCode != null && mNGSVGCode.getColors() != null && index < mNGSVGCode.getColors().length) {
            int curLayerColor = mNGSVGCode.getColors()[index];
            mNGSVGCode.getColors()[index] = color;
            for (int i = index + 1; i < mNGSVGCode.getColors().length; i++) {
                if(mNGSVGCode.getColors()[i] == curLayerColor){
                    mNGSVGCode.getColors()[i] = color;
                }else{
                    break;
                }
            }
            // Walks backwards as well, so every adjacent path that shared the old color takes the
            // new one.
            for (int i = index - 1; i >=0 ; i--) {
                if(mNGSVGCode.getColors()[i] == curLayerColor){
                    mNGSVGCode.getColors()[i] = color;
                }else{
                    break;
                }
            }
        }
    }

    /**
     * Treats each run of equal consecutive colors as one layer and returns the first path index of
     * the requested run. For example, with colors A,A,B,B,C and layerIndex 2, the counter reaches
     * 2 at i = 4 and the method returns 4. A layerIndex of 0 or less returns 0, a value past the
     * last run returns the array length, and a missing code or color array returns 0.
     */
    public int getPathIndexByLayerIndex(int layerIndex) {
        int pathIndex = 0;
        if (mNGSVGCode != null && mNGSVGCode.getColors() != null && mNGSVGCode.getColors().length > 0) {
            int curColor = mNGSVGCode.getColors()[0];
            int realIndex = 0;
            for (int i = 0; i < mNGSVGCode.getColors().length; i++) {
                if(curColor != mNGSVGCode.getColors()[i]){
                    realIndex ++;
                    curColor = mNGSVGCode.getColors()[i];
                }
                if(realIndex >= layerIndex){
                    return pathIndex;
                }else {
                    pathIndex ++;
                }
            }
        }
        return pathIndex;
    }

    public void setPathColor(int pathIndex, int color) {
        // Changes a single path without extending the change to neighbours of the same color.
        if (mNGSVGCode != null && mNGSVGCode.getColors() != null && pathIndex < mNGSVGCode.getColors().length) {
            mNGSVGCode.getColors()[pathIndex] = color;
        }
    }

    /**
     * The top layer is the run of equal colors ending at the last path; the whole run is
     * recolored.
     */
    public void setTopLayerColor(int color) {
        if (mNGSVGCode != null && mNGSVGCode.getColors() != null && mNGSVGCode.getColors().length > 0) {
            int index = mNGSVGCode.getColors().length - 1;
            int curLayerColor = mNGSVGCode.getColors()[index];
            mNGSVGCode.getColors()[index] = color;
            for (int i = index - 1; i >=0 ; i--) {
                if(mNGSVGCode.getColors()[i] == curLayerColor){
                    mNGSVGCode.getColors()[i] = color;
                }else{
                    break;
                }
            }
        }
    }

    /**
     * The floor layer is the run of equal colors starting at path 0; the whole run is recolored.
     */
    public void setFloorLayerColor(int color) {
        if (mNGSVGCode != null && mNGSVGCode.getColors() != null && mNGSVGCode.getColors().length > 0) {
            int curLayerColor = mNGSVGCode.getColors()[0];
            mNGSVGCode.getColors()[0] = color;
            for (int i = 1; i < mNGSVGCode.getColors().length ; i++) {
                if(mNGSVGCode.getColors()[i] == curLayerColor){
                    mNGSVGCode.getColors()[i] = color;
                }else{
                    break;
                }
            }
        }
    }

    public void setLayerShader(int index, Shader shader) {
        // Takes effect at the next draw, through prepareRender.
        shaders.put(index, shader);
        invalid = true;
    }

    public void setLayerShader(Shader shader) {
        // The overloads without an index target index 0.
        setLayerShader(0, shader);
    }

    public void setLayerMaskFilter(int index, MaskFilter maskFilter) {
        maskFilters.put(index, maskFilter);
        invalid = true;
    }

    public void setLayerMaskFilter(MaskFilter maskFilter) {
        setLayerMaskFilter(0, maskFilter);
    }

    public void setLayerShadowLayers(int index, float radius, float dx, float dy, int shadowColor){
        // The shadow parameters are wrapped in a ShadowLayer that is stored until the next draw
        // copies it into the code.
        shadowLayers.put(index, new ShadowLayer(radius, dx, dy, shadowColor));
        invalid = true;
    }
    public void setLayerShadowLayers(float radius, float dx, float dy, int shadowColor){
        setLayerShadowLayers(0, radius, dx,dy,shadowColor);
    }

    public boolean isUseHardwareLayer(){
        return (mNGSVGCode != null && mNGSVGCode.isUseHardwareLayer());
    }

    public void lockBitmap(){
        if(mNGSVGCode != null){
            mNGSVGCode.lockBitmap();
        }
    }

    public void unlockBitmap(){
       if(mNGSVGCode != null){
            mNGSVGCode.unlockBitmap(false);
        }
    }

    public void setBitmap(String tag,Bitmap bmp){
        setBitmap(tag,bmp,0);
    }

    /**
     * Applies only to SVGNodeCode; other codes ignore the call, and invalidateSelf requests a
     * redraw.
     */
    public void setBitmap(String tag,Bitmap bmp,int scaleType){
        // The one-argument overload forwards a scaleType of 0.
        if(mNGSVGCode != null && mNGSVGCode instanceof SVGNodeCode){
            ((SVGNodeCode)mNGSVGCode).setBitmap(tag,bmp,scaleType);
            invalidateSelf();
        }
    }

    public void setBitmap(String tag,Bitmap bmp,int scaleType,int color){
        if(mNGSVGCode != null && mNGSVGCode instanceof SVGNodeCode){
            ((SVGNodeCode)mNGSVGCode).setBitmap(tag,bmp,scaleType,color);
            invalidateSelf();
        }
    }

    public void setBitmap(String tag,Bitmap bmp,int scaleType,NGSVGCode defaultNgsvgCode){
        if(mNGSVGCode != null && mNGSVGCode instanceof SVGNodeCode){
            ((SVGNodeCode)mNGSVGCode).setBitmap(tag,bmp,scaleType,defaultNgsvgCode);
            invalidateSelf();
        }
    }

    public void setText(String tag,String text){
        // As with the other tag-based setters, the text reaches only an SVGNodeCode and the
        // drawable is then invalidated.
        if(mNGSVGCode != null && mNGSVGCode instanceof SVGNodeCode){
            ((SVGNodeCode)mNGSVGCode).setText(tag,text);
            invalidateSelf();
        }
    }

    public void setText(String tag,String text,int textGravity){
        if(mNGSVGCode != null && mNGSVGCode instanceof SVGNodeCode){
            ((SVGNodeCode)mNGSVGCode).setText(tag,text,textGravity);
            invalidateSelf();
        }
    }

    public void setText(String tag,String text,int textGravity,int maxLine){
        if(mNGSVGCode != null && mNGSVGCode instanceof SVGNodeCode){
            ((SVGNodeCode)mNGSVGCode).setText(tag,text,textGravity,maxLine);
            invalidateSelf();
        }
    }

    public void setText(String tag, String text, int textGravity, int maxLine, float lineSpacing, TextUtils.TruncateAt truncateAt){
        if(mNGSVGCode != null && mNGSVGCode instanceof SVGNodeCode){
            ((SVGNodeCode)mNGSVGCode).setText(tag,text,textGravity,maxLine,lineSpacing,truncateAt);
            invalidateSelf();
        }
    }

    public void setProgress(String tag, float progress){
        if(mNGSVGCode != null && mNGSVGCode instanceof SVGNodeCode){
            ((SVGNodeCode)mNGSVGCode).setProgress(tag,progress);
            invalidateSelf();
        }
    }

    public void reset(){
        // Resets an SVGNodeCode and requests a redraw; other code types are left untouched.
        if(mNGSVGCode != null && mNGSVGCode instanceof SVGNodeCode){
            ((SVGNodeCode)mNGSVGCode).reset();
            invalidateSelf();
        }
    }

    public SVGRenderNode[] getRenderNode() {
        // Returns null when there is no code to draw.
        if(mNGSVGCode != null){
            return mNGSVGCode.getGlyphDataArray();
        }
        return null;
    }
}
