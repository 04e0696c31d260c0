/*
 * Coroutine body that asks the view model's ContactsRepository for its contacts LiveData and
 * stores it in contactsLiveData. It never suspends, so it finishes within a single invokeSuspend
 * call.
 */
package app.home;

import kotlinx.coroutines.CoroutineScope;

public final class ContactsLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ContactsBackupViewModel viewModel;

    public ContactsLoader(ContactsBackupViewModel contactsBackupViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = contactsBackupViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each launch gets a fresh instance bound to the same view model, as the coroutine
        // machinery requires of create.
        return new ContactsLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContactsLoader) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; otherwise obj is just Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        ContactsBackupViewModel contactsBackupViewModel = this.viewModel;
        contactsBackupViewModel.contactsLiveData = contactsBackupViewModel.contactsRepository.createContactsLiveData();
        return kotlin.Unit.INSTANCE;
    }
}
