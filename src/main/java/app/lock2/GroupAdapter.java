package app.lock2;

import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.group.AppGroup;

import bindings.ItemAppsLockGroupBinding;

import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.R;

/**
 * The lock groups of PermissionFragment. Each row shows the group's name, how many apps it holds
 * and the icons of its first three apps; the group whose id is selectedGroupId is shown checked.
 * Tapping a row hands the group to the fragment, which asks for the lock and then applies it.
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
        binding.countText.setText(String.valueOf(apps.size()));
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
    }
}
