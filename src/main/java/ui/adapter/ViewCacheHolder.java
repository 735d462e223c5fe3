/*
 * Holds a context, a root view and an initially empty int-keyed cache of child views.
 */
package ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

public class ViewCacheHolder {

    public final Context context;
    public final SparseArray<View> views;

    public View rootView;

    public ViewCacheHolder(Context context, View rootView) {
        this.context = context;
        this.views = new SparseArray<>();
        this.rootView = rootView;
    }


}
