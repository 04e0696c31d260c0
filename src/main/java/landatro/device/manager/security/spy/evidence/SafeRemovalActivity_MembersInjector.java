package landatro.device.manager.security.spy.evidence;


/**
 * Holds one provider per injected dependency. The constructor only stores them, and the parameter
 * order must match the order the generated graph passes them in.
 */
public final class SafeRemovalActivity_MembersInjector {
  private final javax.inject.Provider contextProvider;

  private final javax.inject.Provider prefsProvider;

  private final javax.inject.Provider spyScannerProvider;

  private final javax.inject.Provider findingsDatabaseProvider;

  private final javax.inject.Provider indicatorRepositoryProvider;

  private final javax.inject.Provider spyAlertNotifierProvider;

  private final javax.inject.Provider snapshotReaderProvider;

  private final javax.inject.Provider explainLoaderProvider;

  public SafeRemovalActivity_MembersInjector(javax.inject.Provider contextProvider,
      javax.inject.Provider prefsProvider,
      javax.inject.Provider spyScannerProvider, javax.inject.Provider findingsDatabaseProvider,
      javax.inject.Provider indicatorRepositoryProvider,
      javax.inject.Provider spyAlertNotifierProvider,
      javax.inject.Provider snapshotReaderProvider,
      javax.inject.Provider explainLoaderProvider) {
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
