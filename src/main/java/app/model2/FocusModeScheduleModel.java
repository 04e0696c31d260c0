/*
 * Holds one focus-mode schedule as a Gson-serializable record: a nullable id, a name, one flag per
 * weekday, an all-day flag with start and end times, two further flags and a set of activated
 * group names. Besides plain accessors, it turns its day flags and times into display text.
 * formatDays builds a comma-separated label, buildDayItems builds DayNameModel entries for the
 * schedule editor, and formatTimeRange shows either an all-day label or a start-to-end range.
 * equals, hashCode and toString cover every field except activatedGroups.
 */
package app.model2;

import android.content.Context;

import app.core.DateUtils2;

import app.lock.callbacks.FileNameMatcher;

import app.model3.DayNameModel;

import landatro.device.manager.ui.focus_mode.CreateFocusModeScheduleActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;

import strings.StringUtils;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class FocusModeScheduleModel {
    @Expose
    @SerializedName("all_day")
    private boolean allDay;

    @Expose
    @SerializedName("end_time")
    private long endTime;

    @Expose
    @SerializedName("friday")
    private boolean friday;

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("monday")
    private boolean monday;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("saturday")
    private boolean saturday;

    /**
     * This long is passed unchanged to DateUtils2.formatTimeOfDay, and it is still stored and
     * compared when allDay is set.
     */
    @Expose
    @SerializedName("start_time")
    private long startTime;

    @Expose
    @SerializedName("sunday")
    private boolean sunday;

    @Expose
    @SerializedName("thursday")
    private boolean thursday;

    @Expose
    @SerializedName("tuesday")
    private boolean tuesday;

    @Expose
    @SerializedName("wednesday")
    private boolean wednesday;
    /**
     * Independent of the day flags; within this class it is only stored, read back and compared.
     */
    @Expose
    @SerializedName("default_focus_mode_apps")
    private boolean defaultFocusModeApps;
    @Expose
    @SerializedName("is_activated")
    private boolean isActivated;

    /**
     * The constructor does not take this field as an argument, so every new instance starts with
     * its own empty set. Because equals and hashCode leave it out, schedules that differ only in
     * their groups compare equal.
     */
    @Expose
    @SerializedName("activated_groups")
    private HashSet<String> activatedGroups;

    /**
     * Only name is checked for null; id may be null, and activatedGroups is always created empty.
     */
    public FocusModeScheduleModel(Long id, String name, boolean monday, boolean tuesday, boolean wednesday, boolean thursday, boolean friday, boolean saturday, boolean sunday, boolean allDay, long startTime, long endTime, boolean defaultFocusModeApps, boolean isActivated) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;
        this.allDay = allDay;
        this.startTime = startTime;
        this.endTime = endTime;
        this.defaultFocusModeApps = defaultFocusModeApps;
        this.isActivated = isActivated;
        this.activatedGroups = new HashSet<>();
    }

    /**
     * Changing a day flag changes the output of formatDays and buildDayItems, and also changes
     * equals and hashCode.
     */
    public final void setSaturday(boolean saturday) {
        this.saturday = saturday;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public final void setSunday(boolean sunday) {
        this.sunday = sunday;
    }

    public final void setThursday(boolean thursday) {
        this.thursday = thursday;
    }

    public final void setTuesday(boolean tuesday) {
        this.tuesday = tuesday;
    }

    public final void setWednesday(boolean wednesday) {
        this.wednesday = wednesday;
    }

    /**
     * Returns the live set rather than a copy, so adding or removing through the result changes
     * this schedule directly.
     */
    public final HashSet getActivatedGroups() {
        return this.activatedGroups;
    }

    public final boolean isAllDay() {
        return this.allDay;
    }

    public final String formatDays(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Days are appended Monday through Sunday, each only when its flag is set.
        ArrayList arrayList = new ArrayList();
        if (this.monday) {
            // These resource ids are shared with buildDayItems, so changing a label changes both
            // outputs.
            arrayList.add(context.getString(2131952834));
        }
        if (this.tuesday) {
            arrayList.add(context.getString(2131953616));
        }
        if (this.wednesday) {
            arrayList.add(context.getString(2131953755));
        }
        if (this.thursday) {
            arrayList.add(context.getString(2131953595));
        }
        if (this.friday) {
            arrayList.add(context.getString(2131952544));
        }
        if (this.saturday) {
            arrayList.add(context.getString(2131953384));
        }
        if (this.sunday) {
            arrayList.add(context.getString(2131953553));
        }
        // A limit of -1 means no truncation, so the "..." marker is never used. With Monday and
        // Friday set, the result is the two labels joined by ", ", and with no days set it is an
        // empty string.
        return CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null);
    }

    /**
     * Builds the editor's day entries in Monday-to-Sunday order, pairing each label with a day
     * number in which Sunday is 1 and Monday to Saturday are 2 to 7.
     */
    public final ArrayList buildDayItems(CreateFocusModeScheduleActivity createFocusModeScheduleActivity) {
        ArrayList arrayList = new ArrayList();
        if (this.monday) {
            String string = createFocusModeScheduleActivity.getString(2131952834);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            arrayList.add(new DayNameModel(2, string));
        }
        if (this.tuesday) {
            String string = createFocusModeScheduleActivity.getString(2131953616);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            arrayList.add(new DayNameModel(3, string));
        }
        if (this.wednesday) {
            String string = createFocusModeScheduleActivity.getString(2131953755);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            arrayList.add(new DayNameModel(4, string));
        }
        if (this.thursday) {
            String string = createFocusModeScheduleActivity.getString(2131953595);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            arrayList.add(new DayNameModel(5, string));
        }
        if (this.friday) {
            String string = createFocusModeScheduleActivity.getString(2131952544);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            arrayList.add(new DayNameModel(6, string));
        }
        if (this.saturday) {
            String string = createFocusModeScheduleActivity.getString(2131953384);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            arrayList.add(new DayNameModel(7, string));
        }
        if (this.sunday) {
            String string = createFocusModeScheduleActivity.getString(2131953553);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Sunday is added last in the list yet carries number 1, so sorting by number would
            // move it to the front.
            arrayList.add(new DayNameModel(1, string));
        }
        return arrayList;
    }

    public final boolean isDefaultFocusModeApps() {
        return this.defaultFocusModeApps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FocusModeScheduleModel)) {
            return false;
        }
        FocusModeScheduleModel focusModeScheduleModel = (FocusModeScheduleModel) other;
        // Fields are compared in the constructor's argument order, and the method returns false at
        // the first field that differs.
        if (!Intrinsics.areEqual(this.id, focusModeScheduleModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, focusModeScheduleModel.name)) {
            return false;
        }
        if (this.monday != focusModeScheduleModel.monday) {
            return false;
        }
        if (this.tuesday != focusModeScheduleModel.tuesday) {
            return false;
        }
        if (this.wednesday != focusModeScheduleModel.wednesday) {
            return false;
        }
        if (this.thursday != focusModeScheduleModel.thursday) {
            return false;
        }
        if (this.friday != focusModeScheduleModel.friday) {
            return false;
        }
        if (this.saturday != focusModeScheduleModel.saturday) {
            return false;
        }
        if (this.sunday != focusModeScheduleModel.sunday) {
            return false;
        }
        if (this.allDay != focusModeScheduleModel.allDay) {
            return false;
        }
        if (this.startTime != focusModeScheduleModel.startTime) {
            return false;
        }
        // isActivated is part of both equality and the hash, so calling setActivated, or any other
        // setter for a compared field, changes the hash of a schedule held in a HashSet or used as
        // a HashMap key.
        return this.endTime == focusModeScheduleModel.endTime &&
                this.defaultFocusModeApps == focusModeScheduleModel.defaultFocusModeApps
                && this.isActivated == focusModeScheduleModel.isActivated;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public final boolean isFriday() {
        return this.friday;
    }

    public final Long getId() {
        return this.id;
    }

    /** The schedule's row id, as the dao adapters name it. */
    public final Long getScheduleId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        Long id = this.id;
        // A null id contributes 0, in line with the null-aware id comparison in equals.
        int hashCode = id == null ? 0 : id.hashCode();
        int nameHash = StringUtils.hashWithString(hashCode * 31, 31, this.name);
        // Each remaining compared field is folded in with multiplier 31, in the same order that
        // equals checks them, and isActivated is added last, so equal schedules hash equally.
        int combined = FileNameMatcher.hashBoolean(FileNameMatcher.hashLong(FileNameMatcher.hashLong(FileNameMatcher.hashBoolean(FileNameMatcher.hashBoolean(FileNameMatcher.hashBoolean(FileNameMatcher.hashBoolean(FileNameMatcher.hashBoolean(FileNameMatcher.hashBoolean(FileNameMatcher.hashBoolean(FileNameMatcher.hashBoolean(nameHash, 31, this.monday), 31, this.tuesday), 31, this.wednesday), 31, this.thursday), 31, this.friday), 31, this.saturday), 31, this.sunday), 31, this.allDay), this.startTime, 31), this.endTime, 31), 31, this.defaultFocusModeApps);
        return Boolean.hashCode(this.isActivated) + combined;
    }

    public final boolean isMonday() {
        return this.monday;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isSaturday() {
        return this.saturday;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final boolean isSunday() {
        return this.sunday;
    }

    public final boolean isThursday() {
        return this.thursday;
    }

    public final String formatTimeRange(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // With allDay set, the start and end times are ignored and a fixed string resource is
        // returned. Otherwise both times go through DateUtils2.formatTimeOfDay and are joined as
        // "start - end".
        String string = this.allDay ? context.getString(2131951712) : StringUtils.concat(DateUtils2.formatTimeOfDay(this.startTime), " - ", DateUtils2.formatTimeOfDay(this.endTime));
        // checkNotNull guards against a null from getString or from the concatenation before the
        // value is returned as non-null.
        Intrinsics.checkNotNull(string);
        return string;
    }

    public final boolean isTuesday() {
        return this.tuesday;
    }

    public final boolean isWednesday() {
        return this.wednesday;
    }

    public final boolean isActivated() {
        return this.isActivated;
    }

    public final void setActivated(boolean isActivated) {
        this.isActivated = isActivated;
    }

    /**
     * Stores the given set itself, so later changes made by the caller show up in this schedule. A
     * null passed here would be returned as-is by getActivatedGroups.
     */
    public final void setActivatedGroups(HashSet activatedGroups) {
        this.activatedGroups = activatedGroups;
    }

    @Override
    public final String toString() {
        Long id = this.id;
        String name = this.name;
        boolean monday = this.monday;
        boolean tuesday = this.tuesday;
        boolean wednesday = this.wednesday;
        boolean thursday = this.thursday;
        boolean friday = this.friday;
        boolean saturday = this.saturday;
        boolean sunday = this.sunday;
        boolean allDay = this.allDay;
        long startTime = this.startTime;
        long endTime = this.endTime;
        boolean defaultFocusModeApps = this.defaultFocusModeApps;
        boolean isActivated = this.isActivated;
        StringBuilder sb = new StringBuilder("FocusModelScheduleModel(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", monday=");
        sb.append(monday);
        sb.append(", tuesday=");
        sb.append(tuesday);
        sb.append(", wednesday=");
        sb.append(wednesday);
        sb.append(", thursday=");
        sb.append(thursday);
        sb.append(", friday=");
        sb.append(friday);
        sb.append(", saturday=");
        sb.append(saturday);
        sb.append(", sunday=");
        sb.append(sunday);
        sb.append(", allDay=");
        sb.append(allDay);
        sb.append(", startTime=");
        sb.append(startTime);
        // endTime and the next field's label go through StringUtils.appendLongs onto the same
        // builder, which keeps accumulating the full text.
        StringUtils.appendLongs(sb, ", endTime=", endTime, ", defaultFocusModeApps=");
        sb.append(defaultFocusModeApps);
        sb.append(", isActivated=");
        sb.append(isActivated);
        sb.append(")");
        return sb.toString();
    }

    public final void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public final void setDefaultFocusModeApps(boolean defaultFocusModeApps) {
        this.defaultFocusModeApps = defaultFocusModeApps;
    }

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public final void setFriday(boolean friday) {
        this.friday = friday;
    }

    public final void setMonday(boolean monday) {
        this.monday = monday;
    }

    /**
     * Unlike the constructor, setName and setScheduleName accept null without a check, and
     * hashCode passes name straight to StringUtils.hashWithString.
     */
    public final void setName(String name) {
        this.name = name;
    }

    /** The schedule's name as the edit screen reads and writes it (the name column). */
    public final String getScheduleName() {
        return this.name;
    }

    /**
     * Writes the same name field as setName, so the two setters are interchangeable.
     */
    public final void setScheduleName(String name) {
        this.name = name;
    }
}
