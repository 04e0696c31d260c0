/*
 * A single RecyclerView adapter that serves many screens; the view type fixed at construction
 * decides which row layout is inflated, how many rows there are and how each row is bound. Its
 * state lives in two untyped slots, arrayListList and callback, and which of them holds the row
 * list and which holds the listener, context or second list depends on the view type.
 * getItemCount, onCreateViewHolder and onBindViewHolder each switch on that same view type, so the
 * constructor or setters must fill the slots in the roles that type expects. Row clicks go to
 * ClickDispatcher, ClickListener or ActionClickListener objects built around the holder and its
 * owner.
 */
package app.security.snapshot

import app.core.StringUtils

import app.databinding.ActionButtonsBinding
import app.databinding.CheckBoxRowBinding
import app.databinding.ImageTextBaseBinding
import app.databinding.ItemRowBindingBase
import app.databinding.ItemIconTextBinding3
import app.databinding.ItemSummaryBinding
import app.databinding.ImageTextBinding2
import app.databinding.ListHeaderBindingBase
import app.databinding.SingleTextBinding2
import app.databinding.SwitchRowBinding2
import app.databinding.TwoLineTextBinding

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import landatro.device.manager.activity.CustomizeDashboardActivity
import landatro.device.manager.activity.DuplicateFileActivity
import landatro.device.manager.room.main.tables.AppsModel
import landatro.device.manager.room.main.tables.NotificationModel
import landatro.device.manager.security.spy.AppScanner
import landatro.device.manager.security.spy.DeviceTier

import com.bumptech.glide.Glide

import app.model3.MenuOption
import app.model3.NamedPair
import app.model3.NotificationRecord
import app.model3.AppInfoItem
import app.model3.ProgressInfo
import app.model3.DayNameModel
import app.model3.DuplicateFileGroup
import app.model3.ShareTarget
import app.model3.TitledEntry

import app.filemodel.FileMetadata
import app.util3.AppUtils
import app.appactions.ClickDispatcher
import app.handler2.HybridHandler
import app.handler2.HybridHandler as DaySelectionHandler
import callbacks.AppSelectionCallback as AppListListener
import app.ui.adapter.ActionClickListener
import app.ui.adapter.ActionClickListener2
import app.ui.adapter.AppSelectionListener
import app.ui.adapter.BindingViewHolder2
import app.ui.adapter.BindingViewHolder4
import app.ui.adapter.ButtonItemHolder
import app.ui.adapter.ClickListener
import app.ui.adapter.ItemListAdapter as DuplicateSubAdapter
import app.ui.adapter.HeaderHolder
import app.ui.adapter.InfoHolder
import app.ui.adapter.ItemBindingViewHolder
import app.ui.adapter.ListBindingViewHolder
import app.ui.adapter.ListItemHolder
import adapter.AdapterCallback as NotificationItemListener
import app.ui.adapter.OptionItemHolder
import app.ui.adapter.OwnerBindingViewHolder
import app.ui.adapter.SecondaryBindingViewHolder
import app.ui.adapter.SummaryHolder
import app.ui.adapter.SupportItemViewHolder
import app.ui.adapter.TertiaryBindingViewHolder
import app.ui.adapter.TitleViewHolder

import kotlin.NoWhenBranchMatchedException

class MultiItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fixed per instance; onCreateViewHolder ignores the type RecyclerView passes in and inflates
     * the layout for this value, so every row of one adapter uses the same layout.
     */
    @JvmField
    val viewType: Int

    /**
     * Holds the row list for most view types (2, 3, 5 to 11, 13, 14 and the fallback) but the
     * listener for types 1 and 12 and the activity for type 4; the casts in getItemCount and
     * onBindViewHolder depend on that role.
     */
    @JvmField
    var arrayListList: Any? = null

    /**
     * Holds the listener, context or second list for most view types, but the row list itself for
     * types 0, 1, 4 and 12, which count and bind from this slot.
     */
    @JvmField
    var callback: Any? = null

    /**
     * Leaves both slots null, so they must be filled before layout for any type whose count casts
     * its list without a null check (0, 1, 5, 7, 9, 13, 14 and above).
     */
    constructor(viewType: Int) : super() {
        this.viewType = viewType
    }

    /**
     * The rows of a list-first view type (9: the language picker's NamedPair list).
     */
    var items: Any?
        get() = arrayListList
        set(value) {
            arrayListList = value
        }

    /**
     * The row-click listener of a list-first view type (9: an IndexCallback).
     */
    var listener: Any?
        get() = callback
        set(value) {
            callback = value
        }

    /**
     * The context or listener of a list-first view type (15: the share screen's activity, which
     * picks each row's text), under the name the screens set it by.
     */
    var source: Any?
        get() = callback
        set(value) {
            // listener, source and secondaryItems all write the same callback slot, so setting one
            // replaces whatever another put there; for types 0, 1, 4 and 12 this slot is the row
            // list.
            callback = value
        }

    /**
     * The parallel second list of view type 7 (the answers, matched to items by index).
     */
    var secondaryItems: Any?
        get() = callback
        set(value) {
            callback = value
        }

    /** Redraws every row after the screen replaced the list in place. */
    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Starts with an empty list in callback, so the count for type 0 is zero until the screen
     * stores the AppChange rows there through one of the callback properties.
     */
    constructor(handler: app.safety.ui.PhoneBackCheckHandler?) : super() {
        this.viewType = 0
        this.arrayListList = handler
        this.callback = emptyList<Any>()
    }

    /**
     * Day picker: rows in arrayListList; onBindViewHolder for type 13 reads them back through the
     * holder's owner.
     */
    constructor(listData: ArrayList<*>, fragment: DaySelectionHandler?) : super() {
        this.viewType = 13
        this.arrayListList = listData
        this.callback = fragment
    }

    /**
     * Duplicate-file groups in arrayListList and the activity in callback; each group row hosts
     * its own nested list, filled by setListAdapter.
     */
    constructor(handler: ArrayList<*>?, handlerList: DuplicateFileActivity?) : super() {
        this.viewType = 6
        this.arrayListList = handler
        this.callback = handlerList
        SparseArray<Any>()
    }

    /**
     * General form for types whose rows sit in arrayListList and whose second object (listener,
     * context or, for type 7, the parallel subtitle list) sits in callback.
     */
    constructor(iterable: ArrayList<*>?, callback1: Any?, view: Int) : super() {
        this.viewType = view
        this.arrayListList = iterable
        this.callback = callback1
    }

    constructor(iterable: ArrayList<*>?, mListener: AppSelectionListener) : super() {
        this.viewType = 10
        this.arrayListList = iterable
        this.callback = mListener
    }

    /**
     * For type 4 the roles are swapped: the rows go into callback, which getItemCount and
     * onBindViewHolder read for this type, and the activity goes into arrayListList.
     */
    constructor(handler: List<*>?, callback1: CustomizeDashboardActivity?) : super() {
        this.viewType = 4
        this.callback = handler
        this.arrayListList = callback1
    }

    /**
     * Same swapped layout as type 4: callback carries the app rows and arrayListList carries the
     * listener.
     */
    constructor(arrApps: List<*>, mListener: AppListListener) : super() {
        this.viewType = 1
        this.callback = arrApps
        this.arrayListList = mListener
    }

    /**
     * Notification rows go into callback, matching the count and bind paths for type 12; the
     * listener goes into arrayListList.
     */
    constructor(iterable: List<*>?, mListener: NotificationItemListener) : super() {
        this.viewType = 12
        this.callback = iterable
        this.arrayListList = mListener
    }

    /**
     * Writes arrayListList, so for types 0, 1, 4 and 12, whose rows live in callback, it changes
     * the stored listener slot rather than the shown rows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<*>) {
        // The cast needs an ArrayList; any other List implementation throws ClassCastException
        // here.
        this.arrayListList = items as ArrayList<*>
        notifyDataSetChanged()
    }

    /**
     * Keeps one nested adapter per recycled group row: the first bind creates it, later binds swap
     * its items and redraw, and a RecyclerView that already holds an adapter of another class is
     * left unchanged.
     */
    private fun setListAdapter(
        duplicateFiles: List<FileMetadata>,
        listView: RecyclerView,
        viewHolder: ItemBindingViewHolder
    ) {
        val adapter = listView.adapter
        if (adapter == null) {
            val newAdapter = DuplicateSubAdapter(duplicateFiles, viewHolder)
            listView.adapter = newAdapter
        } else if (listView.adapter is DuplicateSubAdapter) {
            val itemAdapter = listView.adapter as DuplicateSubAdapter
            itemAdapter.items = duplicateFiles
            itemAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A null list gives zero rows only for the types with a safe call (2, 3, 4, 6, 8, 10, 11, 12);
     * the other types require a non-null list of the cast type.
     */
    override fun getItemCount(): Int {
        var itemCount = 0
        when (viewType) {
            0, 1 -> {
                itemCount = (callback as List<*>).size
            }
            2, 3, 6, 8, 10, 11 -> {
                itemCount = (arrayListList as ArrayList<*>?)?.size ?: 0
            }
            4, 12 -> {
                itemCount = (callback as List<*>?)?.size ?: 0
            }
            else -> {
                // Types 5, 7, 9, 13, 14 and the fallback count from arrayListList; for type 7 the
                // subtitle list in callback must be at least this long, because binding indexes
                // both lists with the same position.
                itemCount = (arrayListList as ArrayList<*>).size
            }
        }
        return itemCount
    }

    /**
     * Looks up the installed package's icon through PackageManager; an unknown package falls back
     * to a bundled drawable, and a null context or package, or a failing fallback, returns null.
     */
    private fun getNotificationIcon(context: Context?, packageName: String?): Drawable? {
        var bitmapDrawable: Drawable? = null
        if (context != null && packageName != null) {
            try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    bitmapDrawable = packageManager.getApplicationIcon(packageName)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                try {
                    bitmapDrawable = context.resources.getDrawable(2131231283, null)
                } catch (ignored: Exception) {
                }
            }
        }
        return bitmapDrawable
    }

    /**
     * The position argument indexes the slot that holds the rows for the current type; type 13
     * instead reads the holder's bindingAdapterPosition.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (viewType) {
            0 -> {
                val viewHolder = holder as SnapshotViewHolder
                val selected = (callback as List<*>)[i] as AppChange

                val context = viewHolder.binding.root.context
                // Severity ordinals 0 to 3 each pick their own label and, below, their own color;
                // any other ordinal throws NoWhenBranchMatchedException, so adding a severity
                // needs both tables extended.
                val severityTextRes = when (selected.severity.ordinal) {
                    0 -> 2131953118
                    1 -> 2131953119
                    2 -> 2131953121
                    3 -> 2131953120
                    else -> throw NoWhenBranchMatchedException()
                }
                viewHolder.binding.subtitleText.text = context.getString(severityTextRes)
                viewHolder.binding.subtitleText.setTextColor(
                    ContextCompat.getColor(context, when (selected.severity.ordinal) {
                        0 -> 2131099979
                        1 -> 2131099954
                        2 -> 2131099691
                        3 -> 2131099833
                        else -> throw NoWhenBranchMatchedException()
                    })
                )

                // Builds the detail line per change kind; for an app update the signer check comes
                // first, so a change with both signerChanged and versionChanged true gets the
                // signer message.
                val text = when (selected) {
                    is AppInstalledChange -> context.getString(2131953082, selected.app.label)
                    is AppRemovedChange -> context.getString(2131953087, selected.app.label)
                    is AppUpdatedChange -> {
                        val app = selected.after
                        val res = when {
                            selected.signerChanged -> 2131953088
                            selected.versionChanged -> 2131953089
                            else -> 2131953086
                        }
                        context.getString(res, app.label)
                    }
                    is SpecialAccessChange -> {
                        // Falls back to the raw package name when the access change carries no
                        // label.
                        val nameLabel = selected.label ?: selected.packageName
                        val res = when (selected.access.ordinal) {
                            0 -> 2131953078
                            1 -> 2131953085
                            2 -> 2131953080
                            else -> throw NoWhenBranchMatchedException()
                        }
                        context.getString(res, nameLabel)
                    }
                    is KeyboardChange -> context.getString(2131953083, selected.afterLabel ?: selected.afterPackage)
                    TierChange.AddedUnknown -> context.getString(2131953084)
                    TierChange.AddedPreloaded -> context.getString(2131953079)
                    TierChange.AddedStore -> context.getString(2131953081)
                    else -> throw NoWhenBranchMatchedException()
                }
                viewHolder.binding.detailText.text = text

                // Picks the row title; an installed app counts as the first case only when it is
                // not a system app, its installer is not in AppScanner.installerPackages and it is
                // not preinstalled, otherwise the second string is used.
                val hashTextRes = when (selected) {
                    is AppInstalledChange -> {
                        val app = selected.app
                        if (!app.isSystemApp && app.installerPackage !in AppScanner.installerPackages && !app.isPreinstalled) 2131953094 else 2131953095
                    }
                    is AppRemovedChange -> 2131953100
                    is AppUpdatedChange -> when {
                        selected.signerChanged -> 2131953101
                        selected.versionChanged -> 2131953102
                        else -> 2131953099
                    }
                    is SpecialAccessChange -> when (selected.access.ordinal) {
                        0 -> 2131953090
                        1 -> 2131953098
                        2 -> 2131953092
                        else -> throw NoWhenBranchMatchedException()
                    }
                    is KeyboardChange -> 2131953096
                    TierChange.AddedUnknown -> 2131953097
                    TierChange.AddedPreloaded -> 2131953091
                    TierChange.AddedStore -> 2131953093
                    else -> throw NoWhenBranchMatchedException()
                }
                val hashText = context.getString(hashTextRes)
                // Only installed, updated and special-access changes carry a tier; removals,
                // keyboard and tier changes get none, so their title is the plain hash text.
                val tier = when (selected) {
                    is AppInstalledChange -> selected.tier
                    is AppUpdatedChange -> selected.tier
                    is SpecialAccessChange -> selected.tier
                    else -> null
                }
                // INTEGRITY_SUITABLE_PLUS, INTEGRITY_SUITABLE and INTEGRITY_BASIC map to a suffix;
                // UNSUPPORTED and any other tier give null, and the title then shows the hash text
                // alone. Example: an installed app with tier INTEGRITY_BASIC gets "hashText
                // tierText" joined by one space.
                val tierTextRes = tier?.let {
                    when (it) {
                        DeviceTier.INTEGRITY_SUITABLE_PLUS -> 2131953125
                        DeviceTier.INTEGRITY_SUITABLE -> 2131953126
                        DeviceTier.INTEGRITY_BASIC -> 2131953127
                        DeviceTier.UNSUPPORTED -> null
                        else -> null
                    }
                }
                val tierText = tierTextRes?.let { context.getString(it) }
                viewHolder.binding.titleText.text = if (tierText != null) "$hashText $tierText" else hashText

                // package to open from the row button, null hides the button
                val packageName = when (selected) {
                    is AppInstalledChange -> selected.app.takeIf { !it.isSystemApp }?.packageName
                    is AppUpdatedChange -> selected.after.takeIf { selected.severity.ordinal <= 2 && !it.isSystemApp }?.packageName
                    is SpecialAccessChange -> selected.packageName.takeIf { selected.label != null && !selected.isSystemApp }
                    is KeyboardChange -> selected.afterPackage.takeIf { selected.afterLabel != null && !selected.isSystemApp }
                    else -> null
                }
                // An update offers the button only for severity ordinals 0 to 2 and non-system
                // apps; special-access and keyboard changes need a label and a non-system package.
                viewHolder.binding.primaryButton.visibility = if (packageName == null) View.GONE else View.VISIBLE
                viewHolder.binding.primaryButton.contentDescription = context.getString(2131953073, viewHolder.binding.detailText.text)
                // The dispatcher is attached even when packageName is null; the button is then
                // gone, so it cannot be tapped.
                viewHolder.binding.primaryButton.setOnClickListener(
                    ClickDispatcher(6, packageName, this)
                )
            }
            1 -> {
                val viewHolder = holder as ListItemHolder
                val model = (callback as List<*>)[i] as AppsModel
                val categoryImage: Drawable?
                val binding = viewHolder.binding
                binding.run {
                    val context = iconImage.context
                    val packageName = model.packageName
                    // Same lookup and fallback as getNotificationIcon, done inline for the row's
                    // package.
                    var bitmapDrawable: Drawable? = null
                    if (context != null && packageName != null) {
                        try {
                            val packageManager = context.packageManager
                            if (packageManager != null) {
                                bitmapDrawable = packageManager.getApplicationIcon(packageName)
                            }
                        } catch (e: PackageManager.NameNotFoundException) {
                            try {
                                bitmapDrawable = context.resources.getDrawable(2131231283, null)
                            } catch (ignored: Exception) {
                            }
                        }
                    }
                    categoryImage = bitmapDrawable
                    iconImage.setImageDrawable(categoryImage)
                    val appName = model.appName
                    titleText.text = appName
                    // Repeated names are dropped before joining. Example: names A, B, A give the
                    // subtitle "A,B"; an empty list yields a blank string, which hides the
                    // subtitle.
                    val selectedNames = model.arrAdModels
                        .distinctBy { it.name }
                        .map { it.name }
                    val selectedString = TextUtils.join(",", selectedNames)
                    if (StringUtils.isBlank(selectedString)) {
                        subtitleText.visibility = View.GONE
                    } else {
                        subtitleText.visibility = View.VISIBLE
                        subtitleText.text = selectedString
                    }
                    // The dispatcher gets the holder rather than the position, so the click can
                    // resolve the row at tap time.
                    val onClickListener = ClickDispatcher(18, viewHolder.owner, viewHolder)
                    root.setOnClickListener(onClickListener)
                }
            }
            2 -> {
                val viewHolder = holder as ButtonItemHolder
                val selected = (arrayListList as ArrayList<*>?)!![i] as NotificationRecord
                val binding = viewHolder.binding
                binding.apply {
                    // Icon, title, message and toggle state come straight from the record; the
                    // toggle reflects read and its click goes to the holder's owner.
                    icon.setImageResource(selected.priority)
                    titleText.text = selected.title
                    val isActive = selected.read
                    toggle.isChecked = isActive
                    subtitleText.text = selected.message
                    toggle.setOnClickListener(
                        ClickDispatcher(19, viewHolder.owner, viewHolder)
                    )
                }
            }
            3 -> {
                val viewHolder = holder as SecondaryBindingViewHolder
                val selected = (arrayListList as ArrayList<*>?)!![i] as MenuOption
                val binding = viewHolder.binding
                binding.apply {
                    icon.setImageResource(selected.titleRes)
                    val nameLabel = selected.key
                    value.setText(nameLabel)
                    val selectedLabel = selected.description
                    label.text = selectedLabel
                    // The label view is hidden when the description is blank, so rows without a
                    // description take less height.
                    if (StringUtils.isBlank(selected.description)) {
                        label.visibility = View.GONE
                    } else {
                        label.visibility = View.VISIBLE
                    }
                    root.setOnClickListener(
                        ClickDispatcher(22, viewHolder.owner, viewHolder)
                    )
                }
            }
            4 -> {
                // Reads from callback because type 4 stores its rows there; a null entry leaves
                // the label text null.
                val nList = (callback as List<*>?)!![i] as TitledEntry?
                (holder as BindingViewHolder4)
                    .binding
                    .labelText
                    .setText(nList?.title)
            }
            5 -> {
                val viewHolder = holder as InfoHolder
                val items = arrayListList as ArrayList<*>
                val selected = items[i] as ShareTarget
                viewHolder.title.text = selected.label
                // The subtitle is one of two strings from the context held in callback, chosen by
                // the target's selected flag.
                val selectedText = if (selected.selected) {
                    (callback as Context)
                        .resources
                        .getString(2131951830)
                } else {
                    (callback as Context)
                        .resources
                        .getString(2131952941)
                }
                viewHolder.subtitle.text = selectedText
                // Hides the divider under the last row only. Example: with three targets lastIndex
                // is 2, so rows 0 and 1 show a divider and row 2 does not.
                val lastIndex = items.size - 1
                viewHolder.divider.apply {
                    if (i == lastIndex) visibility = View.GONE
                    else visibility = View.VISIBLE
                }
            }
            6 -> {
                val viewHolder = holder as ItemBindingViewHolder
                val selected = (arrayListList as ArrayList<*>?)!![i] as DuplicateFileGroup
                val binding = viewHolder.binding
                val duplicateFiles: List<FileMetadata>
                binding.apply {
                    // Each group must contain at least one file and every fileSize must be
                    // non-null; an empty group throws IndexOutOfBoundsException at the first-file
                    // lookup and a null size throws NullPointerException.
                    duplicateFiles = selected.items as List<FileMetadata>
                    setListAdapter(duplicateFiles, listView, viewHolder)
                    var totalSize = 0.0
                    for (item in duplicateFiles) {
                        totalSize += item.fileSize!!
                    }
                    // the first file of the group is not counted
                    val originalFileSize = duplicateFiles[0].fileSize!!
                    // Example: three copies of 10 bytes sum to 30; removing the first leaves 20,
                    // which is the formatted header size, while the count text still shows 3.
                    totalSize -= originalFileSize
                    val size = AppUtils.formatFileSize(totalSize.toLong())
                    headerText.text = size
                    emptyText.text = emptyText.context.getString(2131953666, "${duplicateFiles.size}")
                }
            }
            7 -> {
                val binding = holder as TitleViewHolder
                // Title and subtitle come from two lists in parallel: arrayListList at position i
                // and callback at the same position.
                binding.titleView.text = (arrayListList as ArrayList<*>)[i] as CharSequence
                val charSequence = (callback as ArrayList<*>)[i] as CharSequence
                binding.subtitleView.text = charSequence
            }
            8 -> {
                val viewHolder = holder as ListBindingViewHolder
                val selected = (arrayListList as ArrayList<*>?)!![i] as MenuOption
                val binding = viewHolder.binding
                binding.run {
                    iconImage.setImageResource(selected.titleRes)
                    val nameKey = selected.key
                    captionText.text = nameKey
                    val selectedKey = selected.description
                    valueText.text = selectedKey
                    if (StringUtils.isBlank(selected.description)) {
                        valueText.visibility = View.GONE
                    } else {
                        valueText.visibility = View.VISIBLE
                    }
                    val categoryKey = selected.type
                    // A type of 0 hides the title; any other value is shown as its number.
                    if (categoryKey == 0) {
                        titleText.visibility = View.GONE
                    } else {
                        titleText.visibility = View.VISIBLE
                        titleText.text = categoryKey.toString()
                    }
                    // Enabled options show an end drawable on the caption; disabled ones clear all
                    // compound drawables so a recycled row does not keep the previous icon.
                    if (selected.enabled) {
                        captionText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, 2131231210, 0 )
                    } else {
                        captionText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, 0, 0 )
                    }
                }
                val listener = viewHolder.owner
                // Root and title share one listener, told apart by the 0 or 1 tag passed with the
                // holder.
                binding.root.setOnClickListener(
                    ClickListener(listener, viewHolder, 0)
                )
                binding.titleText.setOnClickListener(
                    ClickListener(listener, viewHolder, 1)
                )
            }
            9 -> {
                val namedPair = (arrayListList as ArrayList<*>)[i] as NamedPair
                val binding = holder as OptionItemHolder
                binding.textView.text = namedPair.name
                // The position is stored as the root's tag so the row listener can find the
                // NamedPair it was tapped on.
                binding.rootView.tag = i
            }
            10 -> {
                val selected = (arrayListList as ArrayList<*>?)!![i] as AppsModel
                val binding = holder as BindingViewHolder2
                binding.binding.run {
                    checkBox.isChecked = selected.isSelected
                    // Glide loads the app icon asynchronously into the image view, tied to the
                    // checkbox's lifecycle; the check state comes from the model's isSelected.
                    Glide.with(checkBox)
                        .load(selected.appIcon)
                        .into(imagePanelGeiger)
                    val appName = selected.appName
                    summaryText1.text = appName
                    val versionName = selected.versionName
                    summaryText2.text = checkBox.context.getString(2131953684, versionName)
                    val categoryImage: String = AppUtils.formatFileSizePrecise(selected.totalSize)
                    summaryText3.text = categoryImage
                    val owner = binding.owner
                    // Checkbox and row share the owner and holder, separated by the 0 and 1 codes.
                    checkBox.setOnClickListener(
                        ActionClickListener(owner, binding, 0)
                    )
                    root
                        .setOnClickListener(
                            ActionClickListener(owner, binding, 1)
                        )
                }
            }
            11 -> {
                val viewHolder = holder as OwnerBindingViewHolder
                val selected = (arrayListList as ArrayList<*>?)!![i] as TitledEntry
                val binding = viewHolder.binding
                binding.apply {
                    secondaryText.text = selected.title
                    primaryText.text = selected.description
                    // Codes 0, 1 and 2 passed to ActionClickListener2 separate the title rows,
                    // notification rows and day rows.
                    root.setOnClickListener(
                        ActionClickListener2(0, viewHolder.owner, viewHolder)
                    )
                }
            }
            12 -> {
                val viewHolder = holder as TertiaryBindingViewHolder
                val listItem = (callback as List<*>?)!![i] as NotificationModel
                val binding = viewHolder.binding
                binding.run {
                    // The drawable from getNotificationIcon may be null, which Glide receives as
                    // the load model.
                    Glide.with(imageView.context)
                        .load(getNotificationIcon(imageView.context, listItem.packageName))
                        .into(imageView)
                    titleView.text = listItem.title
                    subtitleView.text = listItem.text
                    root.setOnClickListener(
                        ActionClickListener2(1, viewHolder.owner, viewHolder)
                    )
                }
            }
            13 -> {
                val viewHolder = holder as SummaryHolder
                val owner = viewHolder.owner
                // Reads the day list through the holder's owner, which onCreateViewHolder sets to
                // this adapter, at the holder's current adapter position rather than the bind
                // argument.
                val nList = (owner.arrayListList as ArrayList<*>)[viewHolder.bindingAdapterPosition] as DayNameModel
                val binding = viewHolder.binding
                binding.apply {
                    textView.text = nList.dayText
                    val isEnable = nList.selected
                    // The selected state of the image drives the day's on or off look; the click
                    // listener gets the holder and owner to update the list.
                    imageView.isSelected = isEnable
                    imageView.setOnClickListener(
                        ActionClickListener2(2, viewHolder, owner)
                    )
                }
            }
            14 -> {
                val items = arrayListList as ArrayList<*>
                val selected = items[i] as ProgressInfo
                val viewHolder = holder as HeaderHolder
                viewHolder.title.text = selected.title
                // Same last-row rule as type 5: the final entry has no divider.
                val lastIndex = items.size - 1
                viewHolder.divider.apply {
                    if (i == lastIndex) visibility = View.GONE
                    else visibility = View.VISIBLE
                }
                // Tags the root with the holder itself, unlike types 9 and the fallback, which
                // store the raw position.
                viewHolder.rootView.tag = viewHolder
            }
            else -> {
                val viewHolder = (holder as SupportItemViewHolder)
                val layerDrawable = (arrayListList as ArrayList<*>)[i] as AppInfoItem
                // The item's drawable is set as the icon view's background, not its image content.
                viewHolder.icon.setBackgroundDrawable(layerDrawable.icon)
                viewHolder.name.text = layerDrawable.name
                viewHolder.itemRoot.tag = i
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val currentContext = viewGroup.context
        // Chooses the layout from this.viewType; data-binding types (0 to 4, 6, 8, 10 to 13) wrap
        // a generated binding, while 5, 7, 9, 14 and the fallback inflate plain views and look up
        // their children by id.
        return when (this.viewType) {
            0 -> {
                val binding: ActionButtonsBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context), 2131558868, viewGroup, false )
                SnapshotViewHolder(binding)
            }
            1 -> {
                val binding = DataBindingUtil.inflate<ItemRowBindingBase>(
                    LayoutInflater.from(viewGroup.context), 2131558711, viewGroup, false )
                ListItemHolder(this, binding)
            }
            2 -> {
                val binding: SwitchRowBinding2 = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context), 2131558712, viewGroup, false )
                ButtonItemHolder(this, binding)
            }
            3 -> {
                val binding: ItemIconTextBinding3 = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context), 2131558720, viewGroup, false )
                SecondaryBindingViewHolder(this, binding)
            }
            4 -> {
                val binding: SingleTextBinding2 = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context), 2131558721, viewGroup, false )
                val root = binding.root
                // BindingViewHolder4 takes only the root view, so its binding is attached
                // afterwards, before the holder is returned.
                val viewHolder = BindingViewHolder4(root)
                viewHolder.binding = binding
                viewHolder
            }
            5 -> {
                val inflate = LayoutInflater.from(currentContext)
                    .inflate(2131558581, viewGroup, false)
                // The holder's text and divider views are looked up once here so binding does not
                // search the tree on each scroll.
                InfoHolder(inflate).apply {
                    this.title = inflate.findViewById<TextView>(2131362656)
                    this.subtitle = inflate.findViewById<TextView>(2131362657)
                    this.divider = inflate.findViewById<View>(2131364074)
                }
            }
            6 -> {
                val binding: ListHeaderBindingBase = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context), 2131558723, viewGroup, false )
                ItemBindingViewHolder(this, binding)
            }
            7 -> {
                val inflate = LayoutInflater.from(currentContext)
                    .inflate(2131558618, viewGroup, false)
                TitleViewHolder(inflate).apply {
                    this.titleView = inflate.findViewById<TextView>(2131363336)
                    this.subtitleView = inflate.findViewById<TextView>(2131361922)
                }
            }
            8 -> {
                val binding: ItemSummaryBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context), 2131558726, viewGroup, false )
                ListBindingViewHolder(this, binding)
            }
            9 -> {
                val inflate = LayoutInflater.from(currentContext)
                    .inflate(2131558769, viewGroup, false )
                OptionItemHolder(this, inflate)
            }
            10 -> {
                val binding: CheckBoxRowBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context), 2131558743, viewGroup, false )
                BindingViewHolder2( this, binding)
            }
            11 -> {
                val binding: TwoLineTextBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context), 2131558751, viewGroup, false )
                OwnerBindingViewHolder( this, binding)
            }
            12 -> {
                val binding: ImageTextBaseBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context), 2131558745, viewGroup, false )
                TertiaryBindingViewHolder( this, binding)
            }
            13 -> {
                val binding: ImageTextBinding2 = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.context), 2131558722, viewGroup, false )
                SummaryHolder(this, binding)
            }
            14 -> {
                val inflate = LayoutInflater.from(currentContext)
                    .inflate(2131558883, viewGroup, false )
                HeaderHolder(this, inflate)
            }
            else -> {
                val inflate = LayoutInflater.from(currentContext)
                    .inflate(2131558884, viewGroup, false )
                SupportItemViewHolder(this, inflate)
            }
        }
    }

    /** Java screens (the sensor list, view type 14) hand over the rows by this name. */
    fun setArrayListList(list: Any?) {
        // Does not notify the RecyclerView; call refresh afterwards so the new rows are drawn.
        arrayListList = list
    }

    /** Java screens (the sensor list, view type 14) hand over the row listener by this name. */
    fun setCallback(listener: Any?) {
        // Also no redraw here, and it overwrites the same slot as listener, source and
        // secondaryItems.
        callback = listener
    }
}
