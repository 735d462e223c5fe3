/*
 * Wraps the text record item layout, a LinearLayout root with one required ImageView under the id
 * expression. The inflate overloads create the tree and pass it to bind. bind finds that view and
 * builds the holder, or throws a NullPointerException naming the id when the view is absent.
 */
package com.zalbemex.ping.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalbemex.boom.R;

public final class FragmentTextRecordItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView expression;

    private FragmentTextRecordItemBinding(@NonNull LinearLayout rootView,
                                          @NonNull ImageView expression) {
        this.rootView = rootView;
        this.expression = expression;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTextRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTextRecordItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only resolves layout params; attaching separately keeps the returned view
        // this layout's root. attachToParent true needs a non-null parent, and attaching happens
        // before bind checks the child.
        View root = inflater.inflate(R.layout.fragment_text_record_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTextRecordItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.expression;
            ImageView expression = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (expression == null) {
                break missingId;
            }

            // With a single lookup, the error message can only ever name expression. A root of the
            // wrong type fails here with ClassCastException instead.
            return new FragmentTextRecordItemBinding((LinearLayout) rootView, expression);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
