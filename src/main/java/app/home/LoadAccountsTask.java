/*
 * Rebuilds the app controller's listeners list from the device accounts and publishes the account
 * count. The list is cleared, an "All" entry goes first, and then one ToggleSetting is added per
 * account name. DuplicateContactsScan launches it on viewModelScope's main dispatcher, which the
 * final setValue needs.
 */
package app.home;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.media.MediaUtils;
import app.model3.ToggleSetting;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

public final class LoadAccountsTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ContactsBackupViewModel viewModel;

    public LoadAccountsTask(ContactsBackupViewModel contactsBackupViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = contactsBackupViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadAccountsTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAccountsTask) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Clearing first stops repeated scans from piling up entries, and it leaves "All" at index
        // 0.
        MediaUtils.getOrCreateAppController().listeners.clear();
        ToggleSetting toggleSetting = new ToggleSetting();
        toggleSetting.key = "All";
        MediaUtils.getOrCreateAppController().listeners.add(toggleSetting);
        ArrayList arrayList = new ArrayList();
        ContactsBackupViewModel viewModel = this.viewModel;
        // An empty array leaves only the "All" entry and gives a count of zero.
        Account[] accounts = AccountManager.get(viewModel.mContext).getAccounts();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(accounts, "getAccounts(...)");
        // An exception stops the loop and is only logged; entries added before it stay in the
        // list.
        try {
            for (Account account : accounts) {
                ToggleSetting toggleSetting2 = new ToggleSetting();
                toggleSetting2.key = account.name;
                MediaUtils.getOrCreateAppController().listeners.add(toggleSetting2);
                String name = account.name;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "name");
                arrayList.add(name);
            }
        } catch (Exception e) {
            Log.i("Exception", "Exception:" + e);
        }
        // The count is the array length, not the number of entries added, so it holds even when
        // the loop stopped early.
        int size = accounts.length;
        if (size < 0) {
            size = 0;
        }
        MutableLiveData accountCount = (MutableLiveData) viewModel.accountCount$delegate.getValue();
        // This uses setValue rather than postValue because the task runs on the main thread, where
        // setValue updates observers at once.
        accountCount.setValue(new Integer(size));
        return kotlin.Unit.INSTANCE;
    }
}
