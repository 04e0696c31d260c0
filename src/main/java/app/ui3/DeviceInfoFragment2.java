/*
 * Shows the running system's version and build details in a single inflated view. onCreateView
 * inflates the layout, looks up eight TextViews by id and fills each one from android.os.Build or
 * DeviceInfoUtils. It then returns the root view.
 */
package app.ui3;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.device.DeviceInfoUtils;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

public class DeviceInfoFragment2 extends Fragment {
    public TextView buildDateText;
    public TextView buildIdText;
    public TextView codenameText;
    public TextView fingerprintText;
    public TextView osNameText;
    public TextView releaseText;
    public View rootView;
    public TextView sdkText;
    public TextView versionText;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String str;
        View viewInflate = inflater.inflate(2131558864, container, false);
        this.rootView = viewInflate;
        // Each lookup is cast straight to TextView. A missing id leaves its field null, and the
        // matching setText below then throws NullPointerException.
        View viewFindViewById = viewInflate.findViewById(2131364061);
        this.releaseText = (TextView) viewFindViewById;
        View viewFindViewById2 = ((View) this.rootView).findViewById(2131364058);
        this.codenameText = (TextView) viewFindViewById2;
        View viewFindViewById3 = ((View) this.rootView).findViewById(2131361927);
        this.sdkText = (TextView) viewFindViewById3;
        View viewFindViewById4 = ((View) this.rootView).findViewById(2131362174);
        this.buildIdText = (TextView) viewFindViewById4;
        View viewFindViewById5 = ((View) this.rootView).findViewById(2131362175);
        this.buildDateText = (TextView) viewFindViewById5;
        View viewFindViewById6 = ((View) this.rootView).findViewById(2131362683);
        this.fingerprintText = (TextView) viewFindViewById6;
        View viewFindViewById7 = ((View) this.rootView).findViewById(2131364060);
        this.osNameText = (TextView) viewFindViewById7;
        View viewFindViewById8 = ((View) this.rootView).findViewById(2131364059);
        this.versionText = (TextView) viewFindViewById8;
        String androids = DeviceInfoUtils.getAndroidVersionName();
        // Only the names "m" and "n" are mapped, ignoring case; every other value is shown as
        // returned. For example, "N" with release "7.0" shows "Nougat 7.0" in osNameText and
        // "Nougat" in codenameText.
        if (androids.equalsIgnoreCase("m")) {
            str = "Marshamallow";
        } else if (androids.equalsIgnoreCase("N")) {
            str = "Nougat";
        } else {
            str = androids;
        }
        TextView osNameView = this.osNameText;
        String str2 = Build.VERSION.RELEASE;
        osNameView.setText(str + " " + str2);
        TextView versionView = this.versionText;
        // versionText and releaseText both show the bare release string.
        versionView.setText(str2);

        TextView releaseView = this.releaseText;
        String str3 = Build.VERSION.RELEASE;
        releaseView.setText(str3);

        TextView codenameView = this.codenameText;
        codenameView.setText(str);

        TextView textView = this.sdkText;
        StringBuilder sb4 = new StringBuilder();
        // Appending to a StringBuilder turns the integer level into text; for example, 24 becomes
        // "24".
        sb4.append(Build.VERSION.SDK_INT);
        textView.setText(sb4.toString());
        this.buildIdText.setText(Build.ID);

        // Build.TIME counts milliseconds since the epoch. It is formatted twice so that the zone's
        // display name can sit between the time and the year.
        long buildTime = Build.TIME;
        Date date = new Date(buildTime);
        // Both patterns use the default locale and time zone, so the weekday and month names
        // follow the device's locale.
        String strFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss").format(date);
        Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
        String strFormat2 = new SimpleDateFormat("yyyy").format(new Date(buildTime));
        Intrinsics.checkNotNullExpressionValue(strFormat2, "format(...)");
        this.buildDateText.setText(strFormat + " " + TimeZone.getDefault().getDisplayName() + " " + strFormat2);
        this.fingerprintText.setText(Build.FINGERPRINT);
        return (View) this.rootView;
    }
}
