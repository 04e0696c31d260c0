package app.di;

import landatro.device.manager.security.changes.PhoneChangeAnswerActivity;

/**
 * The activity component's injector of PhoneChangeAnswerActivity: fills its prefs, store and
 * notifier before onCreate reads them.
 */
public interface PhoneChangeAnswerActivityInjector {
    void inject(PhoneChangeAnswerActivity phoneChangeAnswerActivity);
}
