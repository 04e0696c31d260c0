// Stand-in for com.google.firebase.perf.metrics.Trace (firebase-perf, not served here). A named span
// of time with attributes and counters, kept in memory; nothing is sent anywhere.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Trace {
    private static final String TAG = "FirebasePerformance";

    private final String name;
    private final Map<String, String> attributes = new ConcurrentHashMap<>();
    private final Map<String, AtomicLong> counters = new ConcurrentHashMap<>();
    private long startMillis = -1L;
    private long stopMillis = -1L;

    private Trace(String name) {
        this.name = name;
    }

    public static Trace create(String name) {
        return new Trace(name);
    }

    public String getName() {
        return name;
    }

    public void start() {
        if (startMillis >= 0) {
            Log.e(TAG, "Trace '" + name + "' has already started, should not start again!");
            return;
        }
        startMillis = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startMillis < 0) {
            Log.e(TAG, "Trace '" + name + "' has not been started so unable to stop!");
            return;
        }
        if (stopMillis >= 0) {
            Log.e(TAG, "Trace '" + name + "' has already stopped, should not stop again!");
            return;
        }
        stopMillis = SystemClock.elapsedRealtime();
    }


    public void incrementMetric(String metricName, long incrementBy) {
        AtomicLong counter = counters.get(metricName);
        if (counter == null) {
            counter = new AtomicLong();
            AtomicLong previous = ((ConcurrentHashMap<String, AtomicLong>) counters).putIfAbsent(metricName, counter);
            if (previous != null) {
                counter = previous;
            }
        }
        counter.addAndGet(incrementBy);
    }

    public void putMetric(String metricName, long value) {
        counters.put(metricName, new AtomicLong(value));
    }

    public long getLongMetric(String metricName) {
        AtomicLong counter = counters.get(metricName);
        return counter == null ? 0L : counter.get();
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute.trim(), value.trim());
    }

    public String getAttribute(String attribute) {
        return attributes.get(attribute);
    }

    public void removeAttribute(String attribute) {
        attributes.remove(attribute);
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }
}
