/*
 * Turns one ApiResponse about the contact list into text for the view model's three log holders,
 * choosing by status ordinal: "Finding" texts, an error text picked by message code, or counts
 * computed from the list. On the data branch it also starts LoadAccountsTask. It then posts the
 * total contact count, the count of contacts not contacted for seven days, and the number of
 * contacts whose normalized phone number is shared. It runs on Dispatchers.IO, so every update
 * goes through postValue.
 */
package app.home;

import response.ApiResponse;
import app.core.StringUtils;
import app.model3.BackupSnapshot;
import app.model3.ContactFields;
import kotlinx.coroutines.BuildersKt;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineScope;

public final class DuplicateContactsScan extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ApiResponse action;
    public final ContactsBackupViewModel viewModel;

    public DuplicateContactsScan(ApiResponse apiResponse, ContactsBackupViewModel contactsBackupViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.action = apiResponse;
        this.viewModel = contactsBackupViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DuplicateContactsScan(this.action, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DuplicateContactsScan) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ApiResponse action = this.action;
        // Ordinal 0 carries the contact list, 1 carries a message code, and 2 only posts "Finding"
        // texts. Any other ordinal throws NoWhenBranchMatchedException, so a new status constant
        // needs its own branch here.
        int ordinal = action.status.ordinal();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ContactsBackupViewModel viewModel = this.viewModel;
        Context context = viewModel.mContext;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                viewModel.getDuplicateLog().postValue("Finding duplicate contacts");
                viewModel.getSimLog().postValue("Finding sim contacts");
                viewModel.getRareLog().postValue("Finding rarely used contacts");
            } else {
                String code = action.message;
                // Message codes "1", "4" and "2" map to fixed texts, with matching wording for all
                // three holders. Any other message, including null, is posted as it is.
                if (kotlin.jvm.internal.Intrinsics.areEqual(code, "1")) {
                    viewModel.getDuplicateLog().postValue("Please allow contacts permission to find duplicate contacts");
                    viewModel.getSimLog().postValue("Please allow contacts permission to find sim contacts");
                    viewModel.getRareLog().postValue("Please allow contacts permission to find rarely used");
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(code, "4")) {
                    String string = context.getString(2131952034);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    viewModel.getDuplicateLog().postValue(string);
                    viewModel.getSimLog().postValue(string);
                    viewModel.getRareLog().postValue(string);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(code, "2")) {
                    viewModel.getDuplicateLog().postValue("No duplicate contacts found");
                    viewModel.getSimLog().postValue("No sim contacts found");
                    viewModel.getRareLog().postValue("No rarely used contacts found");
                } else {
                    viewModel.getDuplicateLog().postValue(code);
                    viewModel.getSimLog().postValue(code);
                    viewModel.getRareLog().postValue(code);
                }
            }
        } else {
            // Started on viewModelScope's main dispatcher rather than on the current IO thread,
            // because LoadAccountsTask uses setValue, which is allowed only on the main thread.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadAccountsTask(viewModel, null));
            Object data = action.data;
            List contacts = (List) data;
            int duplicatesCount = 0;
            // A null list counts as zero contacts, so the SIM line still shows a number.
            int size = contacts != null ? contacts.size() : 0;
            viewModel.getSimLog().postValue(context.getString(2131953606, new Integer(size)));
            Calendar calendar = Calendar.getInstance();
            // Moves the calendar back seven days from now, which gives the cutoff for the rare
            // count.
            calendar.add(5, -7);
            // contacts last contacted more than seven days ago
            int rareCount = 0;
            if (contacts != null) {
                for (BackupSnapshot snapshot : (Iterable<BackupSnapshot>) contacts) {
                    // A contact counts when its lastTimeContacted is earlier than the cutoff, so a
                    // zero timestamp always counts. For example, with a cutoff of 1000, a value of
                    // 400 counts and 1500 does not. The ++rareCount < 0 test catches int overflow
                    // and throws instead of wrapping.
                    if (calendar.getTimeInMillis() > snapshot.profile.lastTimeContacted && ++rareCount < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
            }
            viewModel.getRareLog().postValue(rareCount + " Contacts");
            // With no list, the duplicate line keeps its previous text, while the SIM and rare
            // lines already show zero.
            if (contacts == null) {
                return unit;
            }
            // First pass: collects a normalized number for each contact with a nonzero id and a
            // non-empty phone. Repeats are kept so that frequency can count them.
            ArrayList normalizedNumbers = new ArrayList<>();
            for (BackupSnapshot snapshot : (List<BackupSnapshot>) contacts) {
                ContactFields profile = snapshot.profile;
                if (StringUtils.toLong(profile.id) != 0L && profile.phoneNumber.length() > 0) {
                    // The stored country must be non-null, or checkNotNull throws and the scan
                    // ends there.
                    String countryCode = viewModel.getSharedPrefs().getCountry();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(countryCode);
                    normalizedNumbers.add(StringUtils.normalizeNumber(snapshot.profile.phoneNumber, countryCode));
                }
            }
            // Second pass: walks a HashSet of the snapshots, so snapshots equal by their equals
            // method are counted once. It counts each whose number occurs more than once in the
            // first list. Example: A and B share n1 and C has n2, so the list is [n1, n1, n2]. A
            // and B each find frequency 2, C finds 1, and the count is 2.
            for (BackupSnapshot snapshot : new HashSet<>((Collection<BackupSnapshot>) contacts)) {
                ContactFields profile2 = snapshot.profile;
                if (StringUtils.toLong(profile2.id) != 0L && profile2.phoneNumber.length() > 0) {
                    String countryCode = viewModel.getSharedPrefs().getCountry();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(countryCode);
                    if (Collections.frequency(normalizedNumbers, StringUtils.normalizeNumber(snapshot.profile.phoneNumber, countryCode)) > 1) {
                        duplicatesCount += 1;
                        // Posted after each hit, so the line shows the count rising during a long
                        // scan.
                        viewModel.getDuplicateLog().postValue(duplicatesCount + " duplicate contacts");
                    }
                }
            }
            // This final post also covers the case with no duplicates, which then shows "0
            // duplicate contacts".
            viewModel.getDuplicateLog().postValue(duplicatesCount + " duplicate contacts");
        }

        return unit;
    }
}
