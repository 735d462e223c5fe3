/*
 * Base for input checks: subclasses decide whether content is illegal and supply tip text, and
 * vetify reports the outcome to the callback and returns true only when the content is legal.
 */
package com.norrirel.uikit.widget.clearedittext;

public abstract class Validator {

    private OnVetifyCallback mCallback;

    /**
     * The private no-argument constructor means every subclass must pass a callback.
     */
    private Validator() {
    }

    public Validator(OnVetifyCallback callback) {
        mCallback = callback;
    }

    public boolean vetify(CharSequence content) {
        if (isIllegal(content)) {
            // mCallback must be non-null here.
            mCallback.onIllegal(getIllegalTips());
            return false;
        } else {
            mCallback.onlegal();
            return true;
        }
    }

    abstract public boolean isIllegal(CharSequence content);

    public abstract CharSequence getIllegalTips();

    public interface OnVetifyCallback {
        void onIllegal(CharSequence tips);
        void onlegal();
    }
}
