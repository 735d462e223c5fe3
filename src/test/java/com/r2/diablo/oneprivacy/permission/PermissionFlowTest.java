/*
 * Robolectric tests of PermissionFlow, where a task for a missing permission opens
 * PermissionActivity, which asks for it. A camera grant runs the task and closes the page. An
 * overlay allowed on the system settings screen runs the task and reports one GRANTED result to
 * the listener.
 */
package com.r2.diablo.oneprivacy.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.r2.diablo.oneprivacy.permission.impl.request.PermissionActivity;
import com.r2.diablo.oneprivacy.permission.impl.request.PermissionFlow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionFlowTest {

    @Test
    public void aMissingPermissionIsAskedForOnThePermissionPageAndTheGrantRunsTheTask() {
        Application app = RuntimeEnvironment.getApplication();
        boolean[] granted = new boolean[1];
        // execute does not ask directly; it starts PermissionActivity, whose intent the test takes
        // from the application shadow.
        PermissionFlow.INSTANCE.newTask(app, new String[]{Manifest.permission.CAMERA})
                .setTaskOnPermissionGranted(() -> granted[0] = true)
                .execute();

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs the page through its lifecycle, in which it issues the request recorded next.
        PermissionActivity page = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);

        // The user allows it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The recorded request code is passed back so the page matches the result to its own
        // request.
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(granted[0]);
        assertTrue(page.isFinishing());
    }

    @Test
    public void anOverlayGrantedOnTheSettingsScreenIsReportedGrantedToTheListener() {
        Application app = RuntimeEnvironment.getApplication();
        boolean[] granted = new boolean[1];
        int[][] reported = new int[1][];
        PermissionFlow.INSTANCE.newTask(app, new String[]{Manifest.permission.SYSTEM_ALERT_WINDOW})
                .setTaskOnPermissionGranted(() -> granted[0] = true)
                .setPermissionResultListener((permissions, grantResults) -> reported[0] = grantResults)
                .execute();

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), intent.getComponent().getClassName());
        PermissionActivity page = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
        // Overlay permission is not asked through a runtime dialog; the page opens the settings
        // screen for a result instead.
        Intent settings = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());

        // The user allows the overlay on the settings screen and comes back.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(page).receiveResult(settings, Activity.RESULT_OK, null);
        assertTrue(granted[0]);
        assertNotNull(reported[0]);
        // One GRANTED entry for the one permission asked for.
        assertArrayEquals(new int[]{PackageManager.PERMISSION_GRANTED}, reported[0]);
    }
}
