/*
 * Holds the settings of a retry backoff (initial delay 1000, cap 30000, multiplier 1.3, jitter
 * 0.7) and its mutable state: the current delay, a pending scheduled future, a random source and
 * an enabled flag.
 */
package app.runner;

import scheduling.TaskExecutor;

import logging.IncludedLayouts;

import java.util.Random;
import java.util.concurrent.ScheduledFuture;

public final class BackoffPolicy {
    public long currentDelay;
    public ScheduledFuture boofcv_feature;
    public final Random random = new Random();
    public boolean retryEnabled = true;
    public final IncludedLayouts logger;
    public final long initialDelay;
    public final TaskExecutor policy;
    public final long maxDelay;
    public final double multiplier;
    public final double jitter;

    public BackoffPolicy(TaskExecutor policy, IncludedLayouts logger) {
        this.policy = policy;
        this.logger = logger;
        this.initialDelay = 1000L;
        this.maxDelay = 30000L;
        this.multiplier = 1.3;
        this.jitter = 0.7;
    }
}
