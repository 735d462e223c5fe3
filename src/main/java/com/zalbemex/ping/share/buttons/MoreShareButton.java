package com.zalbemex.ping.share.buttons;

import com.zalbemex.boom.R;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

/**
 * "更多": hands the content to the system share chooser.
 */
public class MoreShareButton extends PlatformShareButton {

    public MoreShareButton() {
        super(FrameworkFacade.getContext().getString(R.string.share_more), "share_more",
                "share_more_icon", "share_more_icon", "more");
    }
}
