package landatro.device.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveApi;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.Metadata;

import java.util.ArrayList;

import landatro.device.manager.application.AppController;
import utils.PrefsHelper;

/**
 * The restore screen's Google Drive tab: the call-log backups in the Drive folder that the backup
 * screen stored. Without a connected Drive client or a stored folder, the listing waits
 * (exportPending) until performPendingAction is called or an account result arrives.
 */
public class DriveCallLogFragment extends Fragment {
    /** True while a listing waits for Drive to be ready. */
    public boolean exportPending;
    private TextView messageText;
    private ArrayAdapter<String> titlesAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        messageText = new TextView(requireContext());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        messageText.setPadding(padding, padding, padding, padding);
        layout.addView(messageText);
        ListView listView = new ListView(requireContext());
        titlesAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(titlesAdapter);
        layout.addView(listView);
        performPendingAction();
        return layout;
    }

    /** Lists the Drive folder's backups, or marks the listing pending when Drive isn't ready. */
    public void performPendingAction() {
        GoogleApiClient client = AppController.getApp().googleApiClient;
        String folderId = new PrefsHelper(requireContext()).getStoredFolderId();
        if (client == null || !client.isConnected() || folderId.isEmpty()) {
            exportPending = true;
            messageText.setText(R.string.not_available);
            messageText.setVisibility(View.VISIBLE);
            return;
        }
        exportPending = false;
        Drive.DriveApi.getFolder(client, DriveId.decodeFromString(folderId)).listChildren(client)
                .setResultCallback(new ResultCallback<DriveApi.MetadataBufferResult>() {
                    @Override
                    public void onResult(@NonNull DriveApi.MetadataBufferResult result) {
                        titlesAdapter.clear();
                        if (!result.getStatus().isSuccess()) {
                            messageText.setText(R.string.not_available);
                            messageText.setVisibility(View.VISIBLE);
                            return;
                        }
                        for (Metadata metadata : result.getMetadataBuffer()) {
                            if (metadata.getTitle().endsWith(".calllog")) {
                                titlesAdapter.add(metadata.getTitle());
                            }
                        }
                        result.getMetadataBuffer().release();
                        messageText.setVisibility(titlesAdapter.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && exportPending) {
            performPendingAction();
        }
    }
}
