package app.triggers

import androidx.work.Constraints

/** The content URIs whose changes start a work request, as its constraints store them. */
class ContentUriTriggers {
    @JvmField
    val triggers: MutableSet<Constraints.ContentUriTrigger> = LinkedHashSet()
}
