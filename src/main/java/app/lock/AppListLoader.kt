package app.lock

import autofill2.AutofillFieldCollection
import landatro.device.manager.passmanager.entity.PasswordEntity
import landatro.device.manager.applock.VerifyPassword
import landatro.device.manager.passmanager.entity.FieldValue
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
        val passwords = arrayListOf<PasswordEntity>()
        verifyPassword.passwordStore?.findByName(verifyPassword.packageName)?.forEach { entity ->
            entity.history = verifyPassword.passwordStore?.findByTimestamp(entity.id) ?: emptyList()
            passwords.add(entity)
        }
        // Only the action runs on Main. The store lookups run on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            AutofillResponseAction(verifyPassword, lockRepository, passwords, null).invokeSuspend(Unit)
        }
    }
}

/** The lock screen's password DAO, under the name this loader uses. */
private val VerifyPassword.passwordStore get() = passwordDao

/** The entry's stored field values (usernames), under the name this loader uses. */
private var PasswordEntity.history: List<FieldValue>
    get() = fields
    set(value) {
        fields = value
    }
