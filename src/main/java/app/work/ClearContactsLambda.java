/*
 * Coroutine body that runs three DAO tasks against the contacts Room database, each as its own
 * blocking DBUtil.performBlocking call. The first gets a copy of the worker's snapshot list as an
 * array. The second gets the worker's owner key, and the last is a query object built with an
 * empty string. The steps always run in this fixed order on the calling thread, and the body never
 * suspends, so it returns Unit once the third call finishes.
 */
package app.work;

import landatro.device.manager.room.contacts.ContactsDatabase;
import landatro.device.manager.room.contacts.ContactsDatabase_Impl;
import landatro.device.manager.work_manager.FetchContactsWorker;

import app.contacts.loader.ContactsRelationLoader;
import app.contacts.loader.DatabaseQuery;
import app.contacts.loader.DatabaseTaskRunner;
import kotlin.ResultKt;
import app.model3.BackupSnapshot;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Arrays;

public final class ClearContactsLambda extends SuspendLambda implements Function1<Object, Object> {
    public final FetchContactsWorker worker;

    public ClearContactsLambda(FetchContactsWorker worker, Continuation continuation) {
        super(1, continuation);
        this.worker = worker;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ClearContactsLambda(this.worker, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        // Builds a fresh copy bound to the given continuation and runs it with Unit as the resumed
        // value, the usual shape for a one-argument suspend lambda.
        return ((ClearContactsLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any database work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        ContactsRelationLoader contactDao = this.worker.contactsDatabase.getContactDao();
        BackupSnapshot[] asArray = (BackupSnapshot[]) this.worker.snapshots.toArray(new BackupSnapshot[0]);
        // Arrays.copyOf gives the task its own array, separate from the one toArray produced.
        BackupSnapshot[] targetArray = Arrays.copyOf(asArray, asArray.length);
        // getClass acts as a null check on the DAO: a null DAO fails here with a
        // NullPointerException before a task is built.
        contactDao.getClass();
        DatabaseTaskRunner task = new DatabaseTaskRunner(0, contactDao, targetArray);
        ContactsDatabase_Impl database = (ContactsDatabase_Impl) contactDao.database;
        DBUtil.performBlocking(database, false, true, task);
        ContactsDatabase contactsDatabase = this.worker.contactsDatabase;
        ContactsRelationLoader contactDao2 = contactsDatabase.getContactDao();
        contactDao2.getClass();
        DatabaseTaskRunner task2 = new DatabaseTaskRunner(5, contactDao2, this.worker.ownerKey);
        ContactsDatabase_Impl database2 = (ContactsDatabase_Impl) contactDao2.database;
        DBUtil.performBlocking(database2, false, true, task2);
        // The third step fetches the DAO again from the same database instance held in
        // contactsDatabase.
        ContactsRelationLoader contactDao3 = contactsDatabase.getContactDao();
        contactDao3.getClass();
        DatabaseQuery query = new DatabaseQuery("", 6);
        ContactsDatabase_Impl database3 = (ContactsDatabase_Impl) contactDao3.database;
        DBUtil.performBlocking(database3, false, true, query);
        return Unit.INSTANCE;
    }
}
