/*
 * Builds a settings row that shows a title in one of three text colours and, when tapped, runs
 * either a caller's click listener or a fragment start. The Builder collects the id, title,
 * listener, target fragment and style, then hands them to the package-private constructor, which
 * decides which click behaviour applies. Later, render() inflates the action layout and maps the
 * stored style to a colour resource.
 */
package com.zalbemex.ping.settings.base.item;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IntDef;
import androidx.core.content.res.ResourcesCompat;

import com.zalbemex.boom.R;
import com.zalbemex.ping.settings.base.SettingItem;
import com.zalbemex.ping.settings.base.widget.SettingLayout;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 操作按钮，可按样式显示不同的文字颜色
 */
public class ActionSettingItem extends SettingItem {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ActionStyle.NORMAL, ActionStyle.WARNING, ActionStyle.WEAK})
    public @interface ActionStyle {
        int NORMAL = 0;
        int WARNING = 1;
        int WEAK = 2;
    }

    /**
     * Fragment name read by the click listener at click time, not captured at construction.
     */
    private String mTargetFragment;
    private int mActionStyle;

    /**
     * Package-private, so code outside this package creates items through Builder.
     */
    ActionSettingItem(String id, CharSequence title, View.OnClickListener onClickListener, String targetFragment, @ActionStyle int actionStyle) {
        super(id, title, onClickListener);
        mTargetFragment = targetFragment;
        mActionStyle = actionStyle;

        // Fragment设置，只有在没有OnClickListener时才会生效
        if (targetFragment != null && onClickListener == null) {
            // An explicit listener takes priority: if both are given, the fragment name is stored
            // but never started.
            setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    FrameworkFacade.getInstance().getEnvironment().startFragment(mTargetFragment);
                }
            });
        }
    }

    @Override
    protected View render(SettingLayout parent, LayoutInflater inflater) {
        // A new view is inflated on every render; attachToRoot is false, so the caller decides
        // where it goes.
        View contentView = inflater.inflate(R.layout.setting_item_action, parent, false);
        TextView tv = (TextView) contentView.findViewById(R.id.title);
        tv.setText(getTitle());
        @ColorRes int textColor;
        // Any value not listed falls through to the light colour; for example, a style of 3
        // renders like NORMAL.
        switch (mActionStyle) {
            case ActionStyle.WARNING:
                textColor = R.color.biu_color_red;
                break;
            case ActionStyle.WEAK:
                textColor = R.color.color_text_grey_3;
                break;
            case ActionStyle.NORMAL:
            default:
                textColor = R.color.color_text_light;
                break;
        }
        // Passing a null theme resolves the colour from resources without theme attributes.
        tv.setTextColor(ResourcesCompat.getColor(parent.getResources(), textColor, null));
        return contentView;
    }

    public static class Builder {
        private String id;
        private CharSequence title;
        private View.OnClickListener onClickListener;
        private String targetFragment;
        /**
         * Defaults to NORMAL, so a row built without setActionStyle uses the light text colour.
         */
        @ActionStyle
        private int actionStyle = ActionStyle.NORMAL;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener listener) {
            this.onClickListener = listener;
            return this;
        }

        public Builder startFragmentOnClick(String targetFragment) {
            this.targetFragment = targetFragment;
            return this;
        }

        public Builder setActionStyle(@ActionStyle int actionStyle) {
            this.actionStyle = actionStyle;
            return this;
        }

        public ActionSettingItem build() {
            return new ActionSettingItem(id, title, onClickListener, targetFragment, actionStyle);
        }
    }

}
