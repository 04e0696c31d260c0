/*
 * Keeps a start time and a running flag, and formats the time elapsed since the start as text.
 */
package app.core;

import app.callbacks2.CameraActivityHolder;

public final class StopWatch {
    public long startTime;
    public boolean running;
    public CameraActivityHolder holder;

    // Elapsed time since startTime as hours:minutes:seconds.millis, all zero when not running.
    @Override
    public final String toString() {
        // Each part reads the clock again, with no zero padding; for example, 3,723,456 ms elapsed
        // gives 1:2:3.456.
        return new StringBuilder().append(this.running ? (System.currentTimeMillis() - this.startTime) / 1000L / 60L / 60L : 0L).append(":")
                .append(this.running ? (System.currentTimeMillis() - this.startTime) / 1000L / 60L % 60L : 0L).append(":")
                .append(this.running ? (System.currentTimeMillis() - this.startTime) / 1000L % 60L : 0L).append(".")
                .append(this.running ? (System.currentTimeMillis() - this.startTime) % 1000L : 0L).toString();
    }
}
