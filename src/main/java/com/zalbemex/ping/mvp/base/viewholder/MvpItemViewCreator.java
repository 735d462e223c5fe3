/*
 * Builds list item view holders by creating an MvpView through reflection and wrapping it in an
 * MvpItemViewHolder. The class passed to the constructor must declare a public constructor that
 * takes a single Context, because create looks up that exact signature. A failure to create the
 * view is logged and then rethrown, so it stops the adapter instead of leaving an empty row.
 */
package com.zalbemex.ping.mvp.base.viewholder;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.norrirel.adapter.viewholder.ItemViewHolderCreator;
import com.norrirel.adapter.viewholder.ViewHolderCreator;
import com.norrirel.mvp.base.MvpView;

import java.lang.reflect.Constructor;

public class MvpItemViewCreator implements ViewHolderCreator<MvpItemViewHolder> {
    private Class<? extends MvpView> mMvpViewClass;

    public MvpItemViewCreator(Class<? extends MvpView> cls) {
        mMvpViewClass = cls;
    }

    @Override
    public MvpItemViewHolder create(ViewGroup parent, int viewType) {
        try {
            // getConstructor only finds public constructors, and the parent's Context is what gets
            // passed in. Any reflection failure, including an exception thrown inside the view's
            // own constructor, reaches the catch below.
            Constructor constructor = mMvpViewClass.getConstructor(Context.class);
            return new MvpItemViewHolder(((MvpView)constructor.newInstance(parent.getContext())));
        } catch (Exception e) {
            Log.e(ItemViewHolderCreator.class.getName(), String.format("MvpItemViewCreator#create %s # catch Exception : %s", mMvpViewClass.getName(), e.getCause() == null ? e.getMessage() : e.getCause().getMessage()));
            throw new RuntimeException(e);
        }
    }
}
