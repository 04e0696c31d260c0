/*
 * Supplies the starting value for a lazy property, picked by the selector $t fixed at
 * construction. Each invoke builds a new object except in case 4, which returns the shared
 * AppUtils.imageList. Most cases give an empty MutableLiveData. Case 1 gives a MediatorLiveData,
 * case 15 a MutableLiveData already holding 0, cases 3 and 6 empty ArrayLists, case 2 a list of ad
 * networks and case 5 a stopped StopWatch. FocusGroupsViewModel uses case 0 for its selected
 * schedule and case 1 for its displayed groups.
 */
package app.focus;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.StopWatch;
import util.AdNetwork;
import app.util3.AppUtils;

import landatro.device.manager.activity.AppAdsActivity;
import landatro.device.manager.activity.GalleryActivity;
import landatro.device.manager.activity.ImageViewerActivity;
import landatro.device.manager.activity.PrivateCameraActivity;
import landatro.device.manager.activity.VaultLockedGallery;

import java.util.ArrayList;

public final class DefaultValueSupplier implements kotlin.jvm.functions.Function0 {

    /**
     * Selector read on every invoke. Values outside 0 to 21 fall to the default branch, which also
     * yields an empty MutableLiveData.
     */
    public final int $t;

    public DefaultValueSupplier(int i) {
        this.$t = i;
    }

    @Override
    public final Object invoke() {
        switch ($t) {
            case 0:
                return new MutableLiveData();
            case 1:
                return new MediatorLiveData();
            case 2:
                {
                    int stable = AppAdsActivity.$stable;
                    AdNetwork firstNetwork = AdNetwork.TAd;
                    // A new mutable list on each call, filled with twenty-one AdNetwork constants
                    // in a fixed order starting with TAd. A caller may change its copy without
                    // touching another holder's list.
                    ArrayList list = new ArrayList<>();
                    list.add(AdNetwork.TAd);
                    list.add(AdNetwork.Adam);
                    list.add(AdNetwork.AdMob);
                    list.add(AdNetwork.AdMobService);
                    list.add(AdNetwork.Dawin);
                    list.add(AdNetwork.InMobi);
                    list.add(AdNetwork.Adlib);
                    list.add(AdNetwork.AppLift);
                    list.add(AdNetwork.TapJoy);
                    list.add(AdNetwork.MillennialMedia);
                    list.add(AdNetwork.AppFlood);
                    list.add(AdNetwork.MoPub);
                    list.add(AdNetwork.ShallWeAd);
                    list.add(AdNetwork.Mojise);
                    list.add(AdNetwork.AirPush);
                    list.add(AdNetwork.LeadBolt);
                    list.add(AdNetwork.Moolah);
                    list.add(AdNetwork.SendDroid);
                    list.add(AdNetwork.AppLovin);
                    list.add(AdNetwork.Appboy);
                    list.add(AdNetwork.Amazon);
                    return list;
                }
            case 3:
                {
                    int stable = GalleryActivity.$stable;
                    return new ArrayList<>();
                }
            case 4:
                {
                    int stable = ImageViewerActivity.$stable;
                    // Unlike the other branches, this returns the existing static list. Every
                    // holder built from case 4 shares one instance and sees changes made through
                    // any of them.
                    return AppUtils.imageList;
                }
            case 5:
                {
                    int stable = PrivateCameraActivity.$stable;
                    StopWatch stopWatch = new StopWatch();
                    // The watch starts cleared: start time zero and not running.
                    stopWatch.startTime = 0L;
                    stopWatch.running = false;
                    return stopWatch;
                }
            case 6:
                {
                    int stable = VaultLockedGallery.$stable;
                    return new ArrayList<>();
                }
            case 7:
                return new MutableLiveData();
            case 8:
                return new MutableLiveData();
            case 9:
                return new MutableLiveData();
            case 10:
                return new MutableLiveData();
            case 11:
                return new MutableLiveData();
            case 12:
                return new MutableLiveData();
            case 13:
                return new MutableLiveData();
            case 14:
                return new MutableLiveData();
            case 15:
                // The only LiveData branch with a starting value, so observers of case 15 receive
                // 0 at once instead of waiting for a first set.
                return new MutableLiveData(Integer.valueOf(0));
            case 16:
                return new MutableLiveData();
            case 17:
                return new MutableLiveData();
            case 18:
                return new MutableLiveData();
            case 19:
                return new MutableLiveData();
            case 20:
                return new MutableLiveData();
            case 21:
                return new MutableLiveData();
            // Any unlisted selector, including negatives, gets an empty MutableLiveData.
            default:
                return new MutableLiveData();
        }
    }
}
