package app.files.ui

/** Free and total bytes of one storage volume, as the Files tab shows them. */
data class StorageInfo(val free: Long, val total: Long) {
    val used: Long get() = total - free
}
