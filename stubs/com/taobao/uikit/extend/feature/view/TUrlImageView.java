// Stand-in for the Taobao UIKit library, which no registry serves: only what the app calls.
package com.taobao.uikit.extend.feature.view;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.taobao.phenix.intf.Phenix;
import com.taobao.phenix.intf.PhenixCreator;
import com.taobao.phenix.intf.event.FailPhenixEvent;
import com.taobao.phenix.intf.event.IPhenixListener;
import com.taobao.phenix.intf.event.SuccPhenixEvent;
import com.taobao.uikit.extend.feature.features.PhenixOptions;

/** An ImageView that loads its image from a URL through Phenix. */
public class TUrlImageView extends ImageView {
    private int errorImageResId;
    private int placeHoldImageResId;
    private IPhenixListener<SuccPhenixEvent> succListener;
    private IPhenixListener<FailPhenixEvent> failListener;

    public TUrlImageView(Context context) {
        super(context);
    }

    public TUrlImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TUrlImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Phenix watches no activity here; it needs only the application. */
    public static void registerActivityCallback(Application application) {
        Phenix.instance().with(application);
    }

    public void setErrorImageResId(int resId) {
        errorImageResId = resId;
    }

    public void setPlaceHoldImageResId(int resId) {
        placeHoldImageResId = resId;
    }

    public void succListener(IPhenixListener<SuccPhenixEvent> listener) {
        succListener = listener;
    }

    public void failListener(IPhenixListener<FailPhenixEvent> listener) {
        failListener = listener;
    }

    public void setImageUrl(String url, PhenixOptions options) {
        if (Phenix.instance().applicationContext() == null) {
            Phenix.instance().with(getContext());
        }
        PhenixCreator creator = Phenix.instance().load(url).placeholder(placeHoldImageResId).error(errorImageResId);
        // Only bitmapProcessors reach Phenix in this stub; skipCache and onlyCache are ignored.
        if (options != null && options.bitmapProcessors != null) {
            creator.bitmapProcessors(options.bitmapProcessors);
        }
        // The listeners are read at this call, so they must be set before setImageUrl to affect
        // this load.
        creator.succListener(succListener).failListener(failListener).into(this);
    }
}
