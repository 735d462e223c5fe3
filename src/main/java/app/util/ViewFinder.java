package app.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public class ViewFinder {


    @Nullable
    public static <T extends View> T findViewByClass(View view, Class<T> cls, int maxDepth) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        return findViewByClassDepth(view, cls, 0, maxDepth);
    }

    @SuppressWarnings({"unchecked"})
    public static <T extends View> T findViewByClassDepth(View view, Class<T> cls, int depth, int maxDepth) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        // With a limit of 2, views two levels below the start are still tested but not descended
        // into.
        if (maxDepth > 0 && depth >= maxDepth) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int index = 0; index < childCount; index++) {
                T t = findViewByClassDepth(viewGroup.getChildAt(index), cls, depth + 1, maxDepth);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
