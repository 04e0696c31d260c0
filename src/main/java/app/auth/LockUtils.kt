/*
 * Holds static helpers used across the app's lock and permission screens, plus a biometric
 * callback base whose three handlers do nothing. The lock-owner helpers work together through
 * AppPrefs. saveOwnerEmail writes a random salt and a salted hash of the owner email. getLockOwner
 * reads these back as a ResetVerifier. applyStoredLock and refreshOwnerEmail use them to decide
 * whether a stored lock code belongs to a profile. The permission helpers build a PermissionModel
 * list with requiredPermissions and show PermissionBottomSheet2 when any non-camera entry is not
 * granted. The remaining helpers are unrelated one-step utilities for views, cursors, Hilt,
 * Firebase and transport-stream parsing.
 */
package app.auth

import android.app.Application
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.biometric.BiometricPrompt
import com.google.common.base.Strings
import com.google.common.base.VerifyException
import com.google.firebase.components.Component
import com.google.firebase.platforminfo.LibraryVersionComponent
import dagger.hilt.android.internal.Contexts
import kotlin.jvm.internal.Ref
import dagger.hilt.internal.GeneratedComponentManager
import com.google.android.exoplayer2.util.ParsableByteArray
import app.model3.PermissionModel
import app.model3.UserProfile
import app.core.AppPrefs
import android.text.TextUtils
import app.lock.ResetVerifier
import app.appactions.PermissionBottomSheet2
import app.usagelimit.AppSortComparator
import app.dialog3.DialogUtils
import app.callbacks2.BaseActivity
import util.AppUtils
import java.lang.reflect.Method
import java.security.SecureRandom
import java.util.Arrays
import java.util.Locale

/**
 * Subclasses inherit no-op handlers for all three biometric callbacks and override only those they
 * need.
 */
