/*
 * Runs one of five bulk jobs in the background, with the job fixed by the constructor that built
 * the task and stored in mode. Modes 0 to 2 pass the selected snapshots to
 * AppUtils.copyContactsToSim. When that finishes, each snapshot is tagged with
 * StoragePaths.simContactKey and added to the app controller's pendingRequests. Mode 3 inserts
 * each snapshot into the contacts provider as a new contact, and mode 4 deletes the files of the
 * selected backup entries. onPreExecute, doInBackground and onPostExecute each switch on the same
 * final mode, so the cast of target in every branch matches the type that the constructor stored.
 */
package app.ui3;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.OperationApplicationException;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import landatro.device.manager.activity.ApplicationSubFolderActivity;
import landatro.device.manager.application.AppController;
import app.billing.BillingManager;
import app.model.AddressEntity;
import app.model.AppRecord;
import app.model.BackupRecord;
import app.model.ContactRecord;
import app.model.FileRecord;
import app.model.MediaRecord;
import app.model.ProfileRecord;
import app.media.MediaUtils;
import app.model3.BackupEntry;
import app.model3.BackupSnapshot;
import app.dispatch3.DispatchRunnable;
import app.util3.AppUtils;
import app.util3.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BulkActionTask extends AsyncTask
{
    /**
     * Set only by the constructors: 0 for AppSelectFragment2, 1 for ListFragment, 2 for
     * FileSelectFragment, 3 for AppSelectFragment and 4 for ApplicationSubFolderActivity, where 4
     * falls into the default branches.
     */
    public final int mode;
    /**
     * Typed as Object so one field can serve all five modes; every use casts it back to the type
     * its mode implies.
     */
    public final Object target;
    /**
     * In modes 0 to 3 this is the caller's own list, stored without a copy. In mode 4 it starts
     * empty, collects the entries whose files were deleted, and onPostExecute removes those
     * entries from the activity.
     */
    public final ArrayList items;
    /** Mode 4: the activity's entries, copied on the main thread when the task is made. */
    private ArrayList entriesToCheck;

    public BulkActionTask( ApplicationSubFolderActivity target )
    {
        super();
        this.mode = 4;
        this.target = target;
        this.items = new ArrayList();
        // The background loop walks this copy, so later main-thread changes to backupEntries do
        // not change which entries it visits.
        this.entriesToCheck = new ArrayList( target.backupEntries );
    }

    public BulkActionTask( AppSelectFragment target, ArrayList items )
    {
        super();
        this.mode = 3;
        this.target = target;
        new ArrayList();
        this.items = items;
    }

    public BulkActionTask( ListFragment target, ArrayList items )
    {
        super();
        this.mode = 1;
        this.target = target;
        this.items = items;
    }

    public BulkActionTask( AppSelectFragment2 target, ArrayList items )
    {
        super();
        this.mode = 0;
        this.target = target;
        new ArrayList();
        this.items = items;
    }

    public BulkActionTask( FileSelectFragment target, ArrayList items )
    {
        super();
        this.mode = 2;
        this.target = target;
        new ArrayList();
        this.items = items;
    }

    @Override
    public Object doInBackground( Object[] params )
    {
        ArrayList items = this.items;
        Object target = this.target;
        // Each branch handles exactly one mode, and mode 4 is reached through default.
        switch ( this.mode )
        {
            // Modes 0 to 2 differ only in where the Context comes from: here it is the fragment's
            // getContext() cast to ContextWrapper, and in modes 1 and 2 it is the fragment's
            // hostActivity field.
            case 0:
            {
                // The cast throws ClassCastException unless the task was executed with a Void
                // array; the array's contents are never read.
                Void[] voids = ( Void[] ) params;
                AppUtils.copyContactsToSim( ( ContextWrapper ) ( (AppSelectFragment2) target ).getContext(), items );
                break;
            }
            case 1:
            {
                Void[] voids = ( Void[] ) params;
                AppUtils.copyContactsToSim( ( (ListFragment) target ).hostActivity, items );
                break;
            }
            case 2:
            {
                Void[] voids = ( Void[] ) params;
                AppUtils.copyContactsToSim( ( (FileSelectFragment) target ).hostActivity, items );
                break;
            }
            case 3:
            {
                Void[] voids = ( Void[] ) params;
                // An empty list writes nothing, and onPostExecute then skips its toast.
                if ( !items.isEmpty() )
                {
                    Iterator snapshotIterator = items.iterator();

                    while ( snapshotIterator.hasNext() )
                    {
                        // Each snapshot gets its own batch inside its own try, so a failure on one
                        // snapshot does not stop the loop from reaching the rest.
                        BackupSnapshot snapshot = ( BackupSnapshot ) snapshotIterator.next();
                        AppSelectFragment fragment = (AppSelectFragment) target;
                        String displayName = snapshot.profile.name;
                        // The snapshot's lists are mapped by position onto contact data kinds:
                        // apks to phones, archives to e-mails, hiddenFiles to accounts, images to
                        // websites, recentFiles to IMs, documents to events, audios to
                        // organizations and videos to postal addresses.
                        List phones = snapshot.apks;
                        List emails = snapshot.archives;
                        List accounts = snapshot.hiddenFiles;
                        ArrayList websites = snapshot.images;
                        List ims = snapshot.recentFiles;
                        List events = snapshot.documents;
                        List organizations = snapshot.audios;
                        List addresses = snapshot.videos;
                        byte[] photo = snapshot.profile.photoData;

                        try
                        {
                            ArrayList operations = new ArrayList();
                            // This is always 0 because the list is still empty, so every data row
                            // below back-references operation 0, the first raw-contact insert.
                            int rawContactIndex = operations.size();
                            // One raw-contact insert is added per account record, with body as the
                            // account type and title as the account name. With no accounts, one
                            // insert with a null type and name is added, so operation 0 always
                            // exists. The accounts, phones and emails lists are not null-checked,
                            // so a null one throws into the outer catch.
                            if ( !accounts.isEmpty() )
                            {
                                Iterator accountIterator = accounts.iterator();

                                while ( accountIterator.hasNext() )
                                {
                                    BackupRecord account = ( BackupRecord ) accountIterator.next();
                                    operations.add( ContentProviderOperation.newInsert( RawContacts.CONTENT_URI ).withValue( "account_type", account.body ).withValue( "account_name", account.title ).build() );
                                }
                            }
                            else
                            {
                                operations.add( ContentProviderOperation.newInsert( RawContacts.CONTENT_URI ).withValue( "account_type", ( Object ) null ).withValue( "account_name", ( Object ) null ).build() );
                            }

                            // withValueBackReference fills raw_contact_id at apply time from the
                            // id produced by operation 0. For example, no accounts, two phones and
                            // a photo give five operations: the raw contact at 0, then the name
                            // row, two phone rows and a photo row, all pointing at 0. The name row
                            // is added unconditionally.
                            operations.add( ContentProviderOperation.newInsert( Data.CONTENT_URI ).withValueBackReference( "raw_contact_id", rawContactIndex ).withValue( "mimetype", "vnd.android.cursor.item/name" ).withValue( "data1", displayName ).build() );
                            // Each phone record adds one row, with the number in data1 and the
                            // type in data2.
                            if ( phones.size() != 0 )
                            {
                                for ( int i = 0; i < phones.size(); ++i )
                                {
                                    operations.add( ContentProviderOperation.newInsert( Data.CONTENT_URI ).withValueBackReference( "raw_contact_id", rawContactIndex ).withValue( "mimetype", "vnd.android.cursor.item/phone_v2" ).withValue( "data1", ( (ProfileRecord) phones.get( i )).phoneNumber ).withValue( "data2", ( ( ProfileRecord) phones.get( i )).phoneType ).build() );
                                }
                            }

                            // A null or zero-length photo adds no row; otherwise the raw bytes go
                            // into data15.
                            if ( photo != null && photo.length != 0 )
                            {
                                operations.add( ContentProviderOperation.newInsert( Data.CONTENT_URI ).withValueBackReference( "raw_contact_id", rawContactIndex ).withValue( "mimetype", "vnd.android.cursor.item/photo" ).withValue( "data15", photo ).build() );
                            }

                            if ( emails.size() != 0 )
                            {
                                for ( int i = 0; i < emails.size(); ++i )
                                {
                                    operations.add( ContentProviderOperation.newInsert( Data.CONTENT_URI ).withValueBackReference( "raw_contact_id", rawContactIndex ).withValue( "mimetype", "vnd.android.cursor.item/email_v2" ).withValue( "data1", ( (ContactRecord) emails.get( i )).emailName ).withValue( "data2", ( ( ContactRecord) emails.get( i )).emailType ).build() );
                                }
                            }

                            // From here on each list is null-checked, so a null list is simply
                            // skipped rather than aborting the snapshot.
                            if ( websites != null && !websites.isEmpty() )
                            {
                                Iterator websiteIterator = websites.iterator();

                                while ( websiteIterator.hasNext() )
                                {
                                    String website = ( String ) websiteIterator.next();
                                    operations.add( ContentProviderOperation.newInsert( Data.CONTENT_URI ).withValueBackReference( "raw_contact_id", rawContactIndex ).withValue( "mimetype", "vnd.android.cursor.item/website" ).withValue( "data1", website ).build() );
                                }
                            }

                            if ( ims != null && !ims.isEmpty() )
                            {
                                Iterator imIterator = ims.iterator();

                                while ( imIterator.hasNext() )
                                {
                                    AppRecord im = ( AppRecord ) imIterator.next();
                                    operations.add( ContentProviderOperation.newInsert( Data.CONTENT_URI ).withValueBackReference( "raw_contact_id", rawContactIndex ).withValue( "mimetype", "vnd.android.cursor.item/im" ).withValue( "data1", im.imName ).withValue( "data2", im.imType ).build() );
                                }
                            }

                            if ( events != null && !events.isEmpty() )
                            {
                                Iterator eventIterator = events.iterator();

                                while ( eventIterator.hasNext() )
                                {
                                    FileRecord event = ( FileRecord ) eventIterator.next();
                                    operations.add( ContentProviderOperation.newInsert( Data.CONTENT_URI ).withValueBackReference( "raw_contact_id", rawContactIndex ).withValue( "mimetype", "vnd.android.cursor.item/contact_event" ).withValue( "data1", event.eventDate ).withValue( "data2", event.eventType ).build() );
                                }
                            }

                            if ( organizations != null && !organizations.isEmpty() )
                            {
                                Iterator organizationIterator = organizations.iterator();

                                while ( organizationIterator.hasNext() )
                                {
                                    MediaRecord organization = ( MediaRecord ) organizationIterator.next();
                                    operations.add( ContentProviderOperation.newInsert( Data.CONTENT_URI ).withValueBackReference( "raw_contact_id", rawContactIndex ).withValue( "mimetype", "vnd.android.cursor.item/organization" ).withValue( "data1", organization.organizationName ).withValue( "data4", organization.organizationTitle ).build() );
                                }
                            }

                            if ( addresses != null && !addresses.isEmpty() )
                            {
                                Iterator addressIterator = addresses.iterator();

                                while ( addressIterator.hasNext() )
                                {
                                    AddressEntity address = ( AddressEntity ) addressIterator.next();
                                    operations.add( ContentProviderOperation.newInsert( Data.CONTENT_URI ).withValueBackReference( "raw_contact_id", rawContactIndex ).withValue( "mimetype", "vnd.android.cursor.item/postal-address_v2" ).withValue( "data4", address.address ).withValue( "data9", address.postCode ).withValue( "data10", address.county ).withValue( "data7", address.city ).withValue( "data2", address.addressType ).build() );
                                }
                            }

                            try
                            {
                                // The whole list goes to the contacts authority as one batch.
                                // RemoteException and OperationApplicationException are caught
                                // here and only printed, so they never reach the outer catch and
                                // never post the DispatchRunnable.
                                fragment.getActivity().getContentResolver().applyBatch( "com.android.contacts", operations );
                            }
                            catch ( RemoteException e )
                            {
                                e.printStackTrace();
                            }
                            catch ( OperationApplicationException e )
                            {
                                e.printStackTrace();
                            }
                        }
                        catch ( Exception e )
                        {
                            // Any other exception while building or applying the batch is logged
                            // as one warning line plus one tab-prefixed line per stack frame.
                            Log.w( "UpdateContact", e.getMessage() );
                            StackTraceElement[] stackTrace = e.getStackTrace();
                            int length = stackTrace.length;

                            for ( int i = 0; i < length; ++i )
                            {
                                StringBuilder line = new StringBuilder();
                                line.append( "\t" );
                                line.append( stackTrace[i].toString() );
                                Log.w( "UpdateContact", line.toString() );
                            }

                            // Posted through runOnUiThread because this code runs on the
                            // background thread; after it is posted the loop moves on to the next
                            // snapshot.
                            fragment.getActivity().runOnUiThread( new DispatchRunnable( fragment, 28 ) );
                        }
                    }
                }
                break;
            }
            // Mode 4 visits the copied entries and acts only on those flagged selected.
            default:
            {
                Void[] voids = ( Void[] ) params;
                ApplicationSubFolderActivity activity = (ApplicationSubFolderActivity) target;
                Iterator entryIterator = entriesToCheck.iterator();

                while ( entryIterator.hasNext() )
                {
                    BackupEntry entry = ( BackupEntry ) entryIterator.next();
                    if ( entry.selected )
                    {
                        try
                        {
                            // Only entries whose delete returns true are collected, so an entry
                            // that fails or throws stays in the activity's list.
                            if ( AppUtils.deleteFileSafely( new File( entry.name ) ) )
                            {
                                items.add( entry );
                            }
                        }
                        catch ( Exception e )
                        {
                            // An exception is logged for that entry alone, and the loop continues
                            // with the next one.
                            Log.e( "deleting_exception ", e.toString() );
                        }
                    }
                }
            }
        }

        // AsyncTask hands this null to onPostExecute; the results travel through items instead.
        return null;
    }

    /**
     * Runs on the main thread after doInBackground returns, so the entries added to items in the
     * background are visible here.
     */
    @Override
    public final void onPostExecute( Object result )
    {
        Object target = this.target;
        ArrayList items = this.items;
        switch ( this.mode )
        {
            case 0:
            {
                super.onPostExecute( ( Void ) result );
                // Modes 0 to 2 finish the same way: a toast, then the list leaves selection mode
                // (bottom bar and select-all box hidden, index bar shown, checkable cleared) and
                // the count label is reset.
                AppUtils.showToast( ((AppSelectFragment2) target).getContext(), ((AppSelectFragment2) target).getString( 2131951683 ) );
                ((AppSelectFragment2) target).itemAdapter.notifyDataSetChanged();
                ((AppSelectFragment2) target).bottomBar.setVisibility( View.GONE );
                ((AppSelectFragment2) target).checkable = false;
                ((AppSelectFragment2) target).indexScrollList.setIndexBarVisibility( true );
                ((AppSelectFragment2) target).selectAllBox.setVisibility( View.GONE );
                ((AppSelectFragment2) target).countText.setText( ((AppSelectFragment2) target).getString( 2131953431 ) );
                // Every snapshot is tagged with simContactKey before the list is appended to
                // pendingRequests, so pendingRequests receives the tagged objects.
                Iterator iterator = items.iterator();

                while ( iterator.hasNext() )
                {
                    BackupSnapshot snapshot = ( BackupSnapshot ) iterator.next();
                    snapshot.setNickname( StoragePaths.simContactKey );
                }

                BillingManager billingManager = AppController.billingHelper;
                MediaUtils.getAppController().pendingRequests.addAll( items );
                break;
            }
            case 1:
            {
                super.onPostExecute( ( Void ) result );
                // These are the same steps as mode 0, except that strings come from hostActivity's
                // resources and the adapter is reloaded with refreshItems.
                Context context = ((ListFragment) target).hostActivity;
                AppUtils.showToast( context, context.getResources().getString( 2131951683 ) );
                ((ListFragment) target).itemAdapter.refreshItems();
                ((ListFragment) target).bottomBar.setVisibility( View.GONE );
                ((ListFragment) target).checkable = false;
                ((ListFragment) target).indexScrollList.setIndexBarVisibility( true );
                ((ListFragment) target).selectAllBox.setVisibility( View.GONE );
                ((ListFragment) target).countText.setText( ((ListFragment) target).hostActivity.getResources().getString( 2131953431 ) );
                Iterator iterator = items.iterator();

                while ( iterator.hasNext() )
                {
                    BackupSnapshot snapshot = ( BackupSnapshot ) iterator.next();
                    snapshot.setNickname( StoragePaths.simContactKey );
                }

                BillingManager billingManager = AppController.billingHelper;
                MediaUtils.getAppController().pendingRequests.addAll( items );
                break;
            }
            case 2:
            {
                super.onPostExecute( ( Void ) result );
                // These are the same steps as mode 1, except that the adapter is told to redraw
                // with notifyDataSetChanged.
                Context context = ((FileSelectFragment) target).hostActivity;
                AppUtils.showToast( context, context.getResources().getString( 2131951683 ) );
                ((FileSelectFragment) target).itemAdapter.notifyDataSetChanged();
                ((FileSelectFragment) target).bottomBar.setVisibility( View.GONE );
                ((FileSelectFragment) target).checkable = false;
                ((FileSelectFragment) target).indexScrollList.setIndexBarVisibility( true );
                ((FileSelectFragment) target).selectAllBox.setVisibility( View.GONE );
                ((FileSelectFragment) target).countText.setText( ((FileSelectFragment) target).hostActivity.getResources().getString( 2131953431 ) );
                Iterator iterator = items.iterator();

                while ( iterator.hasNext() )
                {
                    BackupSnapshot snapshot = ( BackupSnapshot ) iterator.next();
                    snapshot.setNickname( StoragePaths.simContactKey );
                }

                BillingManager billingManager = AppController.billingHelper;
                MediaUtils.getAppController().pendingRequests.addAll( items );
                break;
            }
            case 3:
            {
                super.onPostExecute( ( Void ) result );
                // The toast depends only on whether there were snapshots to write, so it also
                // shows when some of the batches failed; duration 0 is Toast.LENGTH_SHORT.
                if ( !items.isEmpty() )
                {
                    Context context = ((AppSelectFragment) target).hostActivity;
                    Toast.makeText( context, context.getResources().getString( 2131952029 ), 0 ).show();
                }

                ((AppSelectFragment) target).mainProgress.setVisibility( View.GONE );
                ((AppSelectFragment) target).multipleSelectionEnabled = false;
                ((AppSelectFragment) target).itemClickEnabled = false;
                ((AppSelectFragment) target).checkAll.setChecked( false );
                break;
            }
            default:
            {
                super.onPostExecute( ( Void ) result );
                // When no file was deleted, the activity's list and adapter are left untouched.
                if ( !items.isEmpty() )
                {
                    ApplicationSubFolderActivity activity = (ApplicationSubFolderActivity) target;
                    // removeAll drops every element of backupEntries that equals one of the
                    // deleted entries.
                    activity.backupEntries.removeAll( items );
                    activity.adapter.refresh();
                }

                ((ApplicationSubFolderActivity) target).loadingIndicator.setVisibility( View.GONE );
                ((ApplicationSubFolderActivity) target).selectAll = false;
                ((ApplicationSubFolderActivity) target).selectAllCheckBox.setChecked( false );
                ((ApplicationSubFolderActivity) target).selectAll = true;
            }
        }

    }

    /**
     * Runs on the main thread before doInBackground; only mode 3 does anything beyond calling
     * super.
     */
    @Override
    public void onPreExecute()
    {
        int mode = this.mode;
        switch (mode) {
            case 0:
                super.onPreExecute();
                return;
            case 1:
                super.onPreExecute();
                return;
            case 2:
                super.onPreExecute();
                return;
            case 3:
                AppSelectFragment appSelectFragment=(AppSelectFragment) this.target;
                super.onPreExecute();
                // The progress shown here is hidden again by the mode-3 branch of onPostExecute.
                appSelectFragment.mainProgress.setVisibility(View.VISIBLE);
                // This clears profile.selected on every snapshot in the fragment's arrayList2
                // before any contact is written.
                if (!appSelectFragment.arrayList2.isEmpty()) {
                    Iterator it=appSelectFragment.arrayList2.iterator();
                    while (it.hasNext()) {
                        ((BackupSnapshot) it.next()).profile.selected=false;
                    }
                }
                return;
            default:
                super.onPreExecute();
                return;
        }
    }
}
