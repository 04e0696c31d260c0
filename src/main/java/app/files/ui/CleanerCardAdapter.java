package app.files.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;
import landatro.device.manager.activity.DuplicateFileActivity;
import landatro.device.manager.activity.FacebookMediaFilesActivity;
import landatro.device.manager.activity.JunkFilesActivity;
import landatro.device.manager.activity.WhatsappMediaFilesActivity;
import landatro.device.manager.ui.dashboard.files.FilesFragment;

/**
 * The Files tab's cleaner cards: junk files, duplicate files, and the WhatsApp and Facebook media
 * cards, shown only when the tab found those apps' media folders (whatsappVisible,
 * facebookVisible).
 */
public final class CleanerCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FilesFragment fragment;
    public boolean whatsappVisible;
    public boolean facebookVisible;

    public CleanerCardAdapter(FilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.files_section_cleaner, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    private void opens(View card, Class<?> screen) {
        card.setOnClickListener(v -> fragment.startActivity(new Intent(v.getContext(), screen)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View root = holder.itemView;
        opens(root.findViewById(R.id.files_junk_card), JunkFilesActivity.class);
        opens(root.findViewById(R.id.files_duplicates_card), DuplicateFileActivity.class);
        View whatsapp = root.findViewById(R.id.files_whatsapp_card);
        whatsapp.setVisibility(whatsappVisible ? View.VISIBLE : View.GONE);
        opens(whatsapp, WhatsappMediaFilesActivity.class);
        View facebook = root.findViewById(R.id.files_facebook_card);
        facebook.setVisibility(facebookVisible ? View.VISIBLE : View.GONE);
        opens(facebook, FacebookMediaFilesActivity.class);
    }
}