abstract class LockUtils : BiometricPrompt.AuthenticationCallback() {
  companion object {
    const val DEFAULT_VALUE: Int = 0

    // Copies the stored lock code onto the given profile when it belongs to the same lock owner.
    @JvmStatic
    fun applyStoredLock(prefs: AppPrefs, profile: UserProfile?): UserProfile? {
      // The verifier is built only when the stored profile has no email, from the salt and hash
      // that saveOwnerEmail wrote.
      var verifier: ResetVerifier? = null
      // A null profile returns null at once, without reading prefs.
      if (profile == null) {
        return null
      }
      val storedProfile = prefs.getUserData()
      val lockCode: String? = storedProfile?.lockCode()
      // A null or blank stored lock code leaves the profile unchanged.
      if (lockCode != null && !lockCode.isBlank()) {
        val email = DialogUtils.normalize(profile.getEmail())
        // Ownership defaults to true. A profile with no email, or a stored profile with no email
        // and no saved hash and salt, still receives the lock code.
        var sameOwner = true
        if (email != null) {
          val currentProfile = prefs.getUserData()
          val storedEmail = DialogUtils.normalize(currentProfile?.getEmail())
          if (storedEmail != null) {
            // Both sides go through DialogUtils.normalize, so they are compared in the same form.
            sameOwner = storedEmail == email
          } else {
            val preferences = prefs.prefs
            val hash = preferences.getString("lockOwnerEmailHash", "")
            val salt = preferences.getString("lockOwnerSalt", "")
            if (hash != null && !hash.isBlank() && salt != null && !salt.isBlank()) {
              verifier = ResetVerifier(hash, salt)
            }
            if (verifier != null) {
              sameOwner = verifier.matches(email)
            }
          }
        }
        if (sameOwner) {
          profile.setLockCode(lockCode)
        }
      }
      return profile
    }

    // Emits the combined value once both sources have a value and at least one changed.
    @JvmStatic
    fun combineAndPost(
      firstCount: Ref.IntRef,
      secondCount: Ref.IntRef,
      first: Ref.ObjectRef<Any?>,
      second: Ref.ObjectRef<Any?>,
      liveData: MediatorLiveData<Any?>,
      combiner: AppSortComparator
    ) {
      // The counts act as change markers set by the caller. With both counts at 0 nothing is
      // posted, even when both values are present.
      if (firstCount.element > 0 || secondCount.element > 0) {
        val firstValue = first.element
        if (firstValue != null) {
          val secondValue = second.element
          if (secondValue != null) {
            // setValue requires the main thread. The counts are zeroed only after a post, so a
            // change that arrives while one value is still null stays pending until the other
            // arrives.
            liveData.setValue(combiner.invoke(firstValue, secondValue))
            firstCount.element = 0
            secondCount.element = 0
          }
        }
      }
    }

    @JvmStatic
    fun requestMissingPermissions(fragment: Fragment, prefs: AppPrefs): Boolean {
      val context = fragment.context
      val permissions: ArrayList<PermissionModel>?
      if (context != null) {
        // Without an attached context the list stays null, and the method reports success rather
        // than showing a sheet.
        permissions = requiredPermissions(context, prefs)
      } else {
        permissions = null
      }
      if (permissions == null) {
        return true
      }
      // Camera is left out of the "missing" check, but the sheet still receives the full list
      // including camera.
      val nonCamera = permissions.filter { it.permission != "android.permission.CAMERA" }
      val missing = nonCamera.filter { !it.granted }
      if (missing.isEmpty()) {
        return true
      }
      val sheet = PermissionBottomSheet2()
      sheet.permissions = permissions
      sheet.callback = PermissionSheetHandler(fragment, prefs)
      val fragmentManager = fragment.childFragmentManager
      sheet.showPermissionSheet(fragmentManager)
      // False tells the caller that a sheet is now showing and the permissions are not yet
      // complete.
      return false
    }

    @JvmStatic
    fun requestMissingPermissionsFromActivity(activity: BaseActivity, prefs: AppPrefs): Boolean {
      // Unlike the fragment version there is no null case, since the activity itself is the
      // context.
      val permissions = requiredPermissions(activity, prefs)
      val nonCamera = permissions.filter { it.permission != "android.permission.CAMERA" }
      val missing = nonCamera.filter { !it.granted }
      if (missing.isEmpty()) {
        return true
      }
      val sheet = PermissionBottomSheet2()
      sheet.permissions = permissions
      sheet.callback = PermissionSheetHandler(activity, prefs)
      val fragmentManager = activity.supportFragmentManager
      sheet.showPermissionSheet(fragmentManager)
      return false
    }

    @JvmStatic
    fun libraryVersion(name: String, version: String): Component<*> {
      // Wraps the Firebase platform-info helper that registers a library name and version as a
      // component.
      return LibraryVersionComponent.create(name, version)
    }

    @JvmStatic
    fun libraryVersionFromContext(name: String, provider: LibraryVersionComponent.VersionExtractor<Context>): Component<*> {
      return LibraryVersionComponent.fromContext(name, provider)
    }

    @JvmStatic
    fun getHiltEntryPoint(context: Context): Any {
      // Contexts.getApplication walks the context to its Application. Any application that is not
      // a Hilt-generated component manager is rejected with IllegalArgumentException.
      val application: Application = Contexts.getApplication(context.applicationContext)
      val isOwner = application is GeneratedComponentManager<*>
      val type = application.javaClass
      if (!isOwner) {
        throw IllegalArgumentException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: "
            + type)
      }
      return (application as GeneratedComponentManager<*>).generatedComponent()
    }

    // The build flavor; this build is made in one flavor only, the free one, so the default given
    // by the caller is it.
    @JvmStatic
    fun getFlavor(default: String): String {
      return default
    }

    // Whether the last purchase check found a paid plan ("billing_status", written by the billing
    // verification).
    @JvmStatic
    fun isPurchased(context: Context): Boolean {
      return context.getSharedPreferences("safeuninstaller", 0).getBoolean("billing_status", false)
    }

    @JvmStatic
    fun whiteRipple(): RippleDrawable {
      // Color -1 is opaque white. Each channel is 255, and 255 * 0.9 = 229.5 truncates to 229,
      // giving a ripple of rgb(229, 229, 229).
      val red = Color.red(-1)
      val blue = Color.blue(-1)
      val rippleColor = ColorStateList.valueOf(Color.rgb((red * 0.9).toInt(), (Color.green(-1) * 0.9).toInt(),
          (blue * 0.9).toInt()))
      // RoundRectShape takes eight values, an x and y radius for each of the four corners, so
      // every corner is rounded by 3 pixels.
      val radii = FloatArray(8)
      Arrays.fill(radii, 3.0f)
      val shape = RoundRectShape(radii, null, null)
      val drawable = ShapeDrawable(shape)
      drawable.paint.color = -1
      return RippleDrawable(rippleColor, drawable, null)
    }

    @JvmStatic
    fun getColumnString(cursor: Cursor, column: String): String? {
      val columnIndex = cursor.getColumnIndex(column)
      // getColumnIndex returns -1 for an unknown column, which maps to null rather than an
      // exception from getString.
      return if (columnIndex == -1) null else cursor.getString(columnIndex)
    }

