/*
 * A plain View that offers each ACTION_DOWN touch to an optional tap listener before normal View
 * handling; when the listener returns true the touch is consumed there.
 */
package com.r2.diablo.arch.powerpage.impl.tstudio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomClickView extends View {
    /**
     * Null means no listener, and every touch then goes straight to the default View handling.
     */
    public OnTapListener tapListener;

    public CustomClickView(@NonNull Context context) {
        super(context);
    }

    public CustomClickView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomClickView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the down event is offered to the listener, so move and up events of the same
        // gesture always fall through to super.onTouchEvent.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (tapListener != null) {
                if (tapListener.onTap(this)){
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setOnTapListener(OnTapListener onTapListener){
        this.tapListener = onTapListener;
    }

    public interface OnTapListener{
        boolean onTap(View view);
    }

}
