package models

import landatro.device.manager.room.main.tables.AppsModel

/** One group of the junk list: its title, the apps whose files it holds, and its row state. */
class JunkGroup {
    var title: String? = null
    var files: ArrayList<AppsModel>? = null
    var checked: Boolean = true
    var expanded: Boolean = false
}