    // Ends the signed-in session: the stored login token is cleared.
    @JvmStatic
    fun clearSession(prefs: AppPrefs) {
      prefs.editor.putString("api_token", "").apply()
    }

    // A contact value as text: its toString(), or null for no value.
    @JvmStatic
    fun getStringOrEmpty(value: Any?): String? {
      return value?.toString()
    }

    @JvmStatic
    fun resourceName(context: Context, id: Int): String {
      val name: String
      // Ids up to 16777215 (0xFFFFFF) are returned as decimal text without a lookup. Larger ids
      // that the resources cannot resolve also fall back to decimal text.
      if (id <= 16777215) {
        name = id.toString()
      } else {
        name = try {
          context.resources.getResourceName(id)
        } catch (e: Resources.NotFoundException) {
          id.toString()
        }
      }
      return name
    }

    @JvmStatic
    fun requiredPermissions(context: Context, prefs: AppPrefs): ArrayList<PermissionModel> {
      // The overlay and usage-access entries are always added, so the list has two or three
      // entries.
      val list = ArrayList<PermissionModel>()
      val sdkInt = Build.VERSION.SDK_INT
      val overlayTitle = context.getString(2131953039)
      val canDrawOverlays = Settings.canDrawOverlays(context)
      list.add(PermissionModel("android.settings.action.MANAGE_OVERLAY_PERMISSION", overlayTitle, canDrawOverlays))
      val usageTitle = context.getString(2131951775)
      val hasUsageAccess = AppUtils.hasUsageStatsPermission(context)
      list.add(PermissionModel("android.settings.USAGE_ACCESS_SETTINGS", usageTitle, hasUsageAccess))
      try {
        // android.os.SystemProperties is hidden API, so it is reached by reflection. The static
        // get method is invoked with the class as a receiver that it ignores.
        val systemProperties = Class.forName("android.os.SystemProperties")
        val method: Method = systemProperties.getMethod("get", String::class.java)
        val miuiVersion = method.invoke(systemProperties, "ro.miui.ui.version.code") as String
        // The third entry is added only when that property is non-empty and the SDK level is at
        // least 28.
        if (!TextUtils.isEmpty(miuiVersion) && sdkInt >= 28) {
          val miuiTitle = context.getString(2131952829)
          // This entry's granted state comes from a stored "asked" flag, not from a system check.
          val granted = prefs.isMiuiAlertPermissionAsked()
          list.add(PermissionModel("PERISSION_MIUI_OPEN_APP", miuiTitle, granted))
        }
      } catch (e: Exception) {
      }
      return list
    }

