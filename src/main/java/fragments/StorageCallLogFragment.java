package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import common.AppUtils;
import constants.Constants;
import landatro.device.manager.ExtractCallLogActivity;

/**
 * The restore screen's storage tab: the call-log backups (*.calllog) in the backup folder, newest
 * first. Tapping one picks it and opens it for restoring; performAction opens the picked one again.
 */
public class StorageCallLogFragment extends Fragment {
    /** True once a backup file was picked. */
    public boolean selected;
    private File pickedFile;
    private final ArrayList<File> backups = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        backups.clear();
        File[] files = new File(Constants.CALL_LOG_BACKUP_DIR).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().endsWith(".calllog")) {
                    backups.add(file);
                }
            }
        }
        Collections.sort(backups, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                return Long.compare(o2.lastModified(), o1.lastModified());
            }
        });
        recyclerView.setAdapter(new BackupAdapter());
        return recyclerView;
    }

    /** Opens the picked backup in the restore list. */
    public void performAction() {
        if (pickedFile != null) {
            startActivity(new Intent(requireContext(), ExtractCallLogActivity.class)
                    .putExtra("call_log_file_path", pickedFile.getAbsolutePath()));
        }
    }

    private class BackupAdapter extends RecyclerView.Adapter<BackupAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            File backup = backups.get(position);
            holder.nameText.setText(backup.getName());
            holder.detailText.setText(DateUtils.formatDateTime(requireContext(), backup.lastModified(),
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME) + "  " + AppUtils.formatSize(backup.length()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pickedFile = backups.get(holder.getAdapterPosition());
                    selected = true;
                    performAction();
                }
            });
        }

        @Override
        public int getItemCount() {
            return backups.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView nameText;
            final TextView detailText;

            ViewHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(android.R.id.text1);
                detailText = itemView.findViewById(android.R.id.text2);
            }
        }
    }
}
