/*
 * Holds a fixed-size array of render nodes and draws them in array order onto the Canvas passed to
 * render. The create methods fill slots by index, each building one path, image or text node from
 * prepared geometry and paint. onBoundsChange records the new view bounds and scale, then pushes
 * them to every node. The setBitmap, setText and setProgress methods find a node by id and update
 * only the first match. The array must be allocated before any create, update or lookup call.
 */
package cn.elravo.svg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import cn.elravo.svg.node.DynamicTextRenderNode;
import cn.elravo.svg.node.ImageRenderNode;
import cn.elravo.svg.node.PathRenderNode;
import cn.elravo.svg.node.SVGRenderNode;
import cn.elravo.svg.node.StaticTextRenderNode;

/**
 * Its nodes are written by the create methods and later found by id through the public setters.
 */
public class SVGNodeCode extends NGSVGCode {
    /**
     * 渲染对象数组
     */
    protected SVGRenderNode[] mRenderNodeArray;
    /**
     * Last bounds passed to onBoundsChange; it stays null until that call, so earlier bitmap
     * updates rescale against null bounds.
     */
    private Rect viewBounds;

    /**
     * The first element of params must be a Canvas. Every slot must hold a node by then, since
     * entries are drawn without a null check, and later entries paint over earlier ones.
     */
    @Override
    public void render(Object... params) {
        Canvas canvas = (Canvas) params[0];
        if (mRenderNodeArray != null) {
            SVGRenderNode renderNode;
            for (int i = 0, length = mRenderNodeArray.length; i < length; ++i) {
                renderNode = mRenderNodeArray[i];
                renderNode.draw(canvas);
            }
        }
    }

    /**
     * Returns the live array itself, so callers see later slot replacements and node changes.
     */
    @Override
    public SVGRenderNode[] getGlyphDataArray() {
        return mRenderNodeArray;
    }

    /**
     * Puts a path node into slot index. Indexes at or past the array length, or a null array, are
     * ignored without error.
     */
    protected void createPathData(
            String id,
            Path path,
            Matrix orgMatrix,
            Paint orgPaint,
            SVGNinePatch ninePatch,
            int index) {
        if (mRenderNodeArray != null && index < mRenderNodeArray.length) {
            // The matrix is applied to the caller's Path in place, so the stored path is already
            // in final coordinates and the caller's object is changed.
            if (path != null && orgMatrix != null) {
                path.transform(orgMatrix);
            }
            PathRenderNode renderNode = new PathRenderNode();
            renderNode.id = id;
            renderNode.orgPath = path;
            renderNode.paint = orgPaint;
            renderNode.ninePatch = ninePatch;
            renderNode.index = index;
            // The path is measured once here, with forceClosed false so open paths are not
            // lengthened by a closing segment, and the length is stored on the node.
            renderNode.pathMeasure = new PathMeasure(renderNode.orgPath, false);
            renderNode.length = renderNode.pathMeasure.getLength();
            mRenderNodeArray[index] = renderNode;
        }
    }

    /**
     * Builds an image node from an id and a size only; the actual Bitmap arrives later through
     * setBitmap with the same id. isLocal is left at its default, unlike the overload below.
     */
    protected void createImageData(
            String id,
            float width,
            float height,
            Matrix orgMatrix,
            Paint orgPaint,
            Path clipPath,
            SVGNinePatch ninePatch,
            int index) {
        if (mRenderNodeArray != null && index < mRenderNodeArray.length) {
            ImageRenderNode renderNode = new ImageRenderNode();
            // The zeros passed here are replaced at once by the given width and height.
            renderNode.svgBitmap = new SVGBitmap(id, 0, 0);
            renderNode.svgBitmap.width = width;
            renderNode.svgBitmap.height = height;
            renderNode.paint = orgPaint;
            // A null matrix becomes a new identity Matrix, so every image node holds a non-null
            // orgMatrix.
            renderNode.orgMatrix = orgMatrix == null ? new Matrix() : orgMatrix;
            renderNode.clipPath = clipPath;
            renderNode.ninePatch = ninePatch;
            mRenderNodeArray[index] = renderNode;
        }
    }

    /**
     * Uses a ready SVGBitmap and marks the node local. setBitmap can still replace its bitmap if
     * the SVGBitmap has a matching id.
     */
    protected void createImageData(
            SVGBitmap svgBitmap,
            Matrix orgMatrix,
            Paint orgPaint,
            Path clipPath,
            SVGNinePatch ninePatch,
            int index) {
        if (mRenderNodeArray != null && index < mRenderNodeArray.length) {
            ImageRenderNode renderNode = new ImageRenderNode();
            renderNode.svgBitmap = svgBitmap;
            renderNode.isLocal = true;
            renderNode.paint = orgPaint;
            renderNode.orgMatrix = orgMatrix == null ? new Matrix() : orgMatrix;
            renderNode.clipPath = clipPath;
            renderNode.ninePatch = ninePatch;
            mRenderNodeArray[index] = renderNode;
        }
    }

