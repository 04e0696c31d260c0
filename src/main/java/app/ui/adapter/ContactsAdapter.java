/*
 * Shows contacts from a list of BackupSnapshot entries. Each row has a name, a check box, a
 * subtitle of phone numbers or labels, and a photo or a coloured initial badge. The class also
 * acts as a SectionIndexer for fast scrolling: getSections builds one letter per distinct first
 * character and records where each letter starts, and getPositionForSection reads those starts
 * back. Clicks and long presses go through ContactViewHolder2 to the two listeners.
 */
package app.ui.adapter;

import app.databinding.ItemSelectableBinding;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.WeakHashMap;

import app.model.ProfileRecord;
import app.model.ContactRecord;
import app.model3.BackupSnapshot;
import app.model3.ContactFields;
import app.util3.AppUtils;
import landatro.device.manager.R;
import callbacks.IndexCallback;
import callbacks.ItemChangeCallback;
import app.core.StringUtils;
import androidx.core.view.ViewCompat;
import android.content.res.ColorStateList;
import app.text.RegistrationStatus;

public final class ContactsAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter implements SectionIndexer {
    /**
     * Holds BackupSnapshot entries, kept by reference from the caller.
     */
    public List items;
    public final String sortKey;
    public final IndexCallback itemListener;
    public final ItemChangeCallback positionListener;
    /**
     * Filled only by getSections. getPositionForSection throws if it is called before getSections
     * has run.
     */
    public ArrayList sectionPositions;
    /**
     * When true, every row shows its check box. When false, rows still show check boxes if any
     * contact is selected.
     */
    public boolean selectionMode;

    public ContactsAdapter(boolean isSelectionMode, String sortKey, List contacts, IndexCallback listener, ItemChangeCallback positionCallback) {
        new ArrayList();
        this.itemListener = listener;
        this.positionListener = positionCallback;
        this.items = contacts;
        this.sortKey = sortKey;
        this.selectionMode = isSelectionMode;
    }

    public final void setSelectionMode(boolean enabled) {
        this.selectionMode = enabled;
        notifyDataSetChanged();
    }

    /** setSelectionMode under the names the contact tabs call it by. */
    public final void setSelectionActive(boolean enabled) {
        setSelectionMode(enabled);
    }

    public final void setSelectable(boolean enabled) {
        setSelectionMode(enabled);
    }

    /** Rebinds every row after the tab's list changed. */
    public final void refreshItems() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getPositionForSection(int i) {
        // Section index i maps to the adapter position of the first contact whose name starts with
        // that section's letter.
        return ((Integer) this.sectionPositions.get(i)).intValue();
    }

    @Override
    public final int getSectionForPosition(int i) {
        // Always 0, so every position reports the first section.
        return 0;
    }

