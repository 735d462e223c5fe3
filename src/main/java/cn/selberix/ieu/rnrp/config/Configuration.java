/*
 * Immutable verification settings made through the nested Builder. Its chained setters collect the
 * four values, and build copies them into final fields. The Builder constructor already fills the
 * context from the given context's application context.
 */
package cn.selberix.ieu.rnrp.config;

import android.content.Context;

/**
 * Settings of the real-name / real-person verification: the app context, the MTOP app key, the
 * MTOP environment (0 online, 1 prepare, 2 test) and the business id.
 */
public class Configuration {

    public final Context appContext;
    public final String mTopKey;
    public final int envMode;
    public final String bizId;

    private Configuration(Builder builder) {
        appContext = builder.appContext;
        mTopKey = builder.mTopKey;
        envMode = builder.envMode;
        bizId = builder.bizId;
    }

    @Override
    public String toString() {
        // The context is left out of the text.
        return "Configuration{mTopKey=" + mTopKey + ", envMode=" + envMode + ", bizId=" + bizId + "}";
    }

    public static class Builder {
        private Context appContext;
        private String mTopKey;
        /**
         * Stays 0, online, unless envMode is called.
         */
        private int envMode;
        private String bizId;

        public Builder(Context context) {
            appContext = context.getApplicationContext();
        }

        /**
         * Replaces the constructor's application context with this context exactly as given,
         * without converting it.
         */
        public Builder appContext(Context context) {
            appContext = context;
            return this;
        }

        public Builder MTopKey(String key) {
            mTopKey = key;
            return this;
        }

        public Builder envMode(int mode) {
            envMode = mode;
            return this;
        }

        public Builder BizId(String id) {
            bizId = id;
            return this;
        }

        /**
         * Each build copies the current values, so changing the builder afterwards leaves an
         * earlier Configuration as it was.
         */
        public Configuration build() {
            return new Configuration(this);
        }
    }
}
