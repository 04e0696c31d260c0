/*
 * Background job that downloads a threat list and its detached signature, checks them, and only
 * then replaces the stored list file. After the swap, it refreshes the repository's cached
 * indicators, rehashes APKs, rescans and updates alerts. Failed downloads and errors in the rescan
 * step return retry. Missing consent, no configured address and any rejected list return success,
 * so WorkManager does not repeat the run. download and isSignatureValid are helpers that only
 * doWork calls.
 */
package landatro.device.manager.security.spy

import android.content.Context
import android.util.Base64
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.consent.ConsentPrefs
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

class ThreatListWorker(
    context: Context,
    params: WorkerParameters,
    private val indicatorRepository: IndicatorRepository,
    private val scanner: SpyScanner,
    private val alertNotifier: SpyAlertNotifier,
) : Worker(context, params) {

    override fun doWork(): Result {
        // Without consent the job ends as successful, so nothing is fetched and no retry is
        // scheduled.
        if (!ConsentPrefs.isUserConsentGiven(applicationContext)) return Result.success()

        // The list's address is a setting; without one there is no server to ask.
        val url = applicationContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString("THREAT_LIST_URL", null) ?: ""
        // Nothing to fetch without an endpoint.
        if (url.isBlank()) return Result.success()

        val listBytes = download(url) ?: return Result.retry()
        // The signature is fetched from the list address with ".sig" appended and read as ASCII
        // Base64 text.
        val signature = download("$url.sig")?.toString(Charsets.US_ASCII) ?: return Result.retry()
        val currentVersion = indicatorRepository.getIndicators().version

        // Checks run cheapest first, and the signature is verified before parsing, so bytes that
        // fail verification never reach the parser.
        val verdict = when {
            listBytes.size > MAX_LIST_BYTES -> Rejected("too large")
            !isSignatureValid(listBytes, signature) -> Rejected("bad signature")
            else -> {
                val parsed = try {
                    SpyDetection.parseIndicators(listBytes.toString(Charsets.UTF_8))
                } catch (e: Exception) {
                    null
                }
                when {
                    parsed == null -> Rejected("unparseable")
                    // The version must be strictly newer: with current version 5, a validly signed
                    // list at version 5 or 4 is still rejected.
                    parsed.version <= currentVersion -> Rejected("not newer than $currentVersion")
                    // With MIN_FAMILIES at 100, a list of 99 families is rejected.
                    parsed.familyCount < MIN_FAMILIES -> Rejected("only ${parsed.familyCount} families")
                    else -> Accepted(parsed)
                }
            }
        }
        if (verdict !is Accepted) return Result.success()

        // Write to a temporary file first, then move it over the list.
        applicationContext.filesDir.let { dir ->
            val tmp = File(dir, "threat-list.json.tmp")
            tmp.writeBytes(listBytes)
            // If the rename onto the existing file fails, the old list is deleted and the rename
            // is tried once more.
            if (!tmp.renameTo(File(dir, "threat-list.json"))) {
                File(dir, "threat-list.json").delete()
                tmp.renameTo(File(dir, "threat-list.json"))
            }
        }

        // The cached indicators are replaced only after the new file is in place.
        indicatorRepository.cachedIndicators = indicatorRepository.loadIndicators()

        // Hash the APKs the new list may name, then rescan.
        try {
            SpyScanner.cacheApkHashes(scanner)
            scanner.rescan()
            alertNotifier.updateAlerts()
        } catch (e: Exception) {
            // Any exception from hashing, rescanning or alerting turns into a retry, although the
            // new list file has already been written.
            return Result.retry()
        }
        return Result.success()
    }

    private fun download(url: String): ByteArray? {
        // A URL that does not open an HTTP connection fails the cast, and that exception makes
        // download return null.
        val connection = (try {
            URL(url).openConnection() as HttpURLConnection
        } catch (e: Exception) {
            return null
        }).apply {
            connectTimeout = 20_000
            readTimeout = 20_000
            instanceFollowRedirects = true
        }
        return try {
            // Any status other than 200 counts as a failed download.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
            connection.inputStream.use { input ->
                val out = ByteArrayOutputStream()
                val buffer = ByteArray(16384)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    out.write(buffer, 0, read)
                    // Reading stops as soon as the buffered size passes MAX_LIST_BYTES, so memory
                    // holds at most the limit plus one 16 KiB chunk.
                    if (out.size() > MAX_LIST_BYTES) return null
                }
                out.toByteArray()
            }
        } catch (e: Exception) {
            null
        } finally {
            // The connection is closed on every path, including the early returns inside the try.
            connection.disconnect()
        }
    }

    /**
     * Checks a SHA256withECDSA signature over the raw list bytes with the key set under
     * THREAT_LIST_PUBLIC_KEY, else the embedded one; any decode or verify error returns false.
     */
    private fun isSignatureValid(data: ByteArray, signatureBase64: String): Boolean {
        return try {
            val keyBytes = Base64.decode(
                applicationContext.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString("THREAT_LIST_PUBLIC_KEY", null) ?: "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAETH73Xe9UNGKa0CCy7yTo7CNmpvjf/PjvRNK5SWCT8a8yFJDf+btufPEZ/yzR2vmEH4ggKd5h6pKblhVRW4xY1w==",
                Base64.DEFAULT
            )
            val publicKey = KeyFactory.getInstance("EC")
                .generatePublic(X509EncodedKeySpec(keyBytes))
            val verifier = Signature.getInstance("SHA256withECDSA")
            verifier.initVerify(publicKey)
            verifier.update(data)
            // Surrounding whitespace, such as a trailing newline in the .sig file, is trimmed
            // before decoding.
            verifier.verify(Base64.decode(signatureBase64.trim(), Base64.DEFAULT))
        } catch (e: Exception) {
            false
        }
    }

    /**
     * MAX_LIST_BYTES is 8 × 1024 × 1024 = 8,388,608 bytes, declared as Long so it compares
     * directly with byte counts.
     */
    private companion object {
        // Largest list that is downloaded or accepted.
        const val MAX_LIST_BYTES = 8L * 1024 * 1024
        // Fewest families a new list must have to be accepted.
        const val MIN_FAMILIES = 100
    }
}
