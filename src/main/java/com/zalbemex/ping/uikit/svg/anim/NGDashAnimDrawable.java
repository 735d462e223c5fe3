/*
 * Animated SVG drawable that strokes only moving pieces of each path rather than the whole path.
 * The constructors load the animation state for an id, then init sets up paints, three reusable
 * scratch nodes, looping and a duration of 1200. On each frame renderPath picks the three-piece
 * drawAnimPath while running and the growing two-piece drawNormalPath otherwise; both cut pieces
 * from the source node with its PathMeasure and stroke them with the source node's paint.
 */
package com.zalbemex.ping.uikit.svg.anim;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import cn.elravo.svg.SVGAnimConstantState;
import cn.elravo.svg.anim.SVGAnimDrawable;
import cn.elravo.svg.node.PathRenderNode;
import cn.elravo.svg.node.SVGRenderNode;

/**
 * 流动的虚线效果
 *
 */
public class NGDashAnimDrawable extends SVGAnimDrawable {

    /**
     * Eases each piece's ends over its own slice of animRate, so pieces speed up and slow down
     * within one cycle.
     */
    private AccelerateDecelerateInterpolator mAccelerateDecelerateInterpolator;
    /**
     * Scratch nodes, one per piece; drawPath only refills and draws their orgPath, while the
     * stroke itself uses the source node's paint.
     */
    private PathRenderNode[] mGlyphData;
    private Paint mCopyPaint;

    public NGDashAnimDrawable(int id) {
        super(SVGAnimConstantState.getSVGAnimConstantState(id, 2f), new LinearInterpolator());
        init(true, 0);
    }

    public NGDashAnimDrawable(int id, int color) {
        super(SVGAnimConstantState.getSVGAnimConstantState(id, 2f), new LinearInterpolator());
        mutateNGSVGCode();
        init(false, color);
    }

    private void init(boolean ignoreColor, int color) {
        setupAnimPaint(ignoreColor, color);
        setOneShot(false);
        setDurTime(1200);
        mAccelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
    }

    protected void setupAnimPaint(boolean ignoreColor, int color) {
        // The null and length checks guard the index 0 read; with no glyphs the copy starts from a
        // default Paint.
        if (mNGSVGCode.getGlyphDataArray() != null &&
                mNGSVGCode.getGlyphDataArray().length > 0) {
            mCopyPaint = new Paint(((PathRenderNode) mNGSVGCode.getGlyphDataArray()[0]).paint);
        } else {
            mCopyPaint = new Paint();
        }

        if (!ignoreColor) {
            mCopyPaint.setColor(color);
            if (mNGSVGCode.getGlyphDataArray() != null) {
                for (SVGRenderNode glyphData : mNGSVGCode.getGlyphDataArray()) {
                    if (glyphData != null) {
                        ((PathRenderNode) glyphData).paint.setColor(color);
                    }
                }
            }
        }

        mGlyphData = new PathRenderNode[3];
        for (int i = 0; i < mGlyphData.length; i++) {
            PathRenderNode glyphData = new PathRenderNode();
            glyphData.orgPath = new Path();
            glyphData.paint = new Paint();
            glyphData.paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            glyphData.paint.setStyle(Paint.Style.STROKE);
            glyphData.paint.setColor(Color.parseColor("#f7d700"));
            glyphData.paint.setStrokeWidth(4f);

            glyphData.index = i;
            mGlyphData[i] = glyphData;
        }
    }

    @Override
    protected void renderPath(Canvas canvas, SVGRenderNode svgRenderNode, float animRate, boolean isRunning) {
        // Running frames use the three-piece cycle; otherwise the dashes grow from the start of
        // each half as animRate rises.
        if (isRunning) {
            drawAnimPath(canvas, (PathRenderNode) svgRenderNode, animRate);
        } else {
            drawNormalPath(canvas, (PathRenderNode)svgRenderNode, animRate);
        }
    }


