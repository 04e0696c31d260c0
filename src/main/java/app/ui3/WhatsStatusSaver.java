/*
 * A Callable that does one of two jobs, chosen by mode. Mode 0 returns the sum of the count fields
 * of every AppUsageSummary in every FolderGroup of items, boxed as an Integer. Any other mode
 * copies each selected TaskRecord's file into a fixed folder under public external storage, clears
 * its flag and returns true.
 */
package app.ui3;

import android.os.Environment;
import android.util.Log;

import landatro.device.manager.activity.WhatsSpecificCategoryActivity;
import com.google.common.base.Preconditions;
import com.google.common.io.ByteStreams;
import app.model3.AppUsageSummary;
import app.model3.FolderGroup;
import app.model3.TaskRecord;
import com.google.common.collect.ImmutableSet;
import com.google.common.io.Closer;
import com.google.common.io.FileWriteMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

public final class WhatsStatusSaver implements Callable
{
    public final int mode;
    public final ArrayList items;

    public WhatsStatusSaver( ArrayList items, int mode )
    {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public Object call() throws Exception
    {
        ArrayList items = this.items;
        // The inner loop resets this for each group before summing that group's counts.
        int groupCount = 0;
        Iterator iterator;
        switch ( this.mode )
        {
            case 0:
                iterator = items.iterator();

                int total;
                Iterator summaryIterator;
                // The outer update adds each group's sum once its inner loop ends. Groups with
                // counts 2 and 3, then 4, give group sums of 5 then 4, so the result is 9; an
                // empty items list returns 0.
                for ( total = 0; iterator.hasNext(); total += groupCount )
                {
                    summaryIterator = ( ( FolderGroup ) iterator.next() ).items.iterator();

                    for ( groupCount = 0; summaryIterator.hasNext(); groupCount += ((AppUsageSummary) summaryIterator.next()).count ){}
                }

                return total;
            default:
                int defaultCount = WhatsSpecificCategoryActivity.defaultCount;
                File statusDir = Environment.getExternalStoragePublicDirectory("Nimbleware/Whatsapp Status");
                // The folder is created on the first run, before any record is copied.
                if (!statusDir.exists()) {
                    statusDir.mkdirs();
                }

                for ( iterator = items.iterator(); iterator.hasNext(); )
                {
                    TaskRecord record = ( TaskRecord ) iterator.next();
                    if ( record.selected )
                    {
                        // The copy takes record.name as its file name and reads from record.path.
                        File destination = new File( statusDir, record.name );
                        StringBuilder message = new StringBuilder();
                        message.append( "saveAll: " );
                        message.append( record.name );
                        Log.d( "WhatsSpecificCategoryAc", message.toString() );
                        File source = new File( record.path );
                        // Throws IllegalArgumentException before any stream is opened when both
                        // File objects name the same path.
                        Preconditions.checkArgument( !source.equals( destination ), "Source %s and destination %s must be different", source, destination );
                        // The set is empty, so contains(APPEND) is false and the output stream
                        // truncates any existing file of that name.
                        ImmutableSet writeModes = ImmutableSet.copyOf( new FileWriteMode[0]);
                        Closer closer = Closer.create();

                        // copies the file; both streams are registered with the closer so they get closed
                        try
                        {
                            FileInputStream input = closer.register( new FileInputStream( source ) );
                            FileOutputStream output = closer.register( new FileOutputStream( destination, writeModes.contains( FileWriteMode.APPEND ) ) );
                            ByteStreams.copy( input, output );
                        }
                        catch ( Throwable error )
                        {
                            try
                            {
                                // Closer.rethrow throws an IOException, RuntimeException or Error
                                // unchanged and wraps any other throwable. It also records the
                                // error, so the close() in finally adds close failures as
                                // suppressed instead of replacing it. The error leaves call(),
                                // ending the loop while earlier records stay copied.
                                closer.rethrow( error, IOException.class );
                                throw new RuntimeException( error );
                            }
                            finally
                            {
                                closer.close();
                            }
                        }

                        closer.close();
                        // Cleared only after a successful copy, so a record whose copy throws
                        // stays selected.
                        record.selected = false;
                    }
                }

                return true;
        }
    }
}
