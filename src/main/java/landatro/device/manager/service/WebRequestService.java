package landatro.device.manager.service;

import app.util3.StoragePaths;

import android.app.IntentService;
import android.content.Intent;

public class WebRequestService extends IntentService {
    public WebRequestService() {
        super("WebRequestService");
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        String str = StoragePaths.contactsFolder;
        String str2 = StoragePaths.fromKey;
        if (intent.hasExtra(str2) && intent.getStringExtra(str2).equalsIgnoreCase("category")) {
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        super.onStartCommand(intent, i, i2);
        // Returns START_STICKY (1) instead of IntentService's own result. The system may therefore
        // restart the service after killing its process.
        return 1;
    }
}
