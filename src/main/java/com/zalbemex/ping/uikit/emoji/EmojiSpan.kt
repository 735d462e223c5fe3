package com.zalbemex.ping.uikit.emoji

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.text.style.ImageSpan

/**
 * An emoji picture in text, drawn size x size pixels and centred on the text line.
 */
class EmojiSpan(context: Context, bitmap: Bitmap, size: Int) :
    ImageSpan(BitmapDrawable(context.resources, bitmap).apply { setBounds(0, 0, size, size) }) {

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        canvas.save()
        val transY = top + (bottom - top - d.bounds.height()) / 2f
        canvas.translate(x, transY)
        d.draw(canvas)
        canvas.restore()
    }
}
