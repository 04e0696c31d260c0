package fidoclient

import android.app.PendingIntent
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.TaskUtil
import com.google.android.gms.internal.fido.zzq
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Completes the source with the pending intent the FIDO2 service returns, or with the error its
 * status carries.
 */
class FidoResultCallback(private val source: TaskCompletionSource<Any?>) : zzq() {
    override fun zzb(status: Status, intent: PendingIntent?) {
        TaskUtil.setResultOrApiException(status, intent, source)
    }
}
