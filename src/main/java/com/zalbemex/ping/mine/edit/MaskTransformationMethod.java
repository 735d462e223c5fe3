/*
 * Masks text for display by wrapping it in a character sequence that shows maskChar in place of
 * each character, except characters covered by the sentinel span or by a short-lived reveal span.
 * getTransformation tags the text with a weak reference to its view and returns the wrapper.
 * onTextChanged, called as a TextWatcher, then puts a reveal span over a single newly typed
 * character. That span removes itself after about 150 ms, so the last typed character shows
 * briefly before it is masked. Losing focus drops any pending reveal at once.
 */
package com.zalbemex.ping.mine.edit;

import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.GetChars;
import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.text.style.UpdateLayout;
import android.view.View;

import java.lang.ref.WeakReference;

public class MaskTransformationMethod implements TransformationMethod, TextWatcher {

    /**
     * Created lazily by getInstance and shared by every caller; the state for each text lives in
     * spans on that text, not in this object.
     */
    public static MaskTransformationMethod instance;

    /**
     * Characters covered by this span are shown unmasked; as a NoCopySpan it is not carried into
     * copies of the text.
     */
    public static final Object sentinel = new NoCopySpan.Concrete();

    /**
     * Static, so changing it affects every masked sequence, which reads it on each charAt or
     * getChars call.
     */
    public static char maskChar = '*';

    public static MaskTransformationMethod getInstance() {
        if (instance != null)
            return instance;
        instance = new MaskTransformationMethod();
        return instance;
    }

    public static class MaskedCharSequence implements CharSequence, GetChars {
        public CharSequence source;

        public MaskedCharSequence(CharSequence source) {
            this.source = source;
        }

        /**
         * Returns the real character when i lies inside the sentinel span or inside a counted
         * reveal span, otherwise maskChar; a source that is not Spanned is masked at every index.
         */
        public char charAt(int i) {
            if (source instanceof Spanned) {
                Spanned sp = (Spanned) source;
                int st = sp.getSpanStart(MaskTransformationMethod.getSentinel());
                int en = sp.getSpanEnd(MaskTransformationMethod.getSentinel());
                // When the sentinel is not attached both ends are -1, so no index matches.
                if (i >= st && i < en) {
                    return source.charAt(i);
                }
                HideCharRunnable[] spans = sp.getSpans(0, sp.length(), HideCharRunnable.class);
                for (int j = 0; j < spans.length; j++) {
                    // A reveal span only counts while its owning transformation is itself attached
                    // as a span to this text; getSpanStart gives -1 otherwise.
                    if (sp.getSpanStart(HideCharRunnable.getTransformationOf(spans[j])) >= 0) {
                        int mst = sp.getSpanStart(spans[j]);
                        int men = sp.getSpanEnd(spans[j]);
                        if (i >= mst && i < men) {
                            return source.charAt(i);
                        }
                    }
                }
            }
            return getMaskChar();
        }

        /**
         * Copies the raw characters first, then overwrites each one outside the sentinel range and
         * outside every counted reveal span with maskChar. Example: source abcd with a reveal span
         * over [3,4) gives ***d.
         */
        public void getChars(int start, int end, char[] dest, int destoff) {
            TextUtils.getChars(source, start, end, dest, destoff);
            int st = -1;
            int en = -1;
            if (source instanceof Spanned) {
                Spanned sp = (Spanned) source;
                st = sp.getSpanStart(MaskTransformationMethod.getSentinel());
                en = sp.getSpanEnd(MaskTransformationMethod.getSentinel());
            }
            int[] masks = null;
            int[] metas = null;
            int spanNum = 0;
            if (source instanceof Spanned) {
                Spanned sp = (Spanned) source;
                HideCharRunnable[] spans = sp.getSpans(0, sp.length(), HideCharRunnable.class);
                spanNum = spans.length;
                masks = new int[spanNum];
                metas = new int[spanNum];
                for (int i = 0; i < spanNum; i++) {
                    // Spans whose transformation is not attached keep a start and end of 0, an
                    // empty range that reveals nothing.
                    if (sp.getSpanStart(HideCharRunnable.getTransformationOf(spans[i])) >= 0) {
                        masks[i] = sp.getSpanStart(spans[i]);
                        metas[i] = sp.getSpanEnd(spans[i]);
                    }
                }
            }
            for (int i = start; i < end; i++) {
                if (i >= st && i < en)
                    continue;
                boolean mask = true;
                for (int j = 0; j < spanNum; j++) {
                    if (i >= masks[j] && i < metas[j]) {
                        mask = false;
                        break;
                    }
                }
                // Index i maps to dest[i - start + destoff], so the character at start lands at
                // dest[destoff].
                if (mask)
                    dest[(i - start + destoff)] = MaskTransformationMethod.getMaskChar();
            }
        }

