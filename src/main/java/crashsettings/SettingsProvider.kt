package crashsettings

/**
 * The crash reporter's settings source.
 */
typealias SettingsProvider = com.google.firebase.crashlytics.internal.settings.SettingsProvider
