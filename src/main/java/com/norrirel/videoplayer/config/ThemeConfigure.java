/*
 * Holds a fixed set of player theme values: two colors, three resource ids and a loading resource
 * path. Values are set on a Builder, whose colors start at the class defaults and whose other
 * fields start at zero or null. build() copies every field into a new ThemeConfigure, so changing
 * the Builder afterwards does not affect configs already built.
 */
package com.norrirel.videoplayer.config;

import android.graphics.Color;

public class ThemeConfigure {
    /**
     * Parsed once when the class loads; the Builder falls back to these when no color is given.
     */
    public static final int DEFAULT_PRIMARY = Color.parseColor("#00D1FF");
    public static final int DEFAULT_SECONDARY = Color.parseColor("#00BBFF");
    private final int colorPrimary;
    private final int colorSecondary;
    private final int progressDrawableRes;
    private final int progressThumbRes;
    private final int secondProgressDrawableRes;
    private final String loadingResPath;

    public int getColorPrimary() {
        return colorPrimary;
    }

    public int getColorSecondary() {
        return colorSecondary;
    }

    public int getProgressDrawableRes() {
        return progressDrawableRes;
    }

    public int getProgressThumbRes() {
        return progressThumbRes;
    }

    public int getSecondProgressDrawableRes() {
        return secondProgressDrawableRes;
    }

    public String getLoadingResPath() {
        return loadingResPath;
    }

    /**
     * Private, so instances only come from Builder.build().
     */
    private ThemeConfigure(Builder builder) {
        colorPrimary = builder.colorPrimary;
        colorSecondary = builder.colorSecondary;
        progressDrawableRes = builder.progressDrawableRes;
        progressThumbRes = builder.progressThumbRes;
        secondProgressDrawableRes = builder.secondProgressDrawableRes;
        loadingResPath = builder.loadingResPath;
    }


    public static final class Builder {
        private int colorPrimary = DEFAULT_PRIMARY;
        private int colorSecondary = DEFAULT_SECONDARY;
        /**
         * Resource ids left unset stay 0, the platform's null resource id, and loadingResPath
         * stays null.
         */
        private int progressDrawableRes;
        private int progressThumbRes;
        private int secondProgressDrawableRes;
        private String loadingResPath;

        public Builder() {
        }

        /**
         * Each setter returns this so calls chain, e.g. new
         * Builder().colorPrimary(c).progressThumbRes(r).build().
         */
        public Builder colorPrimary(int val) {
            colorPrimary = val;
            return this;
        }

        public Builder colorSecondary(int val) {
            colorSecondary = val;
            return this;
        }

        public Builder progressDrawableRes(int val) {
            progressDrawableRes = val;
            return this;
        }

        public Builder progressThumbRes(int val) {
            progressThumbRes = val;
            return this;
        }

        public Builder secondProgressDrawableRes(int val) {
            secondProgressDrawableRes = val;
            return this;
        }

        public Builder loadingResPath(String val) {
            loadingResPath = val;
            return this;
        }

        public ThemeConfigure build() {
            return new ThemeConfigure(this);
        }
    }
}
