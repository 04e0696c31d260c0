package app.enumnames

import androidx.work.WorkInfo

/** The name of a work state passed as its number 1..6; "null" for any other number. */
object EnumNames {
    @JvmStatic
    fun nameOf(value: Int): String = WorkInfo.State.values().getOrNull(value - 1)?.name ?: "null"
}
