package app.callbacks2

import app.core.LoadItemsCoroutine
import app.core.VaultImportTask
import app.core.VaultOpResult
import app.filemanager.execute

/** Runs the vault import and gives its counts. */
internal suspend fun VaultImportTask.run(): VaultOpResult = execute() as VaultOpResult

/** Runs the load; the files it found (the first of its pair), or the failure that stopped it. */
@Suppress("UNCHECKED_CAST")
internal suspend fun LoadItemsCoroutine.run(): Result<ArrayList<Any?>> =
    runCatching { (execute() as Pair<*, *>).first as ArrayList<Any?> }
