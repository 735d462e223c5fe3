/*
 * Robolectric test that runs the launch stage of the scheduler on the main thread with only two
 * tasks supplied. It checks from the stage's printed map that InitUtdid ran before InitXState,
 * that no errors came back, and that a utdid is then set in the DiablobaseApp options.
 */
package com.norrirel.superlaunch.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Pair;

import com.norrirel.superlaunch.config.AbsSuperLaunchDAGStageGraphConstruct;
import com.norrirel.superlaunch.config.Configuration;
import com.norrirel.superlaunch.core.SchedulePolicy;
import com.norrirel.superlaunch.core.task.DefaultTaskFactory;
import com.norrirel.superlaunch.core.task.ExecutionResults;
import com.norrirel.superlaunch.core.task.ExecutionSummary;
import com.norrirel.superlaunch.core.task.Task;
import com.norrirel.superlaunch.task.InitUtdid;
import com.norrirel.superlaunch.task.InitXState;
import com.r2.diablo.arch.library.base.environment.EnvironmentSettings;
import com.r2.diablo.base.DiablobaseApp;
import com.r2.diablo.base.DiablobaseOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuperLaunchSchedulerTest {

    @Test
    public void launchStageRunsInitXStateAfterInitUtdid() {
        Application app = RuntimeEnvironment.getApplication();
        // The environment settings and DiablobaseApp are set up before the tasks run, since the
        // result is read back through DiablobaseApp.getInstance().
        EnvironmentSettings.getInstance().init(app);
        DiablobaseApp.initializeApp(app, new DiablobaseOptions.Builder().build());
        // Tasks are looked up by name through tasks::get, which yields null for any name not in
        // this map.
        Map<String, Task<String, Void>> tasks = new HashMap<>();
        tasks.put("InitXState", new InitXState());
        tasks.put("InitUtdid", new InitUtdid());
        // The default graph pairs InitXState after InitUtdid in stage_main_app_launch; the other
        // tasks of that stage are not provided here and are skipped.
        Configuration configuration = new Configuration.Builder(new DefaultTaskFactory<>(), tasks::get,
                new AbsSuperLaunchDAGStageGraphConstruct() {
                }).build();
        // Collects the task names in the order of the map the stage prints; the order check
        // depends on that map keeping run order.
        List<String> ran = new ArrayList<>();

        // stageExecuteInMain returns the stage's results with its summary as a Pair; the callback
        // receives the stage and its summary.
        Pair<ExecutionResults<String, Void>, ExecutionSummary> result = new ChannelProcessScheduler(configuration)
                .stageExecuteInMain("stage_main_app_launch",
                        (stage, summary) -> ran.addAll(stage.print(new StringBuilder()).keySet()),
                        SchedulePolicy.IMMEDIATE_NON_TERMINATING);

        assertEquals(Arrays.asList("InitUtdid", "InitXState"), ran);
        assertTrue(result.first.getErrors().isEmpty());
        assertNotNull(DiablobaseApp.getInstance().getOptions().getUtdid());
    }
}
