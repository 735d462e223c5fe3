/*
 * Draws a bitmap into a rectangle derived from an original matrix, the current scale and optional
 * nine-patch edge offsets. updateScale rebuilds the rectangle and the draw matrix, fitting the
 * bitmap by stretching or by centred crop. It then refreshes the fallback drawer and the shader,
 * in that order, since the shader reuses the new matrix. With a clip path the bitmap is painted
 * through a shader inside the path; otherwise it is clipped to the rectangle. Without a usable
 * bitmap or matrix, drawing falls back to a lazily created default drawer showing a colour or a
 * code object.
 */
package cn.elravo.svg.node;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Looper;

import cn.elravo.svg.DefaultImageDrawer;
import cn.elravo.svg.NGSVGCode;
import cn.elravo.svg.SVGBitmap;
import cn.elravo.svg.SVGNinePatch;

public class ImageRenderNode implements SVGRenderNode {
  private RectF rect = new RectF();
  public Paint paint;
  public Matrix drawMatrix;
  public Matrix orgMatrix;
  public SVGBitmap svgBitmap;
  // 1:max_crop
  public int scaleType;
  public boolean isLocal = false;

  public SVGNinePatch ninePatch;

  public Path clipPath;

  @Override
  public void draw(Canvas canvas) {

    if (svgBitmap == null || svgBitmap.bitmap == null || svgBitmap.bitmap.isRecycled() || drawMatrix == null) {
      // This covers a missing, cleared or recycled bitmap, and the state before the first
      // updateScale; with no default drawer set, nothing is drawn.
      drawDefault(canvas);
      return;
    }

    if (clipPath == null) {
      canvas.save();
      canvas.clipRect(rect);
      canvas.drawBitmap(svgBitmap.bitmap, drawMatrix, paint);
      canvas.restore();
    }  else {
      // 处理圆角等clipPath
      canvas.drawPath(clipPath, paint);
    }
  }

  private DefaultImageDrawer defaultImageDrawer;

  private void drawDefault(Canvas canvas) {
    if (defaultImageDrawer != null) {
      defaultImageDrawer.setClipPath(clipPath);
      defaultImageDrawer.setRect(rect, drawMatrix);
      defaultImageDrawer.render(canvas, Looper.myLooper(), rect);
    }
  }

  @Override
  public void updateScale(Rect newBounds, float sx, float sy) {

    if (orgMatrix != null && svgBitmap != null) {
      float[] tmpMatrix = new float[9];
      orgMatrix.getValues(tmpMatrix);
      // getValues stores translate x and y at indices 2 and 5 and scale x and y at 0 and 4, so the
      // rectangle is the original offset and scaled bitmap size times the current scale.
      rect.left = tmpMatrix[2] * sx;
      rect.top = tmpMatrix[5] * sy;
      rect.right = rect.left + svgBitmap.width * tmpMatrix[0] * sx;
      rect.bottom = rect.top + svgBitmap.height * tmpMatrix[4] * sy;

      if (this.ninePatch != null) {           //Nine Patch 处理
        rect.left += ninePatch.getLeftOffset(newBounds, sx);
        rect.top += ninePatch.getTopOffset(newBounds, sx);
        rect.right += ninePatch.getRightOffset(newBounds, sx);
        rect.bottom += ninePatch.getBottomOffset(newBounds, sx);
      }

      // Scale is reset to 1 and translation moved to the rectangle origin; the other entries are
      // kept from the original matrix, and updateDrawMatrix then adds the fitting scale.
      tmpMatrix[0] = 1;
      tmpMatrix[4] = 1;
      tmpMatrix[2] = rect.left;
      tmpMatrix[5] = rect.top;

      drawMatrix = new Matrix();
      drawMatrix.setValues(tmpMatrix);

      updateDrawMatrix(svgBitmap.bitmap, rect, drawMatrix);
    }

    updateDefaultDrawer(newBounds, sx, sy);
    updateShader();
  }

  public void updateDefaultDrawer(Rect newBounds, float sx, float sy) {
    if (defaultImageDrawer != null && newBounds != null) {
      defaultImageDrawer.setBounds(newBounds, sx, sy);
    }
  }

  public void updateShader() {
    if (paint == null) {
      return;
    }
    if (clipPath != null && svgBitmap != null && svgBitmap.bitmap != null) {
      // The shader uses drawMatrix as its local matrix, so it must run after that matrix is
      // rebuilt, as updateScale does.
      final BitmapShader bitmapShader = new BitmapShader(svgBitmap.bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
      bitmapShader.setLocalMatrix(drawMatrix);
      paint.setShader(bitmapShader);
    } else {
      paint.setShader(null);
    }
  }


  private void updateDrawMatrix(Bitmap bitmap, RectF tagRect, Matrix tagMatrix) {
    if (bitmap == null) {
      return;
    }

    // Centred crop: a 200x100 rectangle (ratio 2) and a 100x100 bitmap (ratio 1) give a scale of
    // 2. The bitmap becomes 200 tall and is shifted up by (200 - 100) / 2 = 50. preScale applies
    // before the existing origin translation, and postTranslate shifts after it.
    if (scaleType == 1) {
      final float bitmapWHRatio = bitmap.getWidth() * 1f / bitmap.getHeight();
      if (tagRect.width() * 1f / tagRect.height() > bitmapWHRatio) {
        float scaleX = tagRect.width() * 1f / bitmap.getWidth();
        tagMatrix.preScale(scaleX, scaleX);
        float top = -(bitmap.getHeight() * scaleX - tagRect.height()) / 2f;
        tagMatrix.postTranslate(0, top);
      } else {
        float scaleY = tagRect.height() * 1f / bitmap.getHeight();
        tagMatrix.preScale(scaleY, scaleY);
        float left = -(bitmap.getWidth() * scaleY - tagRect.width()) / 2f;
        tagMatrix.postTranslate(left, 0);
      }
    } else {
      // Any other scale type stretches the bitmap to the rectangle, even if that distorts its
      // aspect ratio.
      tagMatrix.preScale(tagRect.width() / bitmap.getWidth(), tagRect.height() / bitmap.getHeight());
    }
  }


  public void setDefaultColor(int color) {
    // Colour and default code share one lazily created drawer.
    if (defaultImageDrawer == null) {
      defaultImageDrawer = new DefaultImageDrawer();
    }
    defaultImageDrawer.setColor(color);
  }

  public void setDefaultSVGCode(NGSVGCode defaultSVGCode) {
    if (defaultImageDrawer == null) {
      defaultImageDrawer = new DefaultImageDrawer();
    }
    defaultImageDrawer.setDefaultSVGCode(defaultSVGCode);
  }


  @Override
  public void reset() {
    // Dropping the drawer means later fallback draws show nothing until a default colour or code
    // is set again. Non-local bitmaps are also released, so the next draw falls back.
    defaultImageDrawer = null;
    if (!this.isLocal && this.svgBitmap != null) {
      this.svgBitmap.bitmap = null;
    }
  }

  @Override
  public RectF getRect() {
    return rect;
  }

  @Override
  public String getId() {
    return this.svgBitmap != null && this.svgBitmap.id != null ? this.svgBitmap.id : "";
  }

}
