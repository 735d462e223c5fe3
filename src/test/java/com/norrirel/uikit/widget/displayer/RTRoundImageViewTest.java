/*
 * Inflates widgets through generated view bindings, so they carry the attributes their layouts
 * give them. It checks that the alert icon rounds only bitmap drawables and that a toolbox button
 * shows the text set on it.
 */
package com.norrirel.uikit.widget.displayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.norrirel.uikit.databinding.AlerterAlertViewBinding;
import com.norrirel.uikit.widget.button.ButtonTextView;
import com.zalbemex.ping.downloads.databinding.LayoutToolboxItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RTRoundImageViewTest {

    @Test
    public void alertIconInflatedFromItsLayoutRoundsBitmapsOnly() {
        Application app = RuntimeEnvironment.getApplication();
        RTRoundImageView icon = AlerterAlertViewBinding.inflate(LayoutInflater.from(app)).ivIcon;

        icon.setImageDrawable(new BitmapDrawable(app.getResources(), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // A BitmapDrawable is replaced by a RoundImageDrawable, so getDrawable no longer returns
        // the instance passed in.
        assertTrue(icon.getDrawable() instanceof RoundImageDrawable);

        ColorDrawable color = new ColorDrawable(0xFF336699);
        icon.setImageDrawable(color);
        // assertSame checks identity: a non-bitmap drawable is kept as given, not wrapped.
        assertSame(color, icon.getDrawable());
    }

    @Test
    public void toolboxButtonWithoutColorAttributesTakesItsText() {
        ButtonTextView button = LayoutToolboxItemBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication())).operateTextView;
        // setButtonText ends up in the TextView's own text, read back through getText.
        button.setButtonText("Open");
        assertEquals("Open", button.getText().toString());
    }
}
