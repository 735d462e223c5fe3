/*
 * Adds vertical space between paragraphs. Each newline gets a carriage return after it, and each
 * inserted carriage return is covered by an image span whose drawable is 1 pixel wide and
 * paragraphSpacing tall. Text with no newline is returned unchanged.
 */
package text.spans

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import com.zalbemex.boom.R

class ParagraphSpans {
    companion object ParagraphSpacer {
        /**
         * 对回车符进行段落间距处理
         *
         * @param content 需要处理的字符串
         * @return spanned 处理后的字符串
         */
        fun applyParagraphSpacing(context: Context, content: String, paragraphSpacing: Int): CharSequence {
            if (!content.contains("\n")) {
                return content
            }
            //对回车符进行处理，进行段落间距
            val str = content.replace("\n", "\n\r")
            var index = str.indexOf("\n\r")
            val list = ArrayList<Int>()
            list.add(index)
            while (index != -1) {
                // Searching from index + 2 skips the pair just found; for "a\nb\nc" the pairs sit
                // at 1 and 4, so spans cover the carriage returns at 2 and 5.
                index = str.indexOf("\n\r", index + 2)
                if (index != -1) {
                    list.add(index)
                }
            }
            val spannable = SpannableString(str)

            val drawable = ContextCompat.getDrawable(context, R.drawable.paragraph_space)
            // If the drawable fails to load, the carriage returns stay in the text but no spacing
            // is applied.
            if (drawable != null) {
                drawable.setBounds(0, 0, 1, paragraphSpacing)
                for (start in list) {
                    spannable.setSpan(ImageSpan(drawable), start + 1, start + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            return spannable
        }
    }
}
