package auth

/**
 * Told when the auth token changes; null when signed out.
 */
interface TokenChangeListener {
    fun onTokenChange(token: String?)
}
