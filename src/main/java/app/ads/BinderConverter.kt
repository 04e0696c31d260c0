package app.ads

import android.os.IBinder

/** Turns the binder a remote module hands out into the interface its caller uses. */
fun interface BinderConverter {
    fun convert(binder: IBinder): Any?
}
