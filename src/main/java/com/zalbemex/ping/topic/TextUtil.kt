/*
 * Turns each line break in a text into a paragraph gap of a chosen height. Every "\n" becomes
 * "\n\r", the position of each "\n\r" pair is collected, and the "\r" after each break is covered
 * with a 1-pixel-wide image span as tall as the spacing. That tall image pushes the next line
 * down.
 */
package com.zalbemex.ping.topic

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan

import androidx.core.content.ContextCompat
import com.zalbemex.boom.R

class TextUtil {

    companion object {

        /**
         * 换行符处理为段落间距占位
         * @param context
         * @param content 原始text
         * @param paragraphSpacing 段落间距
         */
        fun getParagraphSpacingString(context: Context, content: String, paragraphSpacing: Int): CharSequence {
            // Example: "a\nb" becomes "a\n\rb", so a break sits at index 1 and its "\r" at index
            // 2.
            var compressSrc = content.replace("\n", "\n\r")
            // With no line break there is nothing to space, so the plain String is returned with
            // no span.
            if (!compressSrc.contains("\n")) {
                return compressSrc
            }
            var index = 0
            var nextParagraphBeginIndex = 0
            val nextParagraphBeginIndexes: MutableList<Int> = ArrayList()

            // This first search always finds a match, because the early return above ruled out
            // texts without "\n".
            index = compressSrc.indexOf("\n\r", index)
            nextParagraphBeginIndexes.add(index)
            while (index != -1) {
                // The search resumes two characters on, past the current "\n\r" pair, so each pair
                // is recorded only once.
                nextParagraphBeginIndex = compressSrc.indexOf("\n\r", index + 2)
                index = nextParagraphBeginIndex
                if (index != -1) {
                    nextParagraphBeginIndexes.add(index)
                }
            }

            val spanString = SpannableString(compressSrc)
            val d = ContextCompat.getDrawable(context, R.drawable.paragraph_space)
            // The width of 1 keeps the image narrow, and its height sets the gap. For "a\n\rb"
            // with spacing 20, a 1x20 image replaces index 2.
            d?.setBounds(0, 0, 1, paragraphSpacing)

            // If the drawable cannot be loaded, the text is still returned as a SpannableString,
            // but with no gaps.
            if (d != null) {
                nextParagraphBeginIndexes.forEach {
                    spanString.setSpan(ImageSpan(d), it + 1, it + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            return spanString
        }
    }

}
