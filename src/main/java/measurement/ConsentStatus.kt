package measurement

/**
 * The state of one consent setting.
 */
enum class ConsentStatus {
    UNINITIALIZED,
    DENIED,
    GRANTED
}
