// Stand-in for com.google.android.gms.drive.Drive (the Google Drive Android API, play-services-drive:
// shut down by Google and not served). Drive.API can be added to a GoogleApiClient, but its client
// never connects (ConnectionResult.API_UNAVAILABLE), so the GoogleApiClient reports
// onConnectionFailed, and every DriveApi call answers with a failed Status (see DriveApi).
package com.google.android.gms.drive;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ClientSettings;

public final class Drive {
    public static final Scope SCOPE_FILE = new Scope("https://www.googleapis.com/auth/drive.file");
    public static final Scope SCOPE_APPFOLDER = new Scope("https://www.googleapis.com/auth/drive.appdata");

    private static final Api.ClientKey<UnavailableClient> CLIENT_KEY = new Api.ClientKey<>();

    private static final Api.AbstractClientBuilder<UnavailableClient, Api.ApiOptions.NoOptions> CLIENT_BUILDER =
            new Api.AbstractClientBuilder<UnavailableClient, Api.ApiOptions.NoOptions>() {
                @Override
                public UnavailableClient buildClient(Context context, Looper looper, ClientSettings settings,
                                                     Api.ApiOptions.NoOptions options,
                                                     GoogleApiClient.ConnectionCallbacks callbacks,
                                                     GoogleApiClient.OnConnectionFailedListener failedListener) {
                    return new UnavailableClient();
                }
            };

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("Drive.API", CLIENT_BUILDER, CLIENT_KEY);

    public static final DriveApi DriveApi = new UnavailableDriveApi();

    private Drive() {
    }
}