    /**
     * Builds a text node whose content is supplied later through setText. The paint's text size is
     * captured now; with a null paint, orgTextSize keeps its default.
     */
    protected void createDynamicTextData(
            String id,
            Paint orgPaint,
            RectF orgRectF,
            SVGNinePatch ninePatch,
            int index) {
        if (mRenderNodeArray != null && index < mRenderNodeArray.length) {
            DynamicTextRenderNode renderNode = new DynamicTextRenderNode();
            renderNode.id = id;
            renderNode.paint = orgPaint;
            if (orgPaint != null) {
                renderNode.orgTextSize = orgPaint.getTextSize();
            }
            renderNode.orgRect = orgRectF;
            renderNode.ninePatch = ninePatch;
            mRenderNodeArray[index] = renderNode;
        }
    }

    /**
     * Builds a text node with fixed text and origin. As with dynamic text, the starting text size
     * is read from the paint only when the paint is not null.
     */
    protected void createStaticTextData(String id,
                                        String orgText,
                                        Paint orgPaint,
                                        float orgX,
                                        float orgY,
                                        SVGNinePatch ninePatch,
                                        int index) {
        if (mRenderNodeArray != null && index < mRenderNodeArray.length) {
            StaticTextRenderNode renderNode = new StaticTextRenderNode();
            renderNode.id = id;
            renderNode.text = orgText;
            renderNode.paint = orgPaint;
            if (orgPaint != null) {
                renderNode.orgTextSize = orgPaint.getTextSize();
            }
            renderNode.orgX = orgX;
            renderNode.orgY = orgY;
            renderNode.ninePatch = ninePatch;
            mRenderNodeArray[index] = renderNode;
        }
    }


    /**
     * Scale fields are set before updateRenderNode runs because it reads them. The inherited
     * bounds are converted only when they exist, and the new bounds are stored so later bitmap
     * updates can reuse them.
     */
    @Override
    public void onBoundsChange(Rect bounds, float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        if (this.bounds != null) {
            toDensityPxBounds(bounds, this.bounds, scaleX, scaleY);
        }
        this.viewBounds = bounds;
        updateRenderNode();
    }

    /**
     * 大小改变后更新所有渲染对象
     */
    private void updateRenderNode() {
        // Empty slots are skipped, so a partly filled array can still be rescaled.
        for (SVGRenderNode renderNode : mRenderNodeArray) {
            if (renderNode != null) {
                renderNode.updateScale(viewBounds, scaleX, scaleY);
            }
        }
    }

