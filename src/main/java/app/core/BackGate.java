/*
 * Single-method check that a back-press interceptor queries before acting.
 */
package app.core;

public interface BackGate {
    boolean isBackAllowed();
}
