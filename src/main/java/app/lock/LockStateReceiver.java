/*
 * Broadcast receiver with two roles chosen by kind: kind 0 handles the lock screen's result, and
 * every other kind watches Wi-Fi and Bluetooth state changes. When Wi-Fi or Bluetooth is locked in
 * preferences, a change raises the manager's lock overlay with a lock_for code, 2 for Wi-Fi and 3
 * for Bluetooth; the lock screen's result then applies or reverts the change. Shared manager
 * fields carry state between the roles. pendingFlag holds the Wi-Fi state to restore. overlayShown
 * and limitReached mark the next broadcast as caused by this code, and receiversRegistered does
 * the same for sync with SyncLockObserver.
 */
package app.lock;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;



public final class LockStateReceiver extends BroadcastReceiver {

  public final int kind;

  public final AppTimeLimitManager manager;

  public LockStateReceiver(AppTimeLimitManager manager, int kind)
  {
    super();
    this.kind = kind;
    this.manager = manager;
  }

  @Override
  public final void onReceive(Context context, Intent intent)
  {
    switch (kind)
    {
      // Result of the lock screen
      case 0:
      {
        Bundle extras = null;

        if (intent != null)
        {
          extras = intent.getExtras();
        }

        if (extras != null)
        {
          for (String s: extras.keySet())
          {
            Objects.toString(extras.get(s));
          }

          boolean isUnlocked = extras.getBoolean("IS_UNLOCKED");

          // intent cannot be null here, since extras came from it.
          if (intent.getExtras() != null
              && intent.getExtras().containsKey("lock_for"))
          {

            Bundle lockExtras = intent.getExtras();
            Integer flag = lockExtras != null ? Integer.valueOf(lockExtras.getInt("lock_for")) : null;
            // On unlock, pendingFlag holds the Wi-Fi state that was restored, so its negation is
            // the state the user asked for. For example, if the user turned Wi-Fi on, pendingFlag
            // became false, and unlocking enables Wi-Fi again. overlayShown then tells the Wi-Fi
            // broadcast from this call not to lock again.
            if (flag != null && flag == 2)
            {

            if (isUnlocked)
            {

              manager.overlayShown = true;

              if (manager.pendingFlag != null)
              {
                Object systemService = context != null ? context.getSystemService("wifi") : null;
                WifiManager wifi;
                if (systemService instanceof WifiManager) wifi = (WifiManager) systemService;
                else wifi  = null;

                if (wifi != null)
                {
                  wifi.setWifiEnabled(!manager.pendingFlag);
                }
                manager.pendingFlag = null;
              }
            }
            else
            {
              // When not unlocked, the restored state stays and pendingFlag is cleared, so the
              // next Wi-Fi change is checked again.
              manager.pendingFlag = null;
            }

            }
            else if (flag != null && flag == 3)
            {
              // The Bluetooth change is not reverted when the overlay appears, only here when
              // unlocking fails, by toggling the adapter back. limitReached makes the broadcast
              // caused by that toggle skip the overlay.
              if (!isUnlocked)
              {
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();


                manager.limitReached
                    = true;

                if (adapter.isEnabled())
                {
                  adapter.disable();
                }
                else
                {
                  adapter.enable();
                }
              }
            }
            else if (flag != null && flag == 4)
            {
              if (!isUnlocked)
              {
                // Sync follows the same pattern: the master sync setting is flipped back, and
                // receiversRegistered tells SyncLockObserver to ignore the resulting status
                // change.
                manager.receiversRegistered = true;
                ContentResolver.setMasterSyncAutomatically(
                        !ContentResolver.getMasterSyncAutomatically()
                );
              }
            }
          }
        }
        break;
      }

      // System state changes
      default:
      {
        String action = intent != null
            ? intent.getAction() : null;

        if (action != null)
        {
          // Dispatches on the action string's hash and then confirms with equals, so a hash
          // collision cannot select the wrong branch.
          switch (action.hashCode())
          {
            case -1875733435:
              if (action.equals("android.net.wifi.WIFI_STATE_CHANGED"))
              {
                // A missing extra yields 4, which matches neither checked value, so only the
                // values 0 and 2 are acted on.
                int state = intent.getIntExtra("wifi_state", 4);

                if (state == 0 || state == 2)
                {
                  boolean isEnabled;
                  if (state != 2)
                  {
                    isEnabled = false;
                  }
                  else
                  {
                    isEnabled = true;
                  }

                  // Whenever pendingFlag was null and the lock preference is on, it is assigned
                  // the opposite of the requested state. The equality test is always true. While
                  // pendingFlag stays non-null, later Wi-Fi events skip this
                  // block.
                  if (manager.pendingFlag == null
                      && manager.settingsStore.prefs.getBoolean("WIFI_LOCKED", false)
                      && !Intrinsics.areEqual(manager.pendingFlag = !isEnabled, isEnabled))
                  {
                    // overlayShown being set means this event comes from the Wi-Fi change applied
                    // after a successful unlock, so both flags are reset and nothing is locked.
                    if (manager.overlayShown)
                    {
                      manager.overlayShown = false;
                      manager.pendingFlag = null;
                    }
                    else
                    {
                      WifiManager
                        mum = (WifiManager) manager.wifiManager.getValue();

                      Boolean st2 = manager.pendingFlag;

                      // Puts Wi-Fi back to its state before the user's change, then asks for the
                      // lock screen with lock_for 2.
                      mum.setWifiEnabled(st2);

                      Bundle event = new Bundle();
                      event.putInt("lock_for", 2);

                      manager.showLockOverlay(event, "");
                    }
                  }
                }
              }
              break;

            case 1779291251:
              action.equals(
                      "android.os.action.POWER_SAVE_MODE_CHANGED");
              break;

            case -1530327060:
              if (action.equals("android.bluetooth.adapter.action.STATE_CHANGED"))
              {
                // The Integer.MIN_VALUE default for a missing extra matches no checked state.
                int state = intent.getIntExtra("android.bluetooth.adapter.extra.STATE",
                        Integer.MIN_VALUE);

                // 11: turning on, 13: turning off
                if ((state == 11 || state == 13)
                    && manager.settingsStore.prefs.getBoolean("BLUETOOTH_LOCKED", false))
                {
                  // The kind 0 branch sets limitReached when it toggles the adapter back, so that
                  // one state change is consumed here without showing the overlay.
                  if (manager.limitReached)
                  {
                    manager.limitReached = false;
                  }
                  else
                  {
                    Bundle event = new Bundle();
                    event.putInt("lock_for", 3);

                    manager.showLockOverlay(event, "");
                  }
                }
              }
              break;
          }
        }
        break;
      }
    }

  }

}
