package app.home;

import qd.B_2;

/**
 * Replaces contactsLiveData with a fresh one from the repository. The field stays null until this
 * runs. Nothing here suspends.
 */
public final class ContactsLoader extends Xc.i_2 implements fd.p_2 {
    public final ContactsBackupViewModel viewModel;

    public ContactsLoader(ContactsBackupViewModel contactsBackupViewModel, Vc.c_2 continuation) {
        super(2, continuation);
        this.viewModel = contactsBackupViewModel;
    }

    @Override
    public final Vc.c_2 create(Object obj, Vc.c_2 continuation) {
        // Each call makes a new instance bound to the same view model.
        return new ContactsLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContactsLoader) create((B_2) obj, (Vc.c_2) obj2)).invokeSuspend(Rc.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Wc.a_2 coroutineSingletons = Wc.a_2.COROUTINE_SUSPENDED;
        x8.n_2.E(obj);
        ContactsBackupViewModel contactsBackupViewModel = this.viewModel;
        contactsBackupViewModel.contactsLiveData = contactsBackupViewModel.contactsRepository.createContactsLiveData();
        return Rc.l_2.a;
    }
}
