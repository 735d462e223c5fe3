/*
 * Lays out and draws a text string inside a scaled rectangle, wrapping it into lines greedily by
 * measured character width. updateScale sets the text size from the original size times the scale,
 * caches the line metrics and recomputes the rectangle with optional nine-patch offsets. It then
 * rebuilds the lines, as setText also does. Each line is a character range of the text plus an x
 * offset set by the gravity. A line count limit can end the last line with an ellipsis. draw only
 * replays the stored lines, so layout has to run after the text, paint or rectangle changes.
 */
package cn.elravo.svg.node;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import cn.elravo.svg.SVGNinePatch;

import java.util.ArrayList;

public class DynamicTextRenderNode implements SVGRenderNode {
  public RectF rect;
  public RectF orgRect;
  public Paint  paint;
  public float  orgTextSize;
  public String id;
  public SVGNinePatch ninePatch;

  /**
   * Rebuilt from scratch by createLineList; draw reads it without recomputing anything.
   */
  private ArrayList<Line> mLineList = new ArrayList<>();
  private int gravity;
  private String text;
  /**
   * -1 means no line limit.
   */
  private int maxLine=-1;
  private float lineSpacing;
  private float mTextWidth;
  private float mEllipsizeWidth;
  private float mLineHeight;
  private float mBaseLineY;


  /**
   * Characters in this range all share one width, sampled once in updateScale, instead of being
   * measured one by one.
   */
  private static final char CHINESE_START = '\u4E00';
  private static final char CHINESE_END = '\u9FBF';
  private static final String END = "...";
  private static final char ENTER = '\n';

  private TextUtils.TruncateAt truncateAt;


  @Override
  public void draw(Canvas canvas) {

    if (TextUtils.isEmpty(text)) {
      return;
    }

    canvas.save();
    canvas.translate(rect.left, rect.top);
    for (int i = 0; i < mLineList.size(); i++) {
      float y = mBaseLineY + (mLineHeight + lineSpacing) * i;
      canvas.drawText(text, mLineList.get(i).start, mLineList.get(i).end, mLineList.get(i).x, y, paint);

      /**
       * 固定值，如果绘制第maxLine最后一行且是通过ellipsize生成的，则此处绘制...
       */
      if (maxLine != -1 && i == maxLine - 1 && mLineList.get(i).ellipsize) {

        // This relies on lastLineWidth still holding the width of the truncated last line after
        // createLineList returns.
        canvas.drawText(END, mLineList.get(i).x + lastLineWidth, y, paint);
      }
    }
    canvas.restore();
  }

  public void updatePos(){
    // With no paint or rectangle yet, nothing is laid out; setText before the first updateScale
    // leaves the line list as it was.
    if (paint == null || rect == null) return;
    createLineList(rect.width());

  }


  @Override
  public void updateScale(Rect newBounds, float sx, float sy) {
    float leftOffset = 0f;
    float topOffset = 0f;
    if (ninePatch != null) {
      leftOffset = ninePatch.getLeftOffset(newBounds, sx);
      topOffset = ninePatch.getTopOffset(newBounds, sx);
    }


    if (this.paint != null) {
      this.paint.setTextSize(this.orgTextSize * sx);
      mTextWidth = paint.measureText("啊");    //  取中文的宽度
      mEllipsizeWidth = 0;
      Paint.FontMetrics fm = paint.getFontMetrics();
      // Line height spans the font's top to bottom, and the baseline is pushed down by -top so
      // that the glyph tops start at the rectangle's top.
      mLineHeight = fm.bottom - fm.top;
      mBaseLineY = -fm.top;

    }

    if (this.rect == null) {
      rect = new RectF();
    }

    this.rect.left = orgRect.left * sx + leftOffset;
    this.rect.top = orgRect.top * sy + topOffset;
    this.rect.right = orgRect.right * sx + leftOffset;
    this.rect.bottom = orgRect.bottom * sy +  topOffset;
    // The rectangle width may have changed, so the lines are rebuilt to wrap at the new width.
    updatePos();
  }

  @Override
  public void reset() {
    // With the text cleared, draw returns before drawing anything.
    this.text = null;
    if (paint != null) {
      paint.setTextAlign(Paint.Align.LEFT);
    }
  }


  @Override
  public RectF getRect() {
    return rect;
  }

  @Override
  public String getId() {
    return this.id != null ? this.id : "";
  }


  public void setText(String text) {
    // These overloads default to gravity 0 (left), no line limit and no ellipsis; only the
    // three-argument form turns on end truncation.
    setText(text, 0, -1,0, null);
  }


  public void setText(String text, int gravity) {
    setText(text, gravity, -1,0, null);
  }

