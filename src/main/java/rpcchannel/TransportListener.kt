package rpcchannel

/**
 * Told when a transport starts or stops being in use.
 */
interface TransportListener {
    fun transportInUse(inUse: Boolean)
}
