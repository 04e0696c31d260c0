package app.home

import app.core.AppPrefs

/*
 * The data limits (MiB) that NetworkStatsUpdater takes the mobile and Wi-Fi usage percent of;
 * 0 while unset.
 */
val AppPrefs.GET_MOBILE_LIMT: Int
    get() = prefs.getInt("GET_MOBILE_LIMT", 0)

val AppPrefs.GET_WIFI_LIMIT: Int
    get() = prefs.getInt("GET_WIFI_LIMIT", 0)
