package content;

import android.view.View;

/**
 * The content of one state (empty, error) of a state layout: a title, a subtitle, a picture and a
 * retry button. Int parameters are resource ids.
 */
public interface ContentView {

    void setText(int resId);

    void setText(CharSequence message);

    void setText(int titleResId, int subtitleResId);

    void setText(CharSequence message, CharSequence subMessage);

    void setImage(int resId);

    void setRetryButton(int resId, View.OnClickListener listener);
}
