package app.lock

import app.dialog3.DialogUtils

/**
 * Checks an entered email against the lock owner's stored salted hash ("lockOwnerEmailHash",
 * "lockOwnerSalt"): it matches when DialogUtils.hashWithSalt of the entered value with the same
 * salt gives the stored hash.
 */
class ResetVerifier(private val hash: String, private val salt: String) : (String) -> Boolean {

    override fun invoke(value: String): Boolean = matches(value)

    fun matches(value: String?): Boolean = DialogUtils.hashWithSalt(value, salt) == hash
}
