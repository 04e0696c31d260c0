/*
 * Declares the single method that injects a SafeRemovalActivity's dependencies.
 */
package landatro.device.manager.security.spy.evidence;

public interface SafeRemovalActivity_GeneratedInjector {
  void inject(SafeRemovalActivity safeRemovalActivity);
}