        public int length() {
            return source.length();
        }

        /**
         * Builds a plain String through getChars, so the result carries the mask and no spans;
         * toString therefore also returns masked text.
         */
        public CharSequence subSequence(int start, int end) {
            char[] buf = new char[end - start];
            getChars(start, end, buf, 0);
            return new String(buf);
        }

        public String toString() {
            return subSequence(0, length()).toString();
        }
    }

    /**
     * Only the view attached last is tracked: older view references and pending reveal spans are
     * removed before a new reference is placed as a zero-width point span at 0. Text that is not
     * Spannable is wrapped without any tracking.
     */
    public CharSequence getTransformation(CharSequence source, View view) {
        if ((source instanceof Spannable)) {
            Spannable sp = (Spannable) source;
            ViewReferenceSpan[] old = sp.getSpans(0, sp.length(), ViewReferenceSpan.class);
            for (int i = 0; i < old.length; i++) {
                sp.removeSpan(old[i]);
            }
            removeMaskSpans(sp);
            sp.setSpan(new ViewReferenceSpan(view), 0, 0, Spanned.SPAN_POINT_POINT);
        }
        return new MaskedCharSequence(source);
    }

    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
            Rect previouslyFocusedRect) {
        // Gaining focus changes nothing; losing it ends any reveal at once instead of waiting for
        // its timer.
        if (focused) {
            return;
        }
        if ((sourceText instanceof Spannable)) {
            Spannable sp = (Spannable) sourceText;
            removeMaskSpans(sp);
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if ((s instanceof Spannable)) {
            Spannable sp = (Spannable) s;
            // Changes are ignored unless getTransformation tagged this text and at least one
            // tagged view is still alive; the loop stops at the first reference whose view has not
            // been collected.
            ViewReferenceSpan[] vr = sp.getSpans(0, s.length(), ViewReferenceSpan.class);
            if (vr.length == 0)
                return;
            View v = null;
            for (int i = 0; (v == null) && (i < vr.length); i++) {
                v = vr[i].get();
            }
            if (v == null)
                return;
            // Any insertion hides the previous reveal. Only a single typed character is revealed,
            // so pasted text stays masked. Deletions keep the current reveal.
            if (count > 0) {
                removeMaskSpans(sp);
                if (count == 1)
                    sp.setSpan(new HideCharRunnable(sp, this), start, start + count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    public void afterTextChanged(Editable s) {
    }

    /**
     * Removes every reveal span, masking all characters at once; their posted callbacks still run
     * later but find nothing left to remove.
     */
    public static void removeMaskSpans(Spannable s) {
        HideCharRunnable[] old = s.getSpans(0, s.length(),
                HideCharRunnable.class);
        for (int i = 0; i < old.length; i++)
            s.removeSpan(old[i]);
    }

    public static Object getSentinel() {
        return sentinel;
    }

    public static char getMaskChar() {
        return maskChar;
    }

    /**
     * Holds the view weakly so the span on the text does not keep the view alive; as a NoCopySpan
     * it is dropped when the text is copied.
     */
    public static class ViewReferenceSpan extends WeakReference<View> implements NoCopySpan {
        public ViewReferenceSpan(View v) {
            super(v);
        }
    }

    /**
     * A reveal span that schedules its own removal: as a Handler it posts itself on the calling
     * thread's looper, and run removes the span, which masks the character again. UpdateLayout
     * marks the span so the text layout refreshes when it is added or removed.
     */
    public static class HideCharRunnable extends Handler implements UpdateLayout, Runnable {

        public Spannable span;
        public MaskTransformationMethod transformation;

        public HideCharRunnable(Spannable sp, MaskTransformationMethod transformation) {
            this.span = sp;
            this.transformation = transformation;
            // The reveal lasts 150 ms of uptime, and posting from the constructor means creating
            // the span starts the timer.
            postAtTime(this, SystemClock.uptimeMillis() + 150L);
        }

        public static MaskTransformationMethod getTransformationOf(HideCharRunnable runnable) {
            return runnable.transformation;
        }

        public void run() {
            // Removing a span that is no longer attached, for example after removeMaskSpans, has
            // no effect.
            span.removeSpan(this);
        }

    }

}
