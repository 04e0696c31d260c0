package app.lock;

import androidx.room.util.DBUtil;

import app.di.RoomQueryFunction;
import app.group.AppGroup;
import app.model2.FocusModeScheduleModel;

import data.FocusScheduleDao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;

/**
 * One-argument coroutine body of the focus-mode rule in HomeLockChecker: true when an activated
 * focus schedule runs now (its day and, unless all day, its time window) and covers the package
 * through the default focus-mode apps or one of its activated app groups.
 */
public final class FocusScheduleCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final AppTimeLimitManager manager;
    public final String packageName;

    public FocusScheduleCoroutine(AppTimeLimitManager appTimeLimitManager, String str, Continuation continuation) {
        super(1, continuation);
        this.manager = appTimeLimitManager;
        this.packageName = str;
    }

    public final Continuation create(Continuation continuation) {
        return new FocusScheduleCoroutine(this.manager, this.packageName, continuation);
    }

    public final Object invoke(Object obj) {
        return ((FocusScheduleCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HashSet<String> focusApps = this.manager.settingsStore.getDefaultFocusApps();
        FocusScheduleDao dao = this.manager.database.getFocusScheduleDao();
        // RoomQueryFunction(13) reads the activated schedules.
        ArrayList schedules = (ArrayList) DBUtil.performBlocking(dao.database, true, false, new RoomQueryFunction(13));
        Calendar now = Calendar.getInstance();
        for (Object item : schedules) {
            FocusModeScheduleModel schedule = (FocusModeScheduleModel) item;
            if (runsToday(schedule, now.get(Calendar.DAY_OF_WEEK)) && (schedule.isAllDay() || inWindow(schedule, now))
                    && ((schedule.isDefaultFocusModeApps() && focusApps.contains(this.packageName)) || inGroups(schedule))) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    private boolean inGroups(FocusModeScheduleModel schedule) {
        HashSet<String> groupIds = schedule.getActivatedGroups();
        if (groupIds == null) {
            return false;
        }
        for (String groupId : groupIds) {
            AppGroup group = this.manager.database.getAppLockGroupDao().findById(groupId);
            if (group != null && group.apps != null && group.apps.contains(this.packageName)) {
                return true;
            }
        }
        return false;
    }

    private static boolean runsToday(FocusModeScheduleModel schedule, int day) {
        switch (day) {
            case Calendar.MONDAY: return schedule.isMonday();
            case Calendar.TUESDAY: return schedule.isTuesday();
            case Calendar.WEDNESDAY: return schedule.isWednesday();
            case Calendar.THURSDAY: return schedule.isThursday();
            case Calendar.FRIDAY: return schedule.isFriday();
            case Calendar.SATURDAY: return schedule.isSaturday();
            default: return schedule.isSunday();
        }
    }

    /**
     * Compares minutes of the day; a window whose end lies before its start runs over midnight.
     */
    private static boolean inWindow(FocusModeScheduleModel schedule, Calendar now) {
        int current = minuteOfDay(now.getTimeInMillis());
        int start = minuteOfDay(schedule.getStartTime());
        int end = minuteOfDay(schedule.getEndTime());
        if (start <= end) {
            return current >= start && current < end;
        }
        return current >= start || current < end;
    }

    private static int minuteOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }
}
