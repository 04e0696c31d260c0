/*
 * Builds the account filter list: an "All" entry, then one toggle setting per device account name.
 * The list is stored in the repository's cachedContacts field and replaces the previous value.
 */
package app.data.contacts

import android.accounts.AccountManager
import android.util.Log
import app.model3.ToggleSetting
import kotlinx.coroutines.CoroutineScope

internal class AccountsLoadCoroutine(private val viewModel: ContactsRepository) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val output = ArrayList<ToggleSetting>()
        val allAccount = ToggleSetting().apply {
            key = "All"
        }
        output.add(allAccount)
        // The accounts come from AccountManager for the repository's context. With no accounts,
        // the result holds only "All".
        val accounts = AccountManager.get(viewModel.context).accounts
        try {
            for (account in accounts) {
                val hashMap = ToggleSetting().apply {
                    key = account.name
                }
                output.add(hashMap)
            }
        } catch (ex: Exception) {
            // An exception inside the loop is only logged, so the entries added before it are
            // still stored.
            Log.i("Exception", "Exception:$ex")
        }
        viewModel.cachedContacts = output
    }
}
