package app.lock

import autofill2.AutofillFieldCollection
import app.data.PasswordEntity
import landatro.device.manager.applock.VerifyPassword
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the stored entries for the package and hands them to the response action.
 */
class AppListLoader(
    private val verifyPassword: VerifyPassword,
    private val lockRepository: AutofillFieldCollection
) {

    suspend fun load() {
        val passwords = mutableListOf<PasswordEntity>()
        verifyPassword.passwordStore?.findByName(verifyPassword.packageName)?.forEach { entity ->
            entity.history = verifyPassword.passwordStore?.findByTimestamp(entity.id) ?: emptyList()
            passwords.add(entity)
        }
        // Only the action runs on Main. The store lookups run on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            AutofillResponseAction(verifyPassword, lockRepository, passwords).invoke()
        }
    }
}
