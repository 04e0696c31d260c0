/*
 * Supplies objects for one service, drawing every dependency from the shared singleton component;
 * it keeps no state beyond that reference.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

import app.lock.AppTimeLimitManager;

import app.core.AppPrefs;

import android.content.Context;

import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase;

import app.usage.data.UsageInsightStore;

/**
 * The component of one service (AppCheckService): it builds the app-lock helper the service runs.
 */
public final class WellbeingRepositoryFactory implements ServiceComponent, GeneratedComponent {
    public final SingletonComponentImpl singletonC;

    public WellbeingRepositoryFactory(SingletonComponentImpl singletonC) {
        this.singletonC = singletonC;
    }

    /**
     * Each call builds a new AppTimeLimitManager with a fresh AppPrefs. The wellbeing database (id
     * 8) and the unlock-insight DAO (id 34) are cached singletons, so successive managers share
     * them.
     */
    public final AppTimeLimitManager create() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.appModule);
        Preconditions.checkNotNullFromProvides(context);
        AppPrefs prefs = this.singletonC.createPreferencesStore();
        DigitalWellbeingDatabase database = (DigitalWellbeingDatabase) this.singletonC.digitalWellbeingDatabase.get();
        // The first get of appUnlockInsightDao also builds the UsageInsightDatabase through id 35.
        UsageInsightStore insightStore = (UsageInsightStore) this.singletonC.appUnlockInsightDao.get();
        return new AppTimeLimitManager(context, prefs, database, insightStore);
    }
}
