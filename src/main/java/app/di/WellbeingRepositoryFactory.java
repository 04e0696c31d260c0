package app.di;

import app.lock.AppTimeLimitManager;
import lock.W_2;

import M3.AppPrefs;

import android.content.Context;

import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase;

import app.usage.data.UsageInsightStore;

public final class WellbeingRepositoryFactory implements lock.f_2, W_2, U1.b_2, U1.c_2, Gb.a_2 {
    public final SingletonComponentImpl singletonC;

    public WellbeingRepositoryFactory(SingletonComponentImpl singletonC) {
        this.singletonC = singletonC;
    }

    /**
     * Builds a new AppTimeLimitManager per call, with a fresh AppPrefs. The database and insight
     * store come from singleton fields; appUnlockInsightDao is ServiceProvider case 34, which
     * reads the UsageInsightDatabase.
     */
    public final AppTimeLimitManager create() {
        Context context = this.singletonC.appModule.b;
        Kb.f_2.f(context);
        AppPrefs prefs = this.singletonC.createPreferencesStore();
        DigitalWellbeingDatabase database = (DigitalWellbeingDatabase) this.singletonC.digitalWellbeingDatabase.get();
        UsageInsightStore insightStore = (UsageInsightStore) this.singletonC.appUnlockInsightDao.get();
        return new AppTimeLimitManager(context, prefs, database, insightStore);
    }
}
