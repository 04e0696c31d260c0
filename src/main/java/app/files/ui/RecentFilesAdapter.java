package app.files.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;
import landatro.device.manager.activity.NewFilesActivity;
import landatro.device.manager.ui.dashboard.files.FilesFragment;

/**
 * Footer of the recent-file groups: a spinner while the scan runs, then, once the first group is
 * in (done), the link to the full new-files screen.
 */
public final class RecentFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FilesFragment fragment;
    public boolean loading;
    public boolean done;

    public RecentFilesAdapter(FilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.files_section_recent_helper, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View root = holder.itemView;
        root.findViewById(R.id.files_recent_progress).setVisibility(loading ? View.VISIBLE : View.GONE);
        View more = root.findViewById(R.id.files_recent_more);
        more.setVisibility(done && !loading ? View.VISIBLE : View.GONE);
        more.setOnClickListener(v -> fragment.startActivity(new Intent(v.getContext(), NewFilesActivity.class)));
    }
}
