package crashfiles

/**
 * Where the crash reporter keeps its files.
 */
interface SettingsFileStore {
    val directory: Any?
}
