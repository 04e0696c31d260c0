package app.di;

/**
 * Holds one SwitchingProvider per view model id, and each provider keeps a reference back to this
 * component.
 */
public final class AppComponentImpl
implements Eb.e_2,
Gb.a_2 {
    public final SingletonComponentImpl appComponent;
    public final SwitchingProvider prefsProvider;
    public final SwitchingProvider wellbeingDbProvider;
    public final SwitchingProvider myDbProvider;
    public final SwitchingProvider vaultProvider;
    public final SwitchingProvider storageProvider;
    public final SwitchingProvider digitalWellbeingVmProvider;
    public final SwitchingProvider focusGroupsProvider;
    public final SwitchingProvider hardwareTestProvider;
    public final SwitchingProvider contactsBackupProvider;
    public final SwitchingProvider applicationVmProvider;
    public final SwitchingProvider settingsProvider;
    public final SwitchingProvider snapshotProvider;
    public final SwitchingProvider appsProvider;
    public final SwitchingProvider taskProvider;

    public AppComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.appComponent = singletonComponentImpl;
        // The number passed here alone selects the branch in SwitchingProvider.get, not the field
        // name. For example, id 0 builds LeakCheckViewModel.
        this.prefsProvider = new SwitchingProvider(singletonComponentImpl, this, 0);
        this.wellbeingDbProvider = new SwitchingProvider(singletonComponentImpl, this, 1);
        this.myDbProvider = new SwitchingProvider(singletonComponentImpl, this, 2);
        this.vaultProvider = new SwitchingProvider(singletonComponentImpl, this, 3);
        this.storageProvider = new SwitchingProvider(singletonComponentImpl, this, 4);
        this.digitalWellbeingVmProvider = new SwitchingProvider(singletonComponentImpl, this, 5);
        this.focusGroupsProvider = new SwitchingProvider(singletonComponentImpl, this, 6);
        this.hardwareTestProvider = new SwitchingProvider(singletonComponentImpl, this, 7);
        this.contactsBackupProvider = new SwitchingProvider(singletonComponentImpl, this, 8);
        this.applicationVmProvider = new SwitchingProvider(singletonComponentImpl, this, 9);
        this.settingsProvider = new SwitchingProvider(singletonComponentImpl, this, 10);
        this.snapshotProvider = new SwitchingProvider(singletonComponentImpl, this, 11);
        this.appsProvider = new SwitchingProvider(singletonComponentImpl, this, 12);
        // Ids run from 0 to 13 with no gaps and no repeats. A provider whose id has no case in get
        // fails only when it is first asked for a value.
        this.taskProvider = new SwitchingProvider(singletonComponentImpl, this, 13);
    }
}
