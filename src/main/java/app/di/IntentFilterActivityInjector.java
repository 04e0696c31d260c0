package app.di;

/**
 * The activity component's injector of IntentFilterActivity; the activity has no injected members,
 * so it declares none.
 */
public interface IntentFilterActivityInjector {
}
