package app.callback

/**
 * Hears the device facts that SharedResources.collectDeviceInfo gathers off the main thread; it is
 * called on the main thread.
 */
interface DeviceInfoCallback {
    fun onDeviceInfoCollected(
        securityPatchDate: String,
        securityPatchAge: String,
        apiLevel: Int,
        codename: String?,
        versionName: String?
    )
}
