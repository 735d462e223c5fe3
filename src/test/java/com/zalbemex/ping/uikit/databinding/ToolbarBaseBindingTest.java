/*
 * Inflates the toolbar layout through its binding and checks that the root and all eight slot
 * fields were found.
 */
package com.zalbemex.ping.uikit.databinding;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToolbarBaseBindingTest {

    @Test
    public void inflatedToolbarBindsEverySlot() {
        // Inflated with no parent, so no layout parameters from a container take part.
        ToolbarBaseBinding binding = ToolbarBaseBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));

        assertNotNull(binding.getRoot());
        // Each non-null field means the layout holds a view with the matching id where the binding
        // looks for it.
        assertNotNull(binding.toolBarSpace);
        assertNotNull(binding.toolbarCenterSpace);
        assertNotNull(binding.toolbarCenterSlot);
        assertNotNull(binding.toolbarLeftSlot1);
        assertNotNull(binding.toolbarLeftSlot2);
        assertNotNull(binding.toolbarRightSlot1);
        assertNotNull(binding.toolbarRightSlot2);
        assertNotNull(binding.toolbarRightSlot3);
    }
}
