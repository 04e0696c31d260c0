package app.lock2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.data.ImageLoader;
import app.dispatch4.ActionDispatcher;
import app.group.AppGroup;
import app.listeners.FileSelectCallback;

import bindings.ItemAppsLockGroupBinding;

import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.R;

/**
 * The lock groups of PermissionFragment. Each row shows the group's name, how many apps it holds
 * and the icons of its first three apps; the group whose id is selectedGroupId is shown checked.
 * Tapping a row hands the group to the fragment, which asks for the lock and then applies it; the
 * row's menu button (the second card) opens the group's menu (edit its apps, rename, delete), whose
 * items ActionDispatcher.onMenuItemSelected carries out for the row's holder and this adapter.
 */
public final class GroupAdapter extends RecyclerView.Adapter<GroupViewHolder> {
    public final PermissionFragment fragment;
    public String selectedGroupId;
    public final PermissionFragment viewModel;
    public ArrayList groups = new ArrayList();

    public GroupAdapter(PermissionFragment fragment, String selectedGroupId, PermissionFragment viewModel) {
        this.fragment = fragment;
        this.selectedGroupId = selectedGroupId;
        this.viewModel = viewModel;
    }

    @Override
    public final int getItemCount() {
        return this.groups.size();
    }

    @Override
    public final GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAppsLockGroupBinding binding = (ItemAppsLockGroupBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_apps_lock_group, parent, false);
        return new GroupViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(GroupViewHolder holder, int position) {
        AppGroup group = (AppGroup) this.groups.get(position);
        List<String> apps = group.apps != null ? group.apps : new ArrayList<String>();
        ItemAppsLockGroupBinding binding = holder.binding;
        binding.titleText.setText(group.groupName);
        binding.countText.setText(holder.itemView.getResources().getQuantityString(R.plurals.lock_group_apps, apps.size(), apps.size()));
        binding.firstCard.setCheckable(true);
        binding.firstCard.setChecked(group.groupId != null && group.groupId.equals(this.selectedGroupId));
        PackageManager packageManager = holder.itemView.getContext().getPackageManager();
        ImageView[] icons = {binding.firstImage, binding.secondImage, binding.thirdImage};
        for (int i = 0; i < icons.length; i++) {
            icons[i].setImageDrawable(null);
            if (i < apps.size()) {
                try {
                    icons[i].setImageDrawable(packageManager.getApplicationIcon(apps.get(i)));
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionFragment target = viewModel;
                target.setPendingGroup(group);
                target.applyLockedGroup(false);
            }
        });
        binding.secondCard.setOnClickListener(view -> showGroupMenu(view, holder));
    }

    private void showGroupMenu(View anchor, GroupViewHolder holder) {
        Context context = anchor.getContext();
        PopupMenu popup = new PopupMenu(context, anchor);
        popup.inflate(R.menu.lock_group_menu);
        ActionDispatcher dispatcher = new ActionDispatcher(new ImageLoader(context, popup.getMenu(), anchor, new FileSelectCallback(0, holder, this)), 0);
        popup.setOnMenuItemClickListener(item -> dispatcher.onMenuItemSelected(null, item));
        popup.show();
    }
}
