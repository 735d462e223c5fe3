package com.zalbemex.ping.bonuspoints.api.pojo;

/**
 * A bonus point task of the user: its type and priority, the points it gives, its description,
 * its extra data (JSON text), and its status (1 once its points were taken).
 */
public class IntegrationTask {
    public int taskType;
    public int priority;
    public int bonusPoints;
    public String taskDesc;
    public String taskEx;
    public int taskStatus;
}
