package emptyview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The view a list shows for a component it has no view for: an empty view of no height.
 */
public class EmptyViewFactory {
    public static View create(Context context) {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return view;
    }
}
