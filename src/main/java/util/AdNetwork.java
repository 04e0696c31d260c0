package util;

import java.util.Locale;

/**
 * Ad networks whose SDK an app can carry. The code names the networks only, so each one is looked
 * for by its own name: an app whose activities, services or receivers are named with a network's
 * name in lower case (packageName) carries that network.
 */
public enum AdNetwork {
    TAd,
    Adam,
    AdMob,
    AdMobService,
    Dawin,
    InMobi,
    Adlib,
    AppLift,
    TapJoy,
    MillennialMedia,
    AppFlood,
    MoPub,
    ShallWeAd,
    Mojise,
    AirPush,
    LeadBolt,
    Moolah,
    SendDroid,
    AppLovin,
    Appboy,
    Amazon;

    public final String packageName;

    AdNetwork() {
        this.packageName = name().toLowerCase(Locale.ROOT);
    }
}
