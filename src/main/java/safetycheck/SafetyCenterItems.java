/*
 * Static catalog of safety-check steps, plus a filter that picks the ones that apply to a given
 * set of installed packages. Each SafetyCheckItem carries an id, string resources, an ordered list
 * of targets, and optionally a live check type or required packages. filterByInstalled passes the
 * caller's set to filterByPackages, which walks the shared items list in order and copies the
 * matching items into a new list, leaving the catalog untouched.
 */
package safetycheck;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class SafetyCenterItems {
	/**
	 * The package names that the catalog's app and in-app targets refer to, including the two
	 * packages that the linked-devices item requires.
	 */
	public static final Set<String> appPackages = ArraysKt.toSet(new String[]{"com.google.android.apps.maps", "com.google.android.apps.kids.familylink", "com.google.android.apps.adm", "com.google.android.apps.photos", "com.whatsapp", "com.whatsapp.w4b"});
	/**
	 * Built once in the static block; filterByPackages keeps this order in its result.
	 */
	public static final List<SafetyCheckItem> items;

	static {
		// A single generic settings action instance, shared as the last target of every
		// settings-based item, after that item's more specific screen.
		SettingsAction settingsAction = new SettingsAction("android.settings.SETTINGS");
		// The last argument is the constructor's defaults bitmask. 104 (8+32+64) resets
		// instructions, live check and packages, so the nulls passed here are replaced. 96 keeps
		// the instructions resource, 72 keeps the live check, and 64 keeps both. 32 keeps
		// instructions and the package list, as in linked devices, the only item with required
		// packages. Where an item has both, the in-app or app target comes before the browser URL.
		items = CollectionsKt.listOf(new SafetyCheckItem[]{new SafetyCheckItem("google_devices", 2131953349, 2131953350, 0, CollectionsKt.listOf(new BrowserTarget("https://myaccount.google.com/device-activity")), (SafetyCheckType) null, (List) null, 104), new SafetyCheckItem("google_security_checkup", 2131953345, 2131953346, 0, CollectionsKt.listOf(new BrowserTarget("https://myaccount.google.com/security-checkup")), (SafetyCheckType) null, (List) null, 104), new SafetyCheckItem("google_connections", 2131953347, 2131953348, 0, CollectionsKt.listOf(new BrowserTarget("https://myaccount.google.com/connections")), (SafetyCheckType) null, (List) null, 104), new SafetyCheckItem("maps_location_sharing", 2131953352, 2131953353, 0, CollectionsKt.listOf(new Target[]{new UrlInAppTarget("https://www.google.com/maps/locationsharing", "com.google.android.apps.maps"), new BrowserTarget("https://www.google.com/maps/locationsharing")}), (SafetyCheckType) null, (List) null, 104), new SafetyCheckItem("family_link", 2131953337, 2131953338, 0, CollectionsKt.listOf(new Target[]{new UrlInAppTarget("https://families.google.com/families", "com.google.android.apps.kids.familylink"), new BrowserTarget("https://families.google.com/families")}), (SafetyCheckType) null, (List) null, 104), new SafetyCheckItem("find_hub", 2131953339, 2131953340, 0, CollectionsKt.listOf(new Target[]{new AppTarget("com.google.android.apps.adm"), new BrowserTarget("https://www.google.com/android/find")}), (SafetyCheckType) null, (List) null, 104), new SafetyCheckItem("photos_partner", 2131953362, 2131953363, 2131953361, CollectionsKt.listOf(new Target[]{new UrlInAppTarget("https://photos.google.com/partner", "com.google.android.apps.photos"), new BrowserTarget("https://photos.google.com/partner")}), (SafetyCheckType) null, (List) null, 96), new SafetyCheckItem("gmail_forwarding", 2131953343, 2131953344, 2131953342, CollectionsKt.listOf(new BrowserTarget("https://mail.google.com/mail/u/0/#settings/fwdandpop")), (SafetyCheckType) null, (List) null, 96), new SafetyCheckItem("whatsapp_linked_devices", 2131953378, 2131953379, 2131953377, CollectionsKt.listOf(new AppTarget[]{new AppTarget("com.whatsapp"), new AppTarget("com.whatsapp.w4b")}), (SafetyCheckType) null, CollectionsKt.listOf(new String[]{"com.whatsapp", "com.whatsapp.w4b"}), 32), new SafetyCheckItem("accessibility_services", 2131953327, 2131953328, 0, CollectionsKt.listOf(new SettingsAction[]{new SettingsAction("android.settings.ACCESSIBILITY_SETTINGS"), settingsAction}), SafetyCheckType.ACCESSIBILITY, (List) null, 72), new SafetyCheckItem("notification_access", 2131953354, 2131953355, 0, CollectionsKt.listOf(new SettingsAction[]{new SettingsAction("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), settingsAction}), SafetyCheckType.NOTIFICATION_ACCESS, (List) null, 72), new SafetyCheckItem("device_admin", 2131953335, 2131953336, 2131953334, CollectionsKt.listOf(new Target[]{new ComponentTarget("com.android.settings.Settings$DeviceAdminSettingsActivity"), new ComponentTarget("com.android.settings.DeviceAdminSettings"), new SettingsAction("android.settings.SECURITY_SETTINGS"), settingsAction}), SafetyCheckType.DEVICE_ADMIN, (List) null, 64), new SafetyCheckItem("safety_center", 2131953366, 2131953367, 2131953365, CollectionsKt.listOf(new SettingsAction[]{new SettingsAction("android.settings.SAFETY_CENTER", 33), settingsAction}), (SafetyCheckType) null, (List) null, 96), new SafetyCheckItem("screen_lock", 2131953368, 2131953369, 0, CollectionsKt.listOf(new SettingsAction[]{new SettingsAction("android.settings.SECURITY_SETTINGS"), settingsAction}), SafetyCheckType.SCREEN_LOCK, (List) null, 72), new SafetyCheckItem("developer_options", 2131953332, 2131953333, 0, CollectionsKt.listOf(new SettingsAction[]{new SettingsAction("android.settings.APPLICATION_DEVELOPMENT_SETTINGS"), settingsAction}), SafetyCheckType.DEVELOPER_OPTIONS, (List) null, 72)});
	}

	/** The items shown on a device where the given packages are installed. */
	public static List<SafetyCheckItem> filterByInstalled(Set availablePackages) {
		return filterByPackages(availablePackages);
	}

	// keeps the items that need no package, or at least one of whose packages is in the given set
	public static ArrayList filterByPackages(Set availablePackages) {
		// The result is a fresh ArrayList, so callers can change it without touching items.
		List<SafetyCheckItem> list = items;
		ArrayList arrayList = new ArrayList();
		// The label lets the inner search jump straight to the next item when none of the required
		// packages is found.
		itemLoop:
		for (Object next : list) {
			SafetyCheckItem safetyCheckItem = (SafetyCheckItem) next;
			List<String> packages = safetyCheckItem.requiresAnyPackage;
			// An empty requirement list skips the search, and the item is always added.
			if (!packages.isEmpty()) {
				Iterable iterable = packages;
				if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
					continue;
				}
				Iterator it = iterable.iterator();
				// Stops at the first package found in the set and falls through to add the item;
				// running out of packages skips the item instead. Example: with an empty set, the
				// linked-devices item is dropped and 14 of the 15 items are returned; with a set
				// that holds only its second package, it is kept.
				do {
					if (!it.hasNext()) {
						continue itemLoop;
					}
				} while (!availablePackages.contains(it.next()));
			}
			arrayList.add(next);
		}
		return arrayList;
	}
}
