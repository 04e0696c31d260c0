/*
 * Drives an expandable list of contact entries grouped into FileGroups: each FileGroup in groups
 * is a header, and each BackupSnapshot in its items is a child row. sortKey is compared
 * case-insensitively with string resources from the activity. That comparison decides how headers
 * are labelled, which key the header action carries, and whether child rows show a relation area.
 * A header shows its action text only while some child in its group is selected, and among the
 * selected children the one with the smallest keySelector key gets a different marker from the
 * rest. Both holder factories look up each required child view and throw with the resource name of
 * the first one missing.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import app.ui.adapter.AppDao;
import app.appactions.ClickDispatcher;
import app.callbacks2.ThrowableLogger;
import app.contacts.loader.ContactsRelationLoader;
import app.model.ContactRecord;
import app.model.ProfileRecord;
import app.model3.BackupSnapshot;
import app.model3.FileGroup;
import app.util3.AppUtils;

import landatro.device.manager.activity.DuplicateContactsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import expandable.ChildViewHolder;
import expandable.ExpandableGroupAdapter;
import expandable.GroupViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import strings.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class DuplicateContactsAdapter extends ExpandableGroupAdapter {
    /**
     * Context for every string-resource lookup in binding. When it is null, each sortKey
     * comparison is made against null instead.
     */
    public final DuplicateContactsActivity activity;
    /**
     * Compared case-insensitively with string resources in both bind methods. A value matching
     * none of the three header strings gets only a first-letter header.
     */
    public final String sortKey;
    public final DuplicateContactsActivity deleteHost;
    /**
     * Must be non-null at construction, but the count and bind methods read groups, not this list.
     */
    public ArrayList contactGroups;
    /**
     * Maps a BackupSnapshot to a Comparable key, and bindChildViewHolder uses it to choose one
     * selected child per group. The constructor sets it to ThrowableLogger(28).
     */
    public Function1 keySelector;
    public final DuplicateContactsActivity checkHost;
    /**
     * The FileGroup list that is displayed. getGroupCount treats null as zero groups, but
     * getChildCount and both bind methods index into it directly.
     */
    public ArrayList groups;
    public final DuplicateContactsActivity moveHost;

    /**
     * Only arrayList is null-checked. The activity and the three host arguments are stored as
     * given.
     */
    public DuplicateContactsAdapter(DuplicateContactsActivity duplicateContactsActivity, ArrayList arrayList, ArrayList arrayList2, String str, DuplicateContactsActivity duplicateContactsActivity1, DuplicateContactsActivity duplicateContactsActivity2, DuplicateContactsActivity duplicateContactsActivity3) {
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        this.activity = duplicateContactsActivity;
        this.contactGroups = arrayList;
        this.groups = arrayList2;
        this.sortKey = str;
        this.checkHost = duplicateContactsActivity1;
        this.deleteHost = duplicateContactsActivity2;
        this.moveHost = duplicateContactsActivity3;
        // The inflater is fetched only for this null check and is not kept; the holder factories
        // inflate from their parent's context.
        Intrinsics.checkNotNullExpressionValue(LayoutInflater.from(duplicateContactsActivity), "from(...)");
        this.keySelector = new ThrowableLogger(28);
    }

    /**
     * Copies the selected entries into a new list and reports whether that list is non-empty, so
     * an empty input returns false. For example, entries flagged false and true give true.
     */
    public static boolean hasSelected(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "arr");
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (((BackupSnapshot) obj).profile.selected) {
                arrayList2.add(obj);
            }
        }
        return !arrayList2.isEmpty();
    }

    @Override
    public final int getGroupCount() {
        ArrayList arrayList = this.groups;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final int getChildCount(int i) {
        // The child count is the size of the group's items list, so groups must be non-null here.
        return ((FileGroup) this.groups.get(i)).items.size();
    }

    @Override
    public final void bindGroupViewHolder(GroupViewHolder groupViewHolder, int i) {
        // Holders of any other type are left untouched.
        if (groupViewHolder instanceof LayoutHolder) {
            LayoutHolder layoutHolder = (LayoutHolder) groupViewHolder;
            Object obj = this.groups.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            FileGroup fileGroup = (FileGroup) obj;
            // The Ref.LongRef hands the key chosen below to the ClickDispatcher that is set on the
            // action text at the end of this method. It stays -1 unless sortKey matches the first
            // or second header string.
            Ref.LongRef groupKey = new Ref.LongRef();
            groupKey.element = -1L;
            DuplicateContactsAdapter duplicateContactsAdapter = layoutHolder.owner;
            String str = duplicateContactsAdapter.sortKey;
            Context context = duplicateContactsAdapter.activity;
            AppDao appDao = layoutHolder.binding;
            // If the activity is null, the resource lookup is skipped and sortKey is compared with
            // null, which only a null sortKey matches. In this branch and the next, the key is
            // read from the group's first item, so the group must not be empty.
            if (StringsKt.equals(str, context != null ? context.getString(2131951884) : null, true)) {
                if (hasSelected(fileGroup.items)) {
                    ((TextView) appDao.actionText).setVisibility(0);
                } else {
                    ((TextView) appDao.actionText).setVisibility(8);
                }
                // For the first header string, the key is the first child's profile.groupId.
                groupKey.element = ((BackupSnapshot) fileGroup.items.get(0)).profile.groupId;
                ((TextView) appDao.titleText).setText(fileGroup.label);
                ((TextView) appDao.letterText).setText(fileGroup.label);
            } else {
                // For the second header string, the header is the same, but the key is the first
                // child's profile.sourceId.
                if (StringsKt.equals(duplicateContactsAdapter.sortKey, context != null ? context.getString(2131951883) : null, true)) {
                    if (hasSelected(fileGroup.items)) {
                        ((TextView) appDao.actionText).setVisibility(0);
                    } else {
                        ((TextView) appDao.actionText).setVisibility(8);
                    }
                    groupKey.element = ((BackupSnapshot) fileGroup.items.get(0)).profile.sourceId;
                    ((TextView) appDao.titleText).setText(fileGroup.label);
                    ((TextView) appDao.letterText).setText(fileGroup.label);
                } else {
                    // For the third header string, the label and action visibility are set as
                    // above, but no key is taken, so the dispatcher gets -1. Any other sortKey
                    // sets only the letter text, using the label's first character or "#" for an
                    // empty label.
                    if (StringsKt.equals(duplicateContactsAdapter.sortKey, context != null ? context.getString(2131951881) : null, true)) {
                        if (hasSelected(fileGroup.items)) {
                            ((TextView) appDao.actionText).setVisibility(0);
                        } else {
                            ((TextView) appDao.actionText).setVisibility(8);
                        }
                        ((TextView) appDao.titleText).setText(fileGroup.label);
                        ((TextView) appDao.letterText).setText(fileGroup.label);
                    } else if (fileGroup.label.length() > 0) {
                        ((TextView) appDao.letterText).setText("" + fileGroup.label.charAt(0));
                    } else {
                        ((TextView) appDao.letterText).setText("#");
                    }
                }
            }
            ((TextView) appDao.actionText).setOnClickListener(new ClickDispatcher(duplicateContactsAdapter, layoutHolder, groupKey));
        }
    }

    @Override
    public final void bindChildViewHolder(ChildViewHolder childViewHolder, int i, int i2) {
        // Only GroupHolder children are bound.
        if (childViewHolder instanceof GroupHolder) {
            GroupHolder groupHolder = (GroupHolder) childViewHolder;
            // i selects the group and i2 selects the child within it.
            Object obj = ((FileGroup) this.groups.get(i)).items.get(i2);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            BackupSnapshot backupSnapshot = (BackupSnapshot) obj;
            // The whole group is kept so that this row can be compared with its selected siblings
            // below.
            ArrayList arrayList = ((FileGroup) this.groups.get(i)).items;
            Intrinsics.checkNotNullParameter(arrayList, "group");
            ContactsRelationLoader contactsInfoLoader = groupHolder.binding;
            ((TextView) contactsInfoLoader.accountLoader).setText(backupSnapshot.profile.name);
            DuplicateContactsAdapter duplicateContactsAdapter = groupHolder.owner;
            String str = duplicateContactsAdapter.sortKey;
            Context context = duplicateContactsAdapter.activity;
            // A fourth string resource decides whether the relation area is shown (View.VISIBLE)
            // or removed (View.GONE).
            if (StringsKt.equals(str, context != null ? context.getString(2131951882) : null, true)) {
                ((RelativeLayout) contactsInfoLoader.relationLoader).setVisibility(0);
            } else {
                ((RelativeLayout) contactsInfoLoader.relationLoader).setVisibility(8);
            }
            // The initial is the first character of the name, or "#" when the name is empty.
            if (backupSnapshot.profile.name.length() > 0) {
                ((TextView) contactsInfoLoader.emailLoader).setText("" + backupSnapshot.profile.name.charAt(0));
            } else {
                ((TextView) contactsInfoLoader.emailLoader).setText("#");
            }
            // Only selected rows show the marker area, and inside it exactly one of productCode
            // and secondBytesPayload is visible.
            if (backupSnapshot.profile.selected) {
                ((LinearLayout) contactsInfoLoader.autoMetadata).setVisibility(0);
                // Selected siblings in group order, this row included.
                ArrayList arrayList2 = new ArrayList();
                for (Object obj2 : arrayList) {
                    if (((BackupSnapshot) obj2).profile.selected) {
                        arrayList2.add(obj2);
                    }
                }
                // find the selected entry with the smallest key
                Function1 function1 = duplicateContactsAdapter.keySelector;
                Iterator it = arrayList2.iterator();
                Object next = null;
                boolean z = false;
                if (it.hasNext()) {
                    Object next2 = it.next();
                    if (it.hasNext()) {
                        Comparable comparable = (Comparable) function1.invoke(next2);
                        Object next3 = next2;
                        do {
                            Object next4 = it.next();
                            Comparable comparable2 = (Comparable) function1.invoke(next4);
                            // A later entry replaces the current best only when its key is
                            // strictly smaller, so ties go to the earliest entry. For example,
                            // selected keys 5, 3, 3 pick the second entry. A single selected entry
                            // is returned without calling keySelector at all.
                            if (comparable.compareTo(comparable2) > 0) {
                                next3 = next4;
                                comparable = comparable2;
                            }
                        } while (it.hasNext());
                        next2 = next3;
                    }
                    next = next2;
                }
                // This is an identity comparison, so only the exact object chosen above is marked,
                // not an equal but distinct snapshot.
                if (((BackupSnapshot) next) == backupSnapshot) {
                    z = true;
                }
                ((TextView) contactsInfoLoader.productCode).setVisibility(z ? 0 : 8);
                ((AppCompatImageView) contactsInfoLoader.secondBytesPayload).setVisibility(z ? 8 : 0);
            } else {
                ((LinearLayout) contactsInfoLoader.autoMetadata).setVisibility(8);
            }
            TextView textView = (TextView) contactsInfoLoader.addressLoader;
            // The phone numbers of all ProfileRecords in apks are chained through
            // StringUtils.concat with "<br>", passed through AppUtils.decodeLatin1ToUtf8 and
            // rendered as HTML. A single record is shown without the separator, and an empty list
            // removes the view.
            if (!backupSnapshot.apks.isEmpty()) {
                textView.setVisibility(0);
                if (backupSnapshot.apks.size() > 1) {
                    Iterator it2 = backupSnapshot.apks.iterator();
                    String str2 = "";
                    while (it2.hasNext()) {
                        str2 = StringUtils.concat(str2, ((ProfileRecord) it2.next()).phoneNumber, "<br>");
                    }
                    textView.setText(Html.fromHtml(AppUtils.decodeLatin1ToUtf8(str2), 0));
                } else {
                    textView.setText(Html.fromHtml(AppUtils.decodeLatin1ToUtf8(((ProfileRecord) backupSnapshot.apks.get(0)).phoneNumber), 0));
                }
            } else {
                textView.setVisibility(8);
            }
            TextView textView2 = (TextView) contactsInfoLoader.imLoader;
            // The email names of the ContactRecords in archives are handled the same way in
            // imLoader.
            if (!backupSnapshot.archives.isEmpty()) {
                textView2.setVisibility(0);
                if (backupSnapshot.archives.size() > 1) {
                    Iterator it3 = backupSnapshot.archives.iterator();
                    String str3 = "";
                    while (it3.hasNext()) {
                        str3 = StringUtils.concat(str3, ((ContactRecord) it3.next()).emailName, "<br>");
                    }
                    textView2.setText(Html.fromHtml(AppUtils.decodeLatin1ToUtf8(str3), 0));
                } else {
                    textView2.setText(Html.fromHtml(AppUtils.decodeLatin1ToUtf8(((ContactRecord) backupSnapshot.archives.get(0)).emailName), 0));
                }
            } else {
                textView2.setVisibility(8);
            }
            // bytesPayload carries the row's item view as its tag and uses the holder's
            // headerClick listener. Row clicks and long clicks go to the holder's other two
            // listeners.
            View view = groupHolder.itemView;
            TextView textView3 = (TextView) contactsInfoLoader.bytesPayload;
            textView3.setTag(view);
            textView3.setOnClickListener(groupHolder.headerClick);
            groupHolder.itemView.setOnClickListener(groupHolder.itemClick);
            groupHolder.itemView.setOnLongClickListener(groupHolder.longClick);
        }
    }

    @Override
    public final GroupViewHolder createGroupViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching to the parent. The layout root must be a LinearLayout for the
        // AppDao constructor below.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558554, viewGroup, false);
        // i always holds the ID currently being looked up, so the exception after the chain names
        // the first view that is missing.
        int i = 2131362779;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362779);
        if (textView != null) {
            i = 2131362781;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362781);
            if (textView2 != null) {
                i = 2131363119;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363119);
                if (textView3 != null) {
                    // Reached only when all three TextViews were found. They are passed to AppDao
                    // with the root, in lookup order.
                    return new LayoutHolder(this, new AppDao((LinearLayout) viewInflate, textView, textView2, textView3));
                }
            }
        }
        // Reached when any lookup returned null. The resource name of i goes into the
        // NullPointerException message.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final ChildViewHolder createChildViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The child layout is inflated without attaching, and the same tracking of i covers twelve
        // lookups here.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558600, viewGroup, false);
        int i = 2131362545;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362545);
        if (textView != null) {
            i = 2131362688;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362688);
            if (textView2 != null) {
                i = 2131363179;
                // These two RelativeLayouts and the CircleImageView further down are only checked
                // for presence and are not stored.
                if (((RelativeLayout) ViewBindings.findChildViewById(viewInflate, 2131363179)) != null) {
                    i = 2131363182;
                    if (((RelativeLayout) ViewBindings.findChildViewById(viewInflate, 2131363182)) != null) {
                        i = 2131363183;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363183);
                        if (textView3 != null) {
                            i = 2131363295;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363295);
                            if (textView4 != null) {
                                i = 2131363318;
                                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131363318);
                                if (layout != null) {
                                    i = 2131363319;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363319);
                                    if (textView5 != null) {
                                        i = 2131363386;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(viewInflate, 2131363386);
                                        if (relativeLayout != null) {
                                            i = 2131363387;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363387);
                                            if (textView6 != null) {
                                                i = 2131363454;
                                                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(viewInflate, 2131363454);
                                                if (imageView != null) {
                                                    i = 2131364053;
                                                    if (((CircleImageView) ViewBindings.findChildViewById(viewInflate, 2131364053)) != null) {
                                                        LinearLayout linearLayout = (LinearLayout) viewInflate;
                                                        // The views that were found are copied into a
                                                        // ContactsRelationLoader, whose fields
                                                        // bindChildViewHolder reads by these names.
                                                        ContactsRelationLoader contactsRelationLoader = new ContactsRelationLoader();
                                                        contactsRelationLoader.database = linearLayout;
                                                        contactsRelationLoader.imLoader = textView;
                                                        contactsRelationLoader.emailLoader = textView2;
                                                        contactsRelationLoader.accountLoader = textView3;
                                                        contactsRelationLoader.addressLoader = textView4;
                                                        contactsRelationLoader.autoMetadata = layout;
                                                        contactsRelationLoader.productCode = textView5;
                                                        contactsRelationLoader.relationLoader = relativeLayout;
                                                        contactsRelationLoader.bytesPayload = textView6;
                                                        contactsRelationLoader.secondBytesPayload = imageView;
                                                        return new GroupHolder(this, contactsRelationLoader);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
