/*
 * Plain holder of the dialog texts, center image URL and optional button listener that
 * showPrizeDialog copies into its views.
 */
package com.zalbemex.ping.core.business.prize.dialog;

import android.view.View;

public class PrizeDialogInfo {
    public String topText1;
    public String topText2;

    public String centerImageUrl;
    public String centerText;

    public String bottomText1;
    public String bottomText2;

    public String buttonText;
    public View.OnClickListener listener;
}
