package util;

import android.text.Editable;
import android.text.Selection;
import android.widget.EditText;

/**
 * Helpers for text fields that cap what is typed: cut the text to a length, and keep the cursor
 * inside the text after a change.
 */
public class TextInputHelper {

    /**
     * Cuts text to at most maxLength characters, in place, and returns it; null stays null.
     */
    public static CharSequence limitLength(Editable text, int maxLength) {
        if (text != null && text.length() > maxLength) {
            text.delete(maxLength, text.length());
        }
        return text;
    }

    /**
     * Puts the field's cursor back inside its text when a change left it past the end.
     */
    public static void fixSelection(Editable text, EditText editText) {
        int length = text.length();
        if (editText.getSelectionEnd() > length || editText.getSelectionStart() > length) {
            Selection.setSelection(text, length);
        }
    }
}