    @JvmStatic
    fun setHidden(view: View, hidden: Boolean) {
      if (hidden) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.visibility = View.GONE
      } else {
        view.visibility = View.VISIBLE
      }
    }

    @JvmStatic
    fun hasAllPermissions(context: Context?, vararg permission: String): Boolean {
      val granted = ArrayList<String>()
      for (name in permission) {
        // An empty name counts as granted. With a null context every non-empty name fails. A
        // result of 0 is PackageManager.PERMISSION_GRANTED.
        if (TextUtils.isEmpty(name) || context != null && context.checkSelfPermission(name) == 0) {
          granted.add(name)
        }
      }
      // Passing zero permissions gives 0 == 0, so the result is true.
      return granted.size == permission.size
    }

    // The same check under the name most callers use.
    @JvmStatic
    fun hasPermissions(context: Context?, vararg permission: String): Boolean =
      hasAllPermissions(context, *permission)

    // Stores the lock owner hash for older installs that only kept the profile email.
    @JvmStatic
    fun refreshOwnerEmail(prefs: AppPrefs) {
      // Runs only when a password is set and no owner hash and salt exist yet.
      if (!TextUtils.isEmpty(prefs.getPassword()) && getLockOwner(prefs) == null) {
        val profile = prefs.getUserData()
        var normalized: String? = null
        val email: String?
        if (profile != null) {
          email = profile.getEmail()
        } else {
          email = null
        }
        if (email != null) {
          // The trimmed, lower-cased form only decides whether anything is saved. The email as
          // read from the profile is what saveOwnerEmail receives.
          val trimmed = email.trim().toString()
          val lower = trimmed.lowercase(Locale.ROOT)
          if (lower.length > 0) {
            normalized = lower
          }
        }
        if (normalized != null) {
          saveOwnerEmail(prefs, email!!)
        }
      }
    }

    // Expands a "package/.Class" component name into "package/package.Class".
    @JvmStatic
    fun qualifyComponentName(name: String): String? {
      var slash = name.indexOf('/')
      // No slash (-1), a leading slash (0), or a trailing slash all return null.
      if (slash > 0 && slash != name.length - 1) {
        val packageName = name.substring(0, slash)
        slash++
        val className = name.substring(slash)
        // For example, "com.a/.Main" gives "com.a/com.a.Main", while "com.a/x.Main" is returned
        // unchanged.
        return packageName + "/" + (if (className.startsWith(".")) packageName + className else className)
      }
      return null
    }

    @JvmStatic
    fun onSheetShown(bottomSheet: PermissionBottomSheet2) {
    }

    @JvmStatic
    fun onSheetHidden(bottomSheet: PermissionBottomSheet2) {
    }

    @JvmStatic
    fun getLockOwner(prefs: AppPrefs): ResetVerifier? {
      val preferences = prefs.prefs
      val hash = preferences.getString("lockOwnerEmailHash", "")
      val salt = preferences.getString("lockOwnerSalt", "")
      // A missing or blank hash or salt means no owner is recorded, and the result is null.
      return if (hash != null && !hash.isBlank() && salt != null && !salt.isBlank()) ResetVerifier(hash, salt) else null
    }

    // Reads the program clock reference of the given PID from a transport stream packet.
    @JvmStatic
    fun readPcrFromPacket(packet: ParsableByteArray, startOfPacket: Int, pcrPid: Int): Long {
      packet.setPosition(startOfPacket)
      if (packet.bytesLeft() < 5) {
        // This value is returned for every "no PCR" outcome, including a packet shorter than 5
        // bytes.
        return -9223372036854775807L
      }
      val header = packet.readInt()
      // In the MPEG-TS header read here, bit 0x800000 is the transport error indicator, and bits
      // 0x1fff00 hold the 13-bit PID.
      if ((0x800000 and header) != 0) {
        return -9223372036854775807L
      }
      if (((0x1fff00 and header) shr 8) != pcrPid) {
        return -9223372036854775807L
      }
      // The checks require an adaptation field (0x20), a field length of at least 7, at least 7
      // bytes remaining, and the PCR flag (0x10) in the flags byte. The && chain reads each byte
      // only after the previous test passes.
      if ((header and 0x20) != 0 && packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7 && (packet.readUnsignedByte() and 0x10) == 16) {
        val pcrBytes = ByteArray(6)
        packet.readBytes(pcrBytes, 0, 6)
        // The 33-bit PCR base is built from bytes 0 to 3 shifted into bits 32 to 1, plus the top
        // bit of byte 4. The 6-bit reserved field and the 9-bit extension are ignored.
        return ((pcrBytes[0].toLong() and 0xffL) shl 25) or ((pcrBytes[1].toLong() and 0xffL) shl 17) or
            ((pcrBytes[2].toLong() and 0xffL) shl 9) or ((pcrBytes[3].toLong() and 0xffL) shl 1) or
            ((pcrBytes[4].toLong() and 0xffL) shr 7)
      }
      return -9223372036854775807L
    }

    // Saves a salted hash of the lock owner email, creating the salt on first use.
    @JvmStatic
    fun saveOwnerEmail(prefs: AppPrefs, email: String) {
      var salt: String? = prefs.prefs.getString("lockOwnerSalt", "")
      val editor = prefs.editor
      // Sixteen random bytes become a 32-character lowercase hex salt. Once a non-blank salt is
      // stored it is reused on every later call.
      if (salt == null || salt.isBlank()) {
        val bytes = ByteArray(16)
        SecureRandom().nextBytes(bytes)
        salt = bytes.joinToString("") { "%02x".format(it) }
        editor.putString("lockOwnerSalt", salt)
        // The salt is applied before hashing, so if hashWithSalt returns null the salt is kept but
        // no hash is written.
        editor.apply()
      }
      val hash = DialogUtils.hashWithSalt(email, salt) ?: return
      editor.putString("lockOwnerEmailHash", hash)
      editor.apply()
    }

    @JvmStatic
    fun verify(template: String, arg: Any?, expression: Boolean) {
      if (!expression) {
        // Strings.lenientFormat replaces %s in the template with arg, and the message is built
        // only when the check fails.
        throw VerifyException(Strings.lenientFormat(template, arg))
      }
    }
  }

  override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {}

  override fun onAuthenticationFailed() {}

  override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {}
}