    @Override
    public final Object[] getSections() {
        // Letters appear in list order, not alphabetical order, and case variants merge. For names
        // Bob, alice, Ann and bill, the sections are B and A, starting at positions 0 and 1.
        // Contacts with a null or empty name add no section.
        ArrayList arrayList = new ArrayList(26);
        this.sectionPositions = new ArrayList(26);
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            if (((BackupSnapshot) this.items.get(i)).profile.name != null && !((BackupSnapshot) this.items.get(i)).profile.name.isEmpty() && !((BackupSnapshot) this.items.get(i)).profile.name.equals("")) {
                String valueOf = String.valueOf(((BackupSnapshot) this.items.get(i)).profile.name.charAt(0));
                String upperCase = valueOf.toUpperCase();
                if (!arrayList.contains(upperCase)) {
                    arrayList.add(valueOf.toUpperCase());
                    this.sectionPositions.add(Integer.valueOf(i));
                }
            }
        }
        return arrayList.toArray(new String[0]);
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        boolean containsKey;
        ContactViewHolder2 contactViewHolder2 = (ContactViewHolder2) holder;
        BackupSnapshot backupSnapshot = (BackupSnapshot) this.items.get(position);
        String str = backupSnapshot.profile.name;
        ItemSelectableBinding itemSelectableBinding = contactViewHolder2.binding;
        if (str != null) {
            // The name is rendered as HTML, so markup in it is interpreted. A null name clears
            // the text.
            itemSelectableBinding.status.setText(Html.fromHtml(str, 0));
        } else {
            itemSelectableBinding.status.setText("");
        }
        ContactsAdapter contactsAdapter = contactViewHolder2.adapter;
        Iterator it = contactsAdapter.items.iterator();
        // Shows the check box when selection mode is on, or when at least one contact in the whole
        // list is selected, and hides it otherwise. The scan runs on every bind, so binding cost
        // grows with the list size.
        while (true) {
            if (contactsAdapter.selectionMode) {
                itemSelectableBinding.checkBox.setVisibility(0);
                break;
            }
            if (!it.hasNext()) {
                itemSelectableBinding.checkBox.setVisibility(8);
                break;
            }
            containsKey = ((BackupSnapshot) it.next()).profile.selected;
            if (containsKey) {
                itemSelectableBinding.checkBox.setVisibility(0);
                break;
            }
        }
        itemSelectableBinding.checkBox.setChecked(backupSnapshot.profile.selected);
        TextView textView = itemSelectableBinding.subtitle;
        String string = textView.getResources().getString(R.string.app_usage);
        // When the sort key equals the app_usage string (ignoring case), the subtitle lists the
        // labels of archives. Otherwise it lists the phone numbers of apks. An empty source hides
        // the subtitle.
        String str2 = contactsAdapter.sortKey;
        if (!str2.equalsIgnoreCase(string)) {
            if (backupSnapshot.apks.isEmpty()) {
                textView.setVisibility(8);
            } else {
                textView.setVisibility(0);
                // Several entries are joined with a "<br>" separator so each one shows on its own
                // line after HTML parsing. A single entry is shown as it is.
                if (backupSnapshot.apks.size() > 1) {
                    String str3 = "";
                    for (Iterator it2 = backupSnapshot.apks.iterator(); it2.hasNext(); it2 = it2) {
                        ProfileRecord eachPermissionRecord = (ProfileRecord) it2.next();
                        str3 = StringUtils.appendWithSeparator(RegistrationStatus.builderOf(str3), eachPermissionRecord.phoneNumber, "<br>");
                    }
                    ArrayList imageList = AppUtils.imageList;
                    textView.setText(Html.fromHtml(AppUtils.formatHtml(str3), 0));
                } else {
                    ArrayList imageList = AppUtils.imageList;
                    textView.setText(Html.fromHtml(AppUtils.formatHtml(((ProfileRecord) backupSnapshot.apks.get(0)).phoneNumber), 0));
                }
            }
        } else if (backupSnapshot.archives.isEmpty()) {
            textView.setVisibility(8);
        } else {
            textView.setVisibility(0);
            if (backupSnapshot.archives.size() > 1) {
                String str4 = "";
                for (Iterator it3 = backupSnapshot.archives.iterator(); it3.hasNext(); it3 = it3) {
                    ContactRecord eachPermissionRecord2 = (ContactRecord) it3.next();
                    str4 = StringUtils.appendWithSeparator(RegistrationStatus.builderOf(str4), eachPermissionRecord2.label, "<br>");
                }
                ArrayList imageList = AppUtils.imageList;
                textView.setText(Html.fromHtml(AppUtils.formatHtml(str4), 0));
            } else {
                ArrayList imageList = AppUtils.imageList;
                textView.setText(Html.fromHtml(AppUtils.formatHtml(((ContactRecord) backupSnapshot.archives.get(0)).label), 0));
            }
        }
        // photoUri must not be null, because isEmpty is called on it directly. The photo comes
        // first from the URI, then from the raw bytes, and otherwise a coloured initial is shown.
        boolean empty = backupSnapshot.profile.photoUri.isEmpty();
        View container = itemSelectableBinding.container;
        CircleImageView circleImageView = itemSelectableBinding.icon;
        if (!empty) {
            circleImageView.setImageURI(Uri.parse(backupSnapshot.profile.photoUri));
            circleImageView.setVisibility(0);
            container.setVisibility(8);
        } else {
            byte[] bArr = backupSnapshot.profile.photoData;
            if (bArr != null && bArr.length != 0) {
                // Decodes the stored bytes and scales them to a square whose sides are the
                // item_width dimension.
                circleImageView.setImageBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeByteArray(bArr, 0, bArr.length), (int) circleImageView.getResources().getDimension(R.dimen.item_width), (int) circleImageView.getResources().getDimension(R.dimen.item_width), false));
                circleImageView.setVisibility(0);
                container.setVisibility(8);
            } else {
                container.setVisibility(0);
                ContactFields profileFields = backupSnapshot.profile;
                // A random opaque colour is chosen only the first time and saved on the profile
                // with setColor. The badge then keeps the same colour across later binds and
                // recycled rows.
                if (!profileFields.setColor) {
                    ArrayList imageList = AppUtils.imageList;
                    Random random = new Random();
                    int color = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
                    ContactFields contactFields = backupSnapshot.profile;
                    contactFields.setColor = true;
                    contactFields.itemColor = color;
                    ColorStateList valueOf2 = ColorStateList.valueOf(color);
                    /* Not compiled: ViewCompat's private view-property map, read and unused (no public form).
                    WeakHashMap weakHashMap = ViewRegistry.viewMap;
                    */
                    ViewCompat.setBackgroundTintList(container, valueOf2);
                } else {
                    ColorStateList valueOf3 = ColorStateList.valueOf(profileFields.itemColor);
                    /* Not compiled: ViewCompat's private view-property map, read and unused (no public form).
                    WeakHashMap weakHashMap2 = ViewRegistry.viewMap;
                    */
                    ViewCompat.setBackgroundTintList(container, valueOf3);
                }
                // The icon is hidden while the tinted container with the initial is shown, and the
                // photo branches above do the reverse. Both are set on every path because views
                // are recycled.
                circleImageView.setVisibility(8);
                TextView textView2 = itemSelectableBinding.title;
                // Badge text is the uppercased first character, or "#" for a null or empty name.
                if (backupSnapshot.profile.name == null || backupSnapshot.profile.name.isEmpty()) {
                    textView2.setText("#");
                } else {
                    textView2.setText("" + backupSnapshot.profile.name.toUpperCase().subSequence(0, 1).charAt(0));
                }
            }
        }
        View layoutContainer = itemSelectableBinding.getRoot();
        // The holder reads its position when the event happens, so re-setting the listeners on a
        // recycled row still reports the right contact.
        layoutContainer.setOnLongClickListener(contactViewHolder2);
        layoutContainer.setOnClickListener(contactViewHolder2);
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int layoutFlag = ItemSelectableBinding.ZERO;
        // Inflates the selectable row layout through data binding. The holder attaches its click
        // listeners at bind time, not here.
        ItemSelectableBinding inflate = (ItemSelectableBinding) androidx.databinding.DataBindingUtil.inflate(from, 2131558555, parent, false);
        return new ContactViewHolder2(this, inflate);
    }
}
