package adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import app.appactions.ClickDispatcher;
import app.callbacks.ActionHandler;
import app.databinding.HeaderRowBinding;
import app.databinding.RoundedImageBaseBinding;
import app.dispatch4.ActionDispatcher;
import appslist.IndexHolder;
import appslist.ItemTag;
import landatro.device.manager.R;
import landatro.device.manager.passmanager.PasswordsActivity;
import landatro.device.manager.passmanager.entity.LabelEntity;
import landatro.device.manager.passmanager.entity.PasswordEntity;

/**
 * The two lists of the password screen: with an ActionHandler, the labels (title and number of
 * entries; a tap filters the list by the label, ClickDispatcher 11); with an ActionDispatcher, the
 * entries (title, first username and image; a tap opens the entry for editing, ClickDispatcher
 * 12). Both read the list they are given, so notifyDataSetChanged shows
 * its changes.
 */
public final class AppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final PasswordsActivity context;
    public final ArrayList items;
    public final Object clickHandler;
    public final boolean labels;

    public AppsAdapter(PasswordsActivity context, ArrayList items, ActionHandler clickHandler) {
        this.context = context;
        this.items = items;
        this.clickHandler = clickHandler;
        this.labels = true;
    }

    public AppsAdapter(PasswordsActivity context, ArrayList items, ActionDispatcher clickHandler) {
        this.context = context;
        this.items = items;
        this.clickHandler = clickHandler;
        this.labels = false;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (labels) {
            return new ItemTag((HeaderRowBinding) DataBindingUtil.inflate(inflater, R.layout.item_password_category, parent, false));
        }
        return new IndexHolder((RoundedImageBaseBinding) DataBindingUtil.inflate(inflater, R.layout.item_password, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (labels) {
            LabelEntity label = (LabelEntity) items.get(position);
            HeaderRowBinding binding = ((ItemTag) holder).binding;
            binding.titleText.setText(label.title);
            binding.subtitleText.setText(String.valueOf(label.count));
            binding.getRoot().setOnClickListener(new ClickDispatcher(11, this, holder));
            return;
        }
        PasswordEntity entry = (PasswordEntity) items.get(position);
        RoundedImageBaseBinding binding = ((IndexHolder) holder).binding;
        binding.nameText.setText(entry.title);
        binding.subtitleText.setText(entry.fields.isEmpty() ? "" : entry.fields.get(0).username);
        if (!TextUtils.isEmpty(entry.imagePath)) {
            Glide.with(context).load(new File(entry.imagePath)).into(binding.avatarImage);
        } else {
            binding.avatarImage.setImageDrawable(null);
        }
        binding.container.setOnClickListener(new ClickDispatcher(12, this, holder));
    }
}
