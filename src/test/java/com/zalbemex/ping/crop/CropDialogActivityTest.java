/*
 * Runs under Robolectric: it initialises PingCore with a stub lifecycle hook and then builds
 * CropDialogActivity from an intent carrying a scene id, a source path and an output Uri. The crop
 * intent that the activity starts for result is checked field by field. A RESULT_OK reply is then
 * fed back through the shadow, and the test checks what the activity hands back and that it
 * finishes.
 */
package com.zalbemex.ping.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.soundcloud.android.crop.CropImageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import app.config.AppConfig;
import core.AppLifecycleHook;
import core.PingCore;

/**
 * The crop job (sceneId 1: crop the given file at the screen's aspect): CropDialogActivity opens the
 * crop screen through CropRequest, and hands the crop screen's output back to its caller.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.umeng")
public class CropDialogActivityTest {

    /**
     * Each test gets a fresh directory, removed afterwards, so the source and output files never
     * carry over between runs.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void cropsTheGivenFileAndReturnsTheCropScreensOutput() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The hook returns the Robolectric application and no launcher class, and asks for no
        // launcher interception.
        PingCore.init(new AppLifecycleHook() {
            public Application getApplication() { return app; }
            public String getMainApplicationId() { return app.getPackageName(); }
            public boolean needInterceptLauncher() { return false; }
            public Class getLauncherActivityClass() { return null; }
            public void beforeOnCreate() { }
            public void afterOnCreate() { }
        }, new AppConfig(), app.getPackageName());
        File source = folder.newFile("photo.jpg");
        // Only a path is named here; no file is created, and the faked crop result points at it.
        Uri output = Uri.fromFile(new File(folder.getRoot(), "cropped.jpg"));
        Intent intent = new Intent(app, CropDialogActivity.class)
                .putExtra("sceneId", 1)
                .putExtra("url", source.getPath())
                .putExtra(MediaStore.EXTRA_OUTPUT, output);

        // setup() takes the activity through create, start and resume, so the crop request is
        // already recorded when the shadow is read.
        CropDialogActivity activity = Robolectric.buildActivity(CropDialogActivity.class, intent).setup().get();

        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(6709, crop.requestCode);
        assertEquals(Uri.fromFile(source), crop.intent.getData());
        assertEquals(output, crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        assertEquals(1000, crop.intent.getIntExtra("aspect_x", 0));
        // Only the sign of aspect_y is checked, not an exact value.
        assertTrue(crop.intent.getIntExtra("aspect_y", 0) > 0);
        assertEquals(1, crop.intent.getIntExtra("sceneId", 0));

        // The reply is matched to the recorded request, so it reaches the activity's result
        // handling with the same request code.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The output comes back twice, as the result's data Uri and as its path in a string extra.
        assertEquals(output, result.getData());
        assertEquals(output.getPath(), result.getStringExtra(CropDialogActivity.EXTRA_OUTPUT_FILE_PATH));
        assertTrue(activity.isFinishing());
    }
}
