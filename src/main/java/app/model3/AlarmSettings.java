/*
 * Holds the alarm options that Gson stores as JSON: flash, intruder, charger notice, from-phone,
 * vibration, and the chosen tone with its URI. A new instance starts with every switch off. Its
 * tone is preset from the system default ringtone URI, so a fresh object already names a playable
 * sound. Several setters and getters are second names for the same few fields, so a write through
 * either name shows through both. The members share no other state and need no call order.
 */
package app.model3;

import android.media.Ringtone;
import android.media.RingtoneManager;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.billing.BillingManager;
import app.media.MediaUtils;
import landatro.device.manager.application.AppController;

public final class AlarmSettings
{
  /**
   * Gson writes and reads each field under its SerializedName key. Expose marks the field for a
   * Gson instance that is set to require that annotation.
   */
  @Expose
  @SerializedName("alarm_flash")
  private boolean alarmFlash;
  @Expose
  @SerializedName("alarm_intruder")
  private boolean alarmIntruder;
  @Expose
  @SerializedName("charger_Notify")
  private boolean chargerNotify;
  @Expose
  @SerializedName("is_from_phone")
  private boolean fromPhone;
  @Expose
  @SerializedName("tone")
  private String tone;
  @Expose
  @SerializedName("tone_uri")
  private String toneUri;
  @Expose
  @SerializedName("vibrate_alarm")
  private boolean vibrateAlarm;
  
  public AlarmSettings()
  {
    // value unused
    BillingManager localBillingManager = AppController.billingHelper;
    // Asks RingtoneManager for the ringtone at the default URI. When it can't be resolved, the
    // call gives null and tone is left null instead of failing.
    Object localObject = RingtoneManager.getRingtone(MediaUtils.getAppControllerContext(), RingtoneManager.getDefaultUri(1));
    if (localObject != null) {
      localObject = ((Ringtone)localObject).getTitle(MediaUtils.getAppControllerContext());
    } else {
      localObject = null;
    }
    tone = ((String)localObject);
    // The default URI is fetched again here and stored as a string, so toneUri is set even when no
    // title could be read above.
    toneUri = RingtoneManager.getDefaultUri(1).toString();
  }
  
  public final boolean isAlarmFlash()
  {
    return alarmFlash;
  }
  
  public final boolean isChargerNotify()
  {
    return chargerNotify;
  }
  
  public final String getTone()
  {
    return tone;
  }
  
  public final String getToneUri()
  {
    return toneUri;
  }
  
  public final boolean isVibrateAlarm()
  {
    return vibrateAlarm;
  }
  
  public final boolean isFromPhone()
  {
    return fromPhone;
  }
  
  public final void setAlarmFlash(boolean paramBoolean)
  {
    alarmFlash = paramBoolean;
  }
  
  public final void setChargerNotify(boolean paramBoolean)
  {
    chargerNotify = paramBoolean;
  }
  
  public final void setFromPhone(boolean paramBoolean)
  {
    fromPhone = paramBoolean;
  }
  
  public final void setTone(String paramString)
  {
    tone = paramString;
  }
  
  public final void setToneUri(String paramString)
  {
    toneUri = paramString;
  }
  
  public final void setVibrateAlarm(boolean paramBoolean)
  {
    vibrateAlarm = paramBoolean;
  }

  // The settings screen's switches and tone picker set the same fields under these names.
  public final void setSoundEnabled(boolean paramBoolean)
  {
    chargerNotify = paramBoolean;
  }
  
  public final void setVibrationEnabled(boolean paramBoolean)
  {
    vibrateAlarm = paramBoolean;
  }
  
  public final void setFlashlightEnabled(boolean paramBoolean)
  {
    alarmFlash = paramBoolean;
  }
  
  public final void setName(String paramString)
  {
    tone = paramString;
  }
  
  public final void setUri(String paramString)
  {
    toneUri = paramString;
  }
  
  public final String getRingtoneTitle()
  {
    return tone;
  }
  
  public final void setRingtoneTitle(String paramString)
  {
    tone = paramString;
  }
  
  public final String getRingtoneUri()
  {
    return toneUri;
  }
  
  public final void setRingtoneUri(String paramString)
  {
    toneUri = paramString;
  }
}