  public void setText(String text, int gravity, int maxLine) {
    setText(text, gravity, maxLine,0, TextUtils.TruncateAt.END);
  }



  public void setText(String text, int gravity, int maxLine, float lineSpacing, TextUtils.TruncateAt truncateAt) {
    this.text = text;
    this.maxLine = maxLine;
    this.lineSpacing = lineSpacing;
    this.truncateAt = truncateAt;
    this.gravity = gravity;
    updatePos();
  }

  private float lastLineWidth;

  private float lastObWidth;

  /**
   * A character is added while the line is empty or the character still fits. The empty-line rule
   * lets a character wider than the whole width take a line of its own, so the loop always
   * advances. A character that does not fit, or a newline, closes the current line and is looked
   * at again on the next pass.
   */
  private void createLineList(float width) {
    mLineList.clear();
    lastLineWidth = 0;
    lastObWidth = 0;

    if (TextUtils.isEmpty(text)) return;

    int startIndex = 0;
    int endIndex = 0;
    int breakIndex = 0;
    boolean isEnter = false;
    float charWidth;
    int i = 0;

    while (i < text.length()) {
      char word = text.charAt(i);
      boolean isChiness = isChinese(word);

      if (isChinese(word)) {
        if(mTextWidth == 0f){
          // Falls back to measuring the current character when no sample width was taken.
          mTextWidth = paint.measureText(text, i, i+1);
        }
        charWidth = mTextWidth;
      } else {
        charWidth = paint.measureText(text, i, i + 1);
      }
      // The width reset is held back one pass so that applyGravity and the ellipsis checks below
      // still see the width of the line that was just closed.
      if (isEnter) {
        lastLineWidth = 0;
        isEnter = false;
      }

      if ((lastLineWidth == 0 || lastLineWidth + charWidth <= width) && word != ENTER) {
        lastObWidth = charWidth;
        lastLineWidth += charWidth;
        if (!isChiness) {
          if (Character.isHighSurrogate(text.charAt(i))) {
            i += 2;
          } else {
            i++;
          }
        } else {
          i++;
        }
        endIndex = i;
        continue;
      }

      // 当前行放不下或遇到回车，结束当前行，下一轮重新处理该字符
      isEnter = true;
      Line line = new Line();
      line.start = startIndex;
      line.end = endIndex;
      mLineList.add(line);
      startIndex = endIndex;
      breakIndex = endIndex;
      //  回车符，让index指到下一个字符
      if (word == ENTER) {
        i++;
        // The newline itself belongs to neither line, so the next line starts one character after
        // it.
        startIndex++;
        breakIndex++;
      }
      //  超过maxLine数量
      if (maxLine != -1 && mLineList.size() >= maxLine) {
        /**
         * 最后一行的start和end够一行且当前有...，则去除最后两个字符
         */
        if(breakIndex < text.length() && truncateAt == TextUtils.TruncateAt.END){
          if(mEllipsizeWidth==0)
            mEllipsizeWidth = paint.measureText(END);
          line.ellipsize = true;
          if(lastLineWidth + mEllipsizeWidth <= width){
            applyGravity(line);
            break;
          }
          if(lastLineWidth - lastObWidth + mEllipsizeWidth <= width){
            line.end--;
            lastLineWidth -= lastObWidth;
            applyGravity(line);
            break;
          }
          line.end -= 2;
          lastLineWidth -= lastObWidth * 2;
        }
        applyGravity(line);
        break;
      }

      applyGravity(line);
    }

    // Whatever text is left after the last break becomes the final line, unless the line limit was
    // already reached.
    if ((maxLine == -1 || mLineList.size() < maxLine) && breakIndex < text.length()) {
      Line line = new Line();
      line.start = breakIndex;
      line.end = text.length();
      applyGravity(line);
      mLineList.add(line);
    }
  }

  /**
   * 根据gravity计算行的x值
   * @param line 当前行
   */
  private void applyGravity(Line line) {
    // Gravity 1 centres the line and 2 right-aligns it, counting the ellipsis width. For example,
    // in a 100-wide rectangle a 60-wide line gets x = 20 when centred and x = 40 when
    // right-aligned.
    switch (gravity) {

      case 1:
        line.x = (rect.width() - lastLineWidth - (line.ellipsize ? mEllipsizeWidth : 0)) / 2;
        break;
      case 2:
        line.x = rect.width() - lastLineWidth - (line.ellipsize ? mEllipsizeWidth : 0);
        break;
      default:
        line.x = 0;
        break;

    }
  }

  private boolean isChinese(char ch) {
    return (ch >= CHINESE_START && ch <= CHINESE_END);
  }

  private class Line{
    public float x;
    public int start;
    public int end;
    public boolean ellipsize;
  }
}
