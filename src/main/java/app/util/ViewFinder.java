package app.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public class ViewFinder {


    @Nullable
    public static <T extends View> T findViewByClass(View view, Class<T> cls, int i) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        return findViewByClassDepth(view, cls, 0, i);
    }

    @SuppressWarnings({"unchecked"})
    public static <T extends View> T findViewByClassDepth(View view, Class<T> cls, int i, int i2) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        // With a limit of 2, views two levels below the start are still tested but not descended
        // into.
        if (i2 > 0 && i >= i2) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i3 = 0; i3 < childCount; i3++) {
                T t = findViewByClassDepth(viewGroup.getChildAt(i3), cls, i + 1, i2);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
