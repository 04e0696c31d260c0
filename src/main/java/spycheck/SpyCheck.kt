@file:JvmName("SpyCheck")

package spycheck

import safetycheck.AppList
import safetycheck.BrandIcon
import safetycheck.StatusKind

/**
 * Status of an access check (accessibility, notification access, device admin) from the packages
 * that hold the access: not known when they could not be read, the other apps that hold it (this
 * app itself left out), or no status when none does.
 */
fun spyAppsStatus(ownPackage: String, packages: Set<*>?): BrandIcon {
    if (packages == null) {
        return StatusKind.Unchecked
    }
    val others = packages.filterIsInstance<String>().filter { it != ownPackage }
    return if (others.isEmpty()) StatusKind.Unchecked else AppList(others)
}
