package landatro.device.manager.room.main.tables

import wa.c_2

data class MaliciousAppModel(

    @c_2("id")
    var id: String = "",

    @c_2("app_name")
    var app_name: String,

    @c_2("status")
    var status: String,

    ) {
    /**
     * Returns only app_name, omitting id and status.
     */
    override fun toString(): String {
        return app_name;
    }
}