    //增长中的动作
    private void drawNormalPath(Canvas canvas, PathRenderNode glyphData, float animRate) {
        //画第一个虚线,只会为0.5
        float startD = 0;
        // Example with length 100 and animRate 0.4: the first piece spans 0 to 20 and the second
        // 50 to 70; at 1 they cover 0 to 50 and 50 to 100, the whole path.
        float stopD = glyphData.length * 0.5f *  animRate;
        drawPath(canvas, glyphData, mGlyphData[0], startD , stopD );

        //画第二个虚线,只会为0.5
        startD  = glyphData.length * 0.5f ;
        stopD = glyphData.length * (0.5f * animRate  + 0.5f);
        drawPath(canvas, glyphData, mGlyphData[1], startD , stopD);
    }

    //分三段虚线绘制
    private void drawAnimPath(Canvas canvas, PathRenderNode pathRenderNode, float animRate) {
        float startD = 0, stopD = 0;
        //画第一个虚线,只会为0.5
        if (animRate <= 0.695f) {
            // The start rises eased from 0 to half the length while animRate goes from 0 to 0.695,
            // then holds; the end holds at half until 0.5, then rises eased to the full length.
            startD = pathRenderNode.length * 0.5f *  mAccelerateDecelerateInterpolator.getInterpolation(animRate / 0.695f);
        } else {
            startD = pathRenderNode.length * 0.5f;
        }
        if (animRate <= 0.5f) {
            stopD = pathRenderNode.length * 0.5f;
        } else {
            stopD = pathRenderNode.length * (0.5f + 0.5f * mAccelerateDecelerateInterpolator.getInterpolation((animRate - 0.5f) / 0.5f));
        }
        drawPath(canvas, pathRenderNode, (PathRenderNode) getRenderNode()[0] , startD , stopD);

        //画第二个虚线,只会为0.5
        if (animRate <= 0.695f) {
            // The second piece runs from an eased point between half and full length to the end;
            // from 0.695 on, start equals end and nothing is drawn.
            startD = pathRenderNode.length * (0.5f + 0.5f * mAccelerateDecelerateInterpolator.getInterpolation(animRate / 0.695f));
        } else {
            //啥都没画
            startD = pathRenderNode.length ;
        }
        stopD = pathRenderNode.length;
        drawPath(canvas, pathRenderNode, mGlyphData[1], startD , stopD);

        //画第三个虚线,只会为0.5
        if(animRate <= 0.5f ) {
            //啥都没画
            startD = 0;
            stopD = 0;
        } else {
            startD = 0;
            // Example, length 100, animRate 0.75: first piece 50 to 75, second empty, third 0 to
            // 25. At 0 the first two pieces cover 0 to 100 and at 1 the first and third do, so the
            // loop restarts without a jump.
            stopD = pathRenderNode.length * 0.5f * mAccelerateDecelerateInterpolator.getInterpolation((animRate - 0.5f) / 0.5f);

        }
        drawPath(canvas, pathRenderNode, mGlyphData[2], startD , stopD);
    }

    private void drawPath(Canvas canvas, PathRenderNode srcGlyphData, PathRenderNode dstGlyphData,
                          float startD, float stopD) {
        // Reset is needed because getSegment appends to the destination; when startD is not below
        // stopD it adds nothing, which is how the empty pieces draw nothing, and true starts each
        // piece with a moveTo.
        dstGlyphData.orgPath.reset();
        srcGlyphData.pathMeasure.getSegment(startD, stopD, dstGlyphData.orgPath, true);

        canvas.drawPath(dstGlyphData.orgPath, srcGlyphData.paint);
    }

    @Override
    protected boolean needDrawOrgPath() {
        return false;
    }

    /**
     * Recolors the glyph paints, which drawPath strokes with, and the scratch paints, then
     * invalidates so the next draw shows it; mCopyPaint keeps its earlier color.
     */
    public void setDrawableColor(int color) {
        if (mNGSVGCode != null && mNGSVGCode.getGlyphDataArray().length > 0) {
            for(SVGRenderNode glyphData : mNGSVGCode.getGlyphDataArray()) {
                if(glyphData != null) {
                    ((PathRenderNode) glyphData).paint.setColor(color);
                }
            }
        }

        //重绘的数据也要改，不然没有颜色变化
        for (PathRenderNode glyphData : mGlyphData) {
            if(glyphData != null) {
                glyphData.paint.setColor(color);
            }
        }
        invalidateSelf();
    }

}
