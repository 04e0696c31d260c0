/*
 * Runs a file producer and then an action on the produced file, folding both outcomes into a
 * ScanResult: no file gives NOT_ATTEMPTED, and an action that throws gives FAILED.
 */
package app.task

import java.io.File
import java.util.concurrent.CancellationException

object FileProcessor {
    suspend fun processFile(producer: HomeFragment2, action: UninstallFileAction): ScanResult {
        // Failures other than cancellation are reported through the result instead of thrown
        val file: File? = try {
            producer.invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

        if (file == null) {
            return ScanResult(null, ThreatLevel.NOT_ATTEMPTED)
        }

        val threatLevel: ThreatLevel = try {
            action.invoke(file)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ThreatLevel.FAILED
        }

        return ScanResult(file, threatLevel)
    }
}
