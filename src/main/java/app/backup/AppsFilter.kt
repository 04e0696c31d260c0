package app.backup

import landatro.device.manager.room.main.tables.AppsModel
import java.util.concurrent.CancellationException

object AppsFilter {

    /**
     * Walks [items] in order, calling [action] for each; every item for which
     * [action] returns true is collected into the returned [Tally], together
     * with the total number of items.
     *
     * Cancellation is rethrown; any other exception counts as a false result.
     */
    suspend fun filterAll(
        items: List<AppsModel>,
        action: suspend (AppsModel) -> Boolean
    ): Tally {
        val successes = arrayListOf<AppsModel>()
        for (item in items) {
            val isSuccess = try {
                action(item)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
            if (isSuccess) successes.add(item)
        }
        // The total includes failures. For example, 5 items with 3 true results gives 3 successes
        // and a total of 5.
        return Tally(successes, items.size)
    }
}
