/*
 * Translates component type strings into RecyclerView view type numbers and back. register gives
 * each new type the next number counting up from 0. getItemViewType returns that number, or -1 for
 * an unregistered type, or a per-position negative number when container reuse is off.
 * createViewHolder maps the number back to a type and asks that type's creator for a
 * BaseNativeViewHolder, which it wraps in a RecyclerViewHolder. A number with no mapped type, such
 * as -1, yields an empty placeholder view.
 */
package com.r2.diablo.arch.powerpage.viewkit.vfw.viewholder;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent;
import com.r2.diablo.arch.powerpage.viewkit.vfw.core.ViewEngine;

import emptyview.EmptyViewFactory;

import java.util.HashMap;
import java.util.Map;

public class NativeViewHolderProvider implements IViewHolderProvider {
    /**
     * Type string mapped to its creator and its registered view type number.
     */
    private Map<String, Pair<IViewHolderCreator, Integer>> mType2ViewType;
    /**
     * Reverse lookup used by createViewHolder, filled by register and by derived view types.
     */
    private Map<Integer, String> mViewType2Type;
    private int mViewTypeCount = 0;
    /**
     * Caches derived numbers so the same type and position pair gets the same number on every
     * call.
     */
    private Map<Pair<String, Integer>, Integer> mDerivedViewTypes = new HashMap<>();
    /**
     * Starts at -2 so derived numbers never collide with -1 or with the registered numbers, which
     * are 0 and up.
     */
    private int mNextDerivedViewType = -2;
    private ViewEngine mEngine;

    public NativeViewHolderProvider(ViewEngine engine) {
        mType2ViewType = new HashMap<>();
        mViewType2Type = new HashMap<>();
        mEngine = engine;
    }

    @Override
    public void bindData(RecyclerViewHolder viewHolder, IDMComponent component) {
        bindData(viewHolder, component, false);
    }

    @Override
    public void bindData(RecyclerViewHolder viewHolder, IDMComponent component, boolean useImpress) {
        BaseNativeViewHolder nativeViewHolder = viewHolder.getInnerViewHolder();
        if (nativeViewHolder != null) {
            nativeViewHolder.bindData(component);
        }
    }

    @Override
    public RecyclerViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return createViewHolderInternal(parent, mViewType2Type.get(viewType));
    }

    @Override
    public void destroy() {

    }

    @Override
    public int getItemViewType(IDMComponent component) {
        //如果这个组件没有被注册,则return -1
        if (mType2ViewType.containsKey(component.getType())) {
            //关闭容器复用功能
            if (mEngine.isNotContainerReuse()) {
                // With container reuse off, every component gets its own view type: each pair of
                // component type and position in the adapter data gets its own negative number,
                // from -2 downward. If the lookup throws, the position stays 0. If the
                // component is not in the list, indexOf gives position -1.
                int index = 0;
                try {
                    index = mEngine.getAdapter().getData().indexOf(component);

                } catch (Exception e) {

                }
                Pair<String, Integer> key = new Pair<>(component.getType(), index);
                Integer type = mDerivedViewTypes.get(key);
                if (type == null) {
                    // Example: the first new pair gets -2 and the next gets -3. The counter moves
                    // only on a cache miss.
                    type = mNextDerivedViewType--;
                    mDerivedViewTypes.put(key, type);
                }
                // Registers the derived number in the reverse map so createViewHolder can resolve
                // it.
                mViewType2Type.put(type, component.getType());
                return type;
            }
            // With reuse on, all components of one type share the same registered number.
            return mType2ViewType.get(component.getType()).second;
        } else {
            return -1;
        }
    }

    private RecyclerViewHolder createViewHolderInternal(ViewGroup parent, String type) {

        if (type == null) {
            // The placeholder has no inner holder, so bindData skips it later.
            View root = EmptyViewFactory.create(mEngine.getContext());
            return new RecyclerViewHolder(root);
        }

        // A new native holder is created for each call. createView must run before getRootView,
        // which otherwise returns null.
        BaseNativeViewHolder holder = mType2ViewType.get(type).first.create(mEngine);
        holder.createView(parent);

        View root = holder.getRootView();
        return new RecyclerViewHolder(root, holder);
    }

    /**
     * Registering a type again keeps its first number and its first creator, so the new creator is
     * dropped. Example: "a"→0, then "b"→1, then "a" again stays 0.
     */
    public void register(String type, IViewHolderCreator creator) {
        int itemViewType;
        if (!mType2ViewType.containsKey(type)) {
            itemViewType = mViewTypeCount++;
            mType2ViewType.put(type, new Pair<>(creator, itemViewType));
        } else {
            itemViewType = mType2ViewType.get(type).second;
        }
        mViewType2Type.put(itemViewType, type);
    }

}
