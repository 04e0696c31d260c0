/*
 * Holds one hardware test's id, name and result text, and maps the id to an icon drawable
 * resource.
 */
package landatro.device.manager.room.main.tables

import landatro.device.manager.R

data class HardwareTestModel(

    var id: Int = 0,
    var hardwareName: String = "",
    var testResult: String = "",
) {

    fun getIconDrawable(): Int {
        // Ids 1 to 10 each pick an icon; any other id, such as the default 0, returns 0 instead of
        // a resource.
        return when (id) {
            1  -> R.drawable.ic_display
            2  -> R.drawable.ic_battery_health
            3  -> R.drawable.ic_speakers
            4  -> R.drawable.ic_microphone
            5  -> R.drawable.ic_front_camera
            6  -> R.drawable.ic_digitizer
            7  -> R.drawable.ic_aod_screen
            8  -> R.drawable.ic_earpiece
            9  -> R.drawable.ic_back_camera
            10 -> R.drawable.ic_charge_port
            else -> 0
        }
    }
}
