/*
 * Gson-mapped record of an app's id, name and status; toString gives only the app name.
 */
package landatro.device.manager.room.main.tables

import com.google.gson.annotations.SerializedName

data class MaliciousAppModel(

    @SerializedName("id")
    var id: String = "",

    @SerializedName("app_name")
    var app_name: String,

    @SerializedName("status")
    var status: String,

    ) {
    override fun toString(): String {
        return app_name;
    }
}
