package util;

/**
 * Ad networks whose SDK an app can carry, each with the package prefix of the SDK's classes. An
 * app whose activities, services or receivers are named under a prefix carries that network.
 */
public enum AdNetwork {
    TAd("com.skplanet.tad"),
    Adam("net.daum.adam"),
    AdMob("com.google.ads"),
    AdMobService("com.google.android.gms.ads"),
    Dawin("com.sktelecom.dawin"),
    InMobi("com.inmobi"),
    Adlib("com.mocoplex.adlib"),
    AppLift("com.applift"),
    TapJoy("com.tapjoy"),
    MillennialMedia("com.millennialmedia"),
    AppFlood("com.appflood"),
    MoPub("com.mopub"),
    ShallWeAd("com.jm.co.shallwead"),
    Mojise("com.mojise"),
    AirPush("com.airpush"),
    LeadBolt("com.Leadbolt"),
    Moolah("com.moolah"),
    SendDroid("com.senddroid"),
    AppLovin("com.applovin"),
    Appboy("com.appboy"),
    Amazon("com.amazon.device.ads");

    public final String packageName;

    AdNetwork(String packageName) {
        this.packageName = packageName;
    }
}