    /**
     * Set bitmap
     *
     * @param id        bitmap id
     * @param bitmap    bitmap
     * @param scaleType scale type
     */
    public void setBitmap(String id, Bitmap bitmap, int scaleType) {
        // Only the first image node whose bitmap id equals id is changed, and a null id matches
        // nothing. The node is rescaled only when the scale type changes; with the same type, the
        // new bitmap is stored without a rescale.
        for (SVGRenderNode renderNode : mRenderNodeArray) {
            if (renderNode instanceof ImageRenderNode) {
                ImageRenderNode imageNode = (ImageRenderNode) renderNode;
                if (id != null && imageNode.svgBitmap != null && id.equals(imageNode.svgBitmap.id)) {
                    imageNode.svgBitmap.bitmap = bitmap;
                    if (imageNode.scaleType != scaleType) {
                        imageNode.scaleType = scaleType;
                        imageNode.updateScale(viewBounds, scaleX, scaleY);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Set bitmap
     *
     * @param id           bitmap id
     * @param bitmap       bitmap
     * @param scaleType    scale type
     * @param defaultColor default color
     */
    public void setBitmap(String id, Bitmap bitmap, int scaleType, int defaultColor) {
        // Same lookup as above, plus a default color.
        for (SVGRenderNode renderNode : mRenderNodeArray) {
            if (renderNode instanceof ImageRenderNode) {
                ImageRenderNode imageNode = (ImageRenderNode) renderNode;
                if (id != null && imageNode.svgBitmap != null && id.equals(imageNode.svgBitmap.id)) {
                    imageNode.svgBitmap.bitmap = bitmap;
                    imageNode.setDefaultColor(defaultColor);
                    // A full rescale happens only on a new scale type; otherwise the default
                    // drawer alone is refreshed, so the new color still gets the current bounds
                    // and scale.
                    if (imageNode.scaleType != scaleType) {
                        imageNode.scaleType = scaleType;
                        imageNode.updateScale(viewBounds, scaleX, scaleY);
                    } else {
                        imageNode.updateDefaultDrawer(viewBounds, scaleX, scaleY);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Set bitmap
     *
     * @param id         bitmap id
     * @param bitmap     bitmap
     * @param scaleType  scale type
     * @param defaultSVG default vector
     */
    public void setBitmap(String id, Bitmap bitmap, int scaleType, NGSVGCode defaultSVG) {
        // Same as the color variant, but with a fallback vector. The vector is handed to the node
        // before either update runs, so both the rescale and the default drawer refresh see it.
        for (SVGRenderNode renderNode : mRenderNodeArray) {
            if (renderNode instanceof ImageRenderNode) {
                ImageRenderNode imageNode = (ImageRenderNode) renderNode;
                if (id != null && imageNode.svgBitmap != null && id.equals(imageNode.svgBitmap.id)) {
                    imageNode.svgBitmap.bitmap = bitmap;
                    imageNode.setDefaultSVGCode(defaultSVG);
                    if (imageNode.scaleType != scaleType) {
                        imageNode.scaleType = scaleType;
                        imageNode.updateScale(viewBounds, scaleX, scaleY);
                    } else {
                        imageNode.updateDefaultDrawer(viewBounds, scaleX, scaleY);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Set text
     *
     * @param id   text id
     * @param text dynamic text
     */
    public void setText(String id, String text) {
        // Matches only dynamic text nodes by their own id and stops at the first match. Static
        // text nodes with the same id are never touched.
        for (SVGRenderNode renderNode : mRenderNodeArray) {
            if (renderNode instanceof DynamicTextRenderNode) {
                DynamicTextRenderNode textNode = (DynamicTextRenderNode) renderNode;
                if (id != null && id.equals(textNode.id)) {
                    textNode.setText(text);
                    break;
                }
            }
        }
    }

    /**
     * Set text
     *
     * @param id      text id
     * @param text    dynamic text
     * @param gravity gravity
     */
    public void setText(String id, String text, int gravity) {
        // Same lookup as the plain setText, also passing the gravity value to the matched node.
        for (SVGRenderNode renderNode : mRenderNodeArray) {
            if (renderNode instanceof DynamicTextRenderNode) {
                DynamicTextRenderNode textNode = (DynamicTextRenderNode) renderNode;
                if (id != null && id.equals(textNode.id)) {
                    textNode.setText(text, gravity);
                    break;
                }
            }
        }
    }

    /**
     * Set text
     *
     * @param id      text id
     * @param text    dynamic text
     * @param gravity gravity
     * @param maxLine max line
     */
    public void setText(String id, String text, int gravity, int maxLine) {
        // Same lookup, adding a maximum line count.
        for (SVGRenderNode renderNode : mRenderNodeArray) {
            if (renderNode instanceof DynamicTextRenderNode) {
                DynamicTextRenderNode textNode = (DynamicTextRenderNode) renderNode;
                if (id != null && id.equals(textNode.id)) {
                    textNode.setText(text, gravity, maxLine);
                    break;
                }
            }
        }
    }

    /**
     * Set text
     *
     * @param id              text id
     * @param text            dynamic text
     * @param gravity         gravity
     * @param maxLine         max line
     * @param lineSpacingMult multiply spacing
     * @param ellipsize       ellipsize
     */
    public void setText(String id, String text, int gravity, int maxLine, float lineSpacingMult,
                        TextUtils.TruncateAt ellipsize) {
        // Same lookup, passing all layout options to the node in one call.
        for (SVGRenderNode renderNode : mRenderNodeArray) {
            if (renderNode instanceof DynamicTextRenderNode) {
                DynamicTextRenderNode textNode = (DynamicTextRenderNode) renderNode;
                if (id != null && id.equals(textNode.id)) {
                    textNode.setText(text, gravity, maxLine, lineSpacingMult, ellipsize);
                    break;
                }
            }
        }
    }

    /**
     * Set vector path progress
     *
     * @param id      vector path id
     * @param progress vector path progress
     */
    public void setProgress(String id, float progress) {
        // Only path nodes are matched, and the first one with this id gets the progress value,
        // whatever its range.
        for (SVGRenderNode renderNode : mRenderNodeArray) {
            if (renderNode instanceof PathRenderNode) {
                PathRenderNode pathNode = (PathRenderNode) renderNode;
                if (id != null && id.equals(pathNode.id)) {
                    pathNode.setPathProgress(progress);
                    break;
                }
            }
        }
    }

    /**
     * Resets each non-null node; the slots themselves and the stored bounds and scale stay
     * unchanged.
     */
    public void reset() {
        for (SVGRenderNode renderNode : mRenderNodeArray) {
            if (renderNode != null) {
                renderNode.reset();
            }
        }
    }
}
