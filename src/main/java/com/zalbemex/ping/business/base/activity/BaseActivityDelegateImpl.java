/*
 * ActivityDelegate whose only active work happens in onCreate. There it installs a LayoutInflater
 * factory on the activity's inflater, so that tags naming NorrirelImageView are built by the image
 * loader from PingCore and all other tags go to the AppCompat delegate. The other lifecycle hooks
 * do nothing, and the boolean hooks return false, which tells callers such as
 * SimpleActivity.handleIntent that the event was not handled here.
 */
package com.zalbemex.ping.business.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.LayoutInflaterCompat;
import androidx.core.view.LayoutInflaterFactory;

import com.vellatia.commonlibrary.activity.ActivityDelegate;

import com.zalbemex.ping.image.AbsImageLoader;
import com.zalbemex.ping.image.widget.NorrirelImageView;

import core.PingCore;

public class BaseActivityDelegateImpl implements ActivityDelegate {

    public Activity activity;

    public AppCompatDelegate appCompatDelegate;
    /**
     * appCompatDelegate stays null for an activity that is not an AppCompatActivity; the factory
     * then has no fallback and returns null for any tag the image loader does not build.
     */
    public BaseActivityDelegateImpl(Activity activity) {
        this.activity = activity;
        if (activity instanceof AppCompatActivity) {
            appCompatDelegate = ((AppCompatActivity) activity).getDelegate();
        }
    }

    @Override
    public ContextWrapper createContextWrapper(Context context) {
        return new ContextWrapper(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called from SimpleActivity.onCreate before the superclass onCreate, so the factory is in
        // place before any layout is inflated.
        setupActivityLayoutInflater();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public boolean handleIntent(Intent intent) {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean popCurrentFragment() {
        return false;
    }

    public final void setupActivityLayoutInflater() {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        setupLayoutInflater(layoutInflater);
    }

    @Override
    public void setupLayoutInflater(LayoutInflater layoutInflater) {
        // A LayoutInflater accepts only one factory, so a factory is installed only when none is
        // set; an inflater that already has one is left as it is.
        if (layoutInflater.getFactory() == null) {
            LayoutInflaterCompat.setFactory(layoutInflater, new ImageViewFactory(appCompatDelegate, PingCore.getInstance().createImageLoader()));
        } else {
            LayoutInflaterFactory factory = LayoutInflaterCompat.getFactory(layoutInflater);
            boolean isImageFactory = factory instanceof ImageViewFactory;
        }
    }

    public static class ImageViewFactory implements LayoutInflaterFactory {

        /**
         * Compared with the tag name exactly as written in the layout, so only the fully qualified
         * class name matches.
         */
        public static final String PLACEHOLDER_IMAGE_VIEW = NorrirelImageView.class.getName();

        public AppCompatDelegate mAppCompatDelegate;
        public AbsImageLoader mImageLoader;
        /**
         * Either argument may be null; onCreateView checks each one before using it.
         */
        public ImageViewFactory(AppCompatDelegate appCompatDelegate, AbsImageLoader imageLoader) {
            this.mAppCompatDelegate = appCompatDelegate;
            this.mImageLoader = imageLoader;
        }

        /**
         * Only tags naming NorrirelImageView go to the image loader. Every other tag, and any image
         * view the loader returns as null, falls through to AppCompat. Returning null leaves
         * creation to the inflater.
         */
        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            View view = null;
            if (PLACEHOLDER_IMAGE_VIEW.equals(name) && mImageLoader != null) {
                view = mImageLoader.createImageView(context, attrs);

                if (PingCore.getInstance().getAppConfig().debug()) {
                    String message = "create view: " + (view != null ? view.getClass().getName() : "FAIL");
                }
            }
            if (view == null && mAppCompatDelegate != null) {
                view = mAppCompatDelegate.createView(parent, name, context, attrs);
            }
            return view;
        }
    }
}
