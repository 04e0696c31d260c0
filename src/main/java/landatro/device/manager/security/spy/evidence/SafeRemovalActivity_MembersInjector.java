/*
 * Keeps one javax.inject Provider for each dependency supplied to SafeRemovalActivity: a context,
 * preferences, the spy scanner, the findings database, the indicator repository, the alert
 * notifier, the snapshot reader and the explanation loader. Each Provider's get yields an instance
 * when asked. The constructor stores all eight in the order given, and nothing else in this class
 * touches them.
 */
package landatro.device.manager.security.spy.evidence;

import javax.inject.Provider;

public final class SafeRemovalActivity_MembersInjector {
  private final Provider contextProvider;

  private final Provider prefsProvider;

  private final Provider spyScannerProvider;

  private final Provider findingsDatabaseProvider;

  private final Provider indicatorRepositoryProvider;

  private final Provider spyAlertNotifierProvider;

  private final Provider snapshotReaderProvider;

  private final Provider explainLoaderProvider;

  /**
   * Arguments must be passed in the declared order; the Provider type is raw, so a misordered
   * provider is not caught at compile time.
   */
  public SafeRemovalActivity_MembersInjector(Provider contextProvider,
      Provider prefsProvider,
      Provider spyScannerProvider, Provider findingsDatabaseProvider,
      Provider indicatorRepositoryProvider,
      Provider spyAlertNotifierProvider,
      Provider snapshotReaderProvider,
      Provider explainLoaderProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
    this.spyScannerProvider = spyScannerProvider;
    this.findingsDatabaseProvider = findingsDatabaseProvider;
    this.indicatorRepositoryProvider = indicatorRepositoryProvider;
    this.spyAlertNotifierProvider = spyAlertNotifierProvider;
    this.snapshotReaderProvider = snapshotReaderProvider;
    this.explainLoaderProvider = explainLoaderProvider;
  }
}
