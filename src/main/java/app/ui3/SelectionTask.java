/*
 * Processes a list of paths for a FileSelectFragment in two chained AsyncTask passes. The mode-0
 * pass calls AppUtils.deleteRawContacts for each path and keeps the paths that returned true. Its
 * onPostExecute then starts a mode-1 pass on those paths. That pass drops the matching snapshots
 * from the fragment's items and from the app controller's pendingRequests, then resets the
 * fragment's selection UI and calls AppUtils.loadContactsFromPrefs. Each pass shows the progress
 * bar in onPreExecute, and only the mode-1 onPostExecute hides it.
 */
package app.ui3;

import android.os.AsyncTask;
import android.view.View;

import landatro.device.manager.application.AppController;
import app.billing.BillingManager;
import app.media.MediaUtils;
import app.model3.BackupSnapshot;
import app.util3.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class SelectionTask extends AsyncTask
{
    /**
     * 0 selects the delete pass; 1, or any other value, selects the cleanup pass.
     */
    public final int mode;
    public final FileSelectFragment owner;
    public final ArrayList paths;
    public final ArrayList pending;
    public final ArrayList found;

    /**
     * The list argument fills a different field per mode: mode 1 uses it as found, and every other
     * mode uses it as pending. The other field gets a fresh empty list.
     */
    public SelectionTask( FileSelectFragment owner, ArrayList paths, ArrayList list, int mode )
    {
        super();
        this.mode = mode;
        switch ( mode )
        {
            case 1:
                this.owner = owner;
                this.paths = paths;
                this.pending = new ArrayList();
                this.found = list;
                break;
            default:
                this.owner = owner;
                this.paths = paths;
                this.pending = list;
                this.found = new ArrayList();
        }

    }

    @Override
    public Object doInBackground( Object[] params )
    {
        FileSelectFragment owner = this.owner;
        ArrayList paths = this.paths;
        Iterator iterator;
        switch ( this.mode )
        {
            case 0:
            {
                Void[] voids = ( Void[] ) params;
                iterator = paths.iterator();

                while ( iterator.hasNext() )
                {
                    String path = ( String ) iterator.next();
                    if ( AppUtils.deleteRawContacts( owner.hostActivity, path ) )
                    {
                        // Only paths whose call returns true are kept, so failed paths never reach
                        // the cleanup pass.
                        this.found.add( path );
                    }
                }
                break;
            }
            default:
            {
                Void[] voids = ( Void[] ) params;
                BillingManager billingManager = AppController.billingHelper;
                // With no pending requests, the matching is skipped and pending stays empty.
                if ( !MediaUtils.getAppController().pendingRequests.isEmpty() )
                {
                    iterator = paths.iterator();

                    while ( iterator.hasNext() )
                    {
                        String path = ( String ) iterator.next();
                        billingManager = AppController.billingHelper;
                        Iterator snapshotIterator = MediaUtils.getAppController().pendingRequests.iterator();

                        while ( snapshotIterator.hasNext() )
                        {
                            BackupSnapshot snapshot = ( BackupSnapshot ) snapshotIterator.next();
                            // Ids are compared without regard to case, so path abc matches id ABC.
                            // A snapshot that matches two paths is added twice, which removeAll
                            // treats the same as once.
                            if ( path.equalsIgnoreCase( snapshot.profile.id ) )
                            {
                                this.pending.add( snapshot );
                            }
                        }
                    }

                    if ( !this.pending.isEmpty() )
                    {
                        // Matched snapshots are removed from both lists; removeAll drops every
                        // equal element.
                        owner.items.removeAll( this.pending );
                        billingManager = AppController.billingHelper;
                        MediaUtils.getAppController().pendingRequests.removeAll( this.pending );
                    }
                    break;
                }
                break;
            }
        }

        return null;
    }

    @Override
    public final void onPostExecute( Object result )
    {
        ArrayList found = this.found;
        FileSelectFragment owner = this.owner;
        switch ( this.mode )
        {
            case 0:
                super.onPostExecute( ( Void ) result );
                ( new SelectionTask( owner, found, this.pending, 1 ) ).execute( new Void[0] );
                break;
            default:
                super.onPostExecute( ( Void ) result );
                owner.progressBar.setVisibility( View.GONE );
                owner.indexScrollList.setIndexBarVisibility( true );
                owner.bottomBar.setVisibility( View.GONE );
                owner.itemAdapter.notifyDataSetChanged();
                // found here is the list supplied by the caller of the mode-0 pass, carried
                // through the chain.
                AppUtils.loadContactsFromPrefs( owner.viewModel, found );
                owner.hasSelection = false;
                owner.itemAdapter.setSelectionMode( false );
        }

    }

    @Override
    public final void onPreExecute()
    {
        switch ( this.mode )
        {
            case 0:
                super.onPreExecute();
                this.owner.progressBar.setVisibility( View.VISIBLE );
                break;
            default:
                super.onPreExecute();
                this.owner.progressBar.setVisibility( View.VISIBLE );
        }

    }
}
