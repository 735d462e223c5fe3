package com.norrirel.superlaunch.scheduler;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.Pair;

import com.norrirel.superlaunch.config.Configuration;
import com.norrirel.superlaunch.core.SchedulePolicy;
import com.norrirel.superlaunch.core.task.DefaultTaskFactory;
import com.norrirel.superlaunch.core.task.ExecutionResults;
import com.norrirel.superlaunch.core.task.ExecutionSummary;
import com.norrirel.superlaunch.core.task.Task;
import com.zalbemex.ping.startup.superlaunch.init.InitPingChannel;
import com.zalbemex.ping.startup.task.InitConfigService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuperLaunchSchedulerTest {

    @Test
    public void stageRunsTheWaitingTaskAfterTheOneItWaitsFor() {
        Map<String, Task<String, Void>> tasks = new HashMap<>();
        tasks.put("InitChannelId", new InitPingChannel());
        tasks.put("InitConfigService", new InitConfigService());
        // InitConfigService is added first, but waits for InitChannelId.
        Configuration configuration = new Configuration.Builder(new DefaultTaskFactory<>(), tasks::get,
                (stageName, chain) -> chain.createInitialTask("InitConfigService")
                        .createTaskPair("InitChannelId", "InitConfigService")).build();

        Pair<ExecutionResults<String, Void>, ExecutionSummary> result = new ChannelProcessScheduler(configuration)
                .stageExecuteInMain("stage_channel_app_create", null, SchedulePolicy.IMMEDIATE_NON_TERMINATING);

        assertEquals(Arrays.asList("InitChannelId", "InitConfigService"),
                new ArrayList<>(result.first.getResults().keySet()));
        assertEquals(2, result.second.getExecuted());
    }
}
