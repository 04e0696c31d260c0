/*
 * Device admin receiver with no overrides, so inherited default callbacks apply.
 */
package landatro.device.manager.admin;

import android.app.admin.DeviceAdminReceiver;

public final class AdminReceiver extends DeviceAdminReceiver {}
