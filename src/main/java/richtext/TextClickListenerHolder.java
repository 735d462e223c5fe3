package richtext;

/**
 * Holds what a clickable span of a RichTextBuilder text calls when it is tapped.
 */
public class TextClickListenerHolder {

    /** Told of a tap on a clickable span, with the object the span was made for (may be null). */
    public interface ClickCallback {
        void onClick(Object object);
    }
}
