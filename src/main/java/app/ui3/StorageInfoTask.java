/*
 * Fills the host NetworkInfoFragment's networkType, networkName and speedResults from
 * getNetworkType, getMacAddress and getWifiInfo on a background thread, then refreshes its view on
 * the UI thread. On API 29 and above, the refresh first asks for READ_PHONE_STATE through Dexter,
 * and PermissionCallback kind 0 calls updateNetworkInfo on a grant. On older versions
 * updateNetworkInfo is called directly.
 */
package app.ui3;

import android.os.AsyncTask;
import android.os.Build;

import com.karumi.dexter.Dexter;

import app.model3.MediaInfo;
import app.util3.AppUtils;

import java.util.ArrayList;

public final class StorageInfoTask extends AsyncTask<Void, Void, Void> {
    public final NetworkInfoFragment host;

    public StorageInfoTask(NetworkInfoFragment networkInfoFragment) {
        this.host = networkInfoFragment;
    }

    @Override // android.os.AsyncTask
    public final Void doInBackground(Void[] voidArr) {
        ArrayList<MediaInfo> arrayList = AppUtils.imageList;
        NetworkInfoFragment networkInfoFragment = this.host;
        networkInfoFragment.networkType = AppUtils.getNetworkType(networkInfoFragment.hostActivity);
        networkInfoFragment.networkName = AppUtils.getMacAddress(networkInfoFragment.hostActivity);
        networkInfoFragment.speedResults = AppUtils.getWifiInfo(networkInfoFragment.hostActivity);
        return null;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (Build.VERSION.SDK_INT >= 29) {
            // A denial leaves the view unrefreshed, since kind 0 ignores denials.
            Dexter.withContext(this.host.getContext()).withPermission("android.permission.READ_PHONE_STATE").withListener(new PermissionCallback(this, 0)).check();
        } else {
            NetworkInfoFragment.updateNetworkInfo(this.host);
        }
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        super.onPreExecute();
    }
}
