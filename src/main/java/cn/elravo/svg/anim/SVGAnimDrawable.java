/*
 * Animated drawable that renders an SVG code object either directly or through an offscreen
 * bitmap. A 0-to-1 value animator drives a rate through a replaceable interpolator and invalidates
 * on every frame. In offscreen mode, draw erases the shared bitmap and scales its canvas by the
 * antialias factor. It then renders the original paths only if a subclass asks for them, and hands
 * each glyph node to an overridable renderPath hook with the current rate. The finished bitmap is
 * scaled onto the target canvas. A listener hears about the animation ending, and on each repeat
 * it can vote to stop it.
 */
package cn.elravo.svg.anim;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.os.Looper;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import cn.elravo.svg.SVGAnimConstantState;
import cn.elravo.svg.SimpleSVGDrawable;
import cn.elravo.svg.node.SVGRenderNode;

/**
 * Subclasses supply the actual per-node animation by overriding renderPath and, optionally,
 * needDrawOrgPath.
 */
public class SVGAnimDrawable extends SimpleSVGDrawable implements Animatable {
  private Canvas mCanvas;
  private Bitmap mBitmap;
  private float mAntialiasScale = 1f;
  private Paint mPaint;

  private SVGRenderNode[] mPathRenderNodeArray;


  private ValueAnimator animator;
  private SVGAnimationListener mSVGAnimationListener;

  private boolean drawDefault = false;


  public SVGAnimDrawable(SVGAnimConstantState state) {
    super(state);
    init(state, null);
  }

  public SVGAnimDrawable(SVGAnimConstantState state, Interpolator interpolator) {
    super(state);
    init(state, interpolator);
  }

  private void init(SVGAnimConstantState state, Interpolator interpolator) {
    // The glyph array is cached here and must be refreshed whenever the code object is replaced,
    // as mutateNGSVGCode does.
    mPathRenderNodeArray = mNGSVGCode.getGlyphDataArray();
    mAntialiasScale = state.getBitmapScale();
    if (interpolator != null) {
      mInterpolator = interpolator;
    }
    mBitmap = state.getBitmap();
    mCanvas = new Canvas(mBitmap);
    mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    mPaint.setColor(Color.WHITE);
    // The default run is one second; setDurTime and setOneShot reconfigure this same animator
    // later.
    animator = ValueAnimator.ofFloat(0, 1).setDuration(1000);
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        final float animRate = (float) animation.getAnimatedValue();
        // The animator itself stays linear, so easing comes only from mInterpolator; the eased
        // value is what draw passes to renderPath.
        SVGAnimDrawable.this.animRate = mInterpolator.getInterpolation(animRate);
        invalidateSelf();
      }
    });
    animator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        if (mSVGAnimationListener != null) {
          mSVGAnimationListener.onAnimEnd();
        }
        invalidateSelf();
      }

      @Override
      public void onAnimationCancel(Animator animation) {
        // The animator calls onAnimationEnd itself after a cancel, which tells the listener once.
      }

      @Override
      public void onAnimationRepeat(Animator animation) {

        if (mSVGAnimationListener != null) {
          // Returning false from onRepeat cancels the animator, which then reaches onAnimationEnd
          // and notifies the listener there.
          if (mSVGAnimationListener.onRepeat() == false) {
            animation.cancel();
          }
        }
      }
    });
  }

  @Override
  public void draw(Canvas canvas) {
    if (mNGSVGCode == null) {
      return;
    }
    // The drawable's scale is copied onto the code object before either drawing branch runs.
    mNGSVGCode.scaleX = this.mScaleX;
    mNGSVGCode.scaleY = this.mScaleY;

    // Direct mode skips the offscreen bitmap and stretches the code's own size to the bounds, e.g.
    // bounds 300 wide over a code width of 100 gives sx 3.
    if (drawDefault) {
      canvas.save();
      float sx = getBounds().width() * 1f / mNGSVGCode.getWidth();
      float sy = getBounds().height() * 1f / mNGSVGCode.getHeight();
      canvas.scale(sx, sy);
      super.draw(canvas);
      canvas.restore();
      return;
    }


    // The offscreen bitmap is reused across frames, so it is cleared to transparent first or old
    // frames would show through.
    mBitmap.eraseColor(0);
    // The antialias factor is divided out here and multiplied back on mCanvas. For example, bounds
    // 200 wide, code width 100 and factor 2 give sx = 200 / (100 * 2) = 1, so the bitmap is drawn
    // at scale 1.
    final float sx = getBounds().width() * 1f / (mNGSVGCode.getWidth() * mAntialiasScale);
    final float sy = getBounds().height() * 1f / (mNGSVGCode.getHeight() * mAntialiasScale);

    mCanvas.save();
    mCanvas.scale(mAntialiasScale, mAntialiasScale);

    if (needDrawOrgPath()) {
      mNGSVGCode.render(mCanvas, Looper.myLooper(), getBounds(), sx, sy);
    }

    //  渲染path动画
    if (mPathRenderNodeArray != null) {
      for (SVGRenderNode svgRenderNode : mPathRenderNodeArray) {
        renderPath(mCanvas, svgRenderNode, animRate, animator.isRunning());
      }
    }
    mCanvas.restore();

    canvas.save();
    canvas.scale(sx, sy);
    canvas.drawBitmap(mBitmap, 0f, 0f, mPaint);
    canvas.restore();
  }

  /**
   * Empty by default; the isRunning flag lets an override tell live animation apart from a rate
   * set through setAnimRate.
   */
  protected void renderPath(Canvas canvas, SVGRenderNode svgRenderNode, float animRate, boolean isRunning) {}

  protected boolean needDrawOrgPath() {
    return false;
  }

  @Override
  public void start() {
    if (!animator.isRunning()) {
      animator.start();
    }
  }

  @Override
  public void stop() {
    if (animator.isRunning()) {
      animator.cancel();
    }
  }

  @Override
  public boolean isRunning() {
    return animator.isRunning();
  }

  public void setDurTime(long durTime) {
    animator.setDuration(durTime);
  }

  public void setOneShot(boolean oneShot) {
    // A repeat count of -1 is ValueAnimator.INFINITE, so a non-one-shot animation loops until
    // stopped or until the listener refuses a repeat.
    animator.setRepeatCount(oneShot ? 0 : -1);
  }

  @Override
  public SimpleSVGDrawable mutateNGSVGCode() {
    // Swaps in a new code object for the state's id and re-reads its glyph nodes, so renderPath
    // works on the new object's nodes rather than the old ones.
    this.mNGSVGCode = this.mNGSVGCode.getNewInstance(this.mSvgState.getId());
    this.mPathRenderNodeArray = this.mNGSVGCode.getGlyphDataArray();
    return this;
  }

  /**
   * Field initializers run before the constructor body, so an interpolator passed to the
   * constructor and assigned in init replaces this default.
   */
  protected Interpolator mInterpolator = new LinearInterpolator();
  private float animRate;

  public void setAnimRate(float animRate) {
    // The rate is clamped to the 0 to 1 range, e.g. -0.2 becomes 0 and 1.5 becomes 1, and a redraw
    // is requested.
    if (animRate < 0f) {
      animRate = 0f;
    }
    this.animRate = animRate > 1f ? 1f : animRate;
    invalidateSelf();
  }

  public void setDrawDefault(boolean drawDefault) {
    this.drawDefault = drawDefault;
  }

  public void setSVGAnimationListener(SVGAnimationListener svgAnimationListener) {
    mSVGAnimationListener = svgAnimationListener;
  }

  public interface SVGAnimationListener {
    void onAnimEnd();
    boolean onRepeat();
  }
}
