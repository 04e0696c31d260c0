/*
 * Holds the suspension state for BackupAppsActivity.uploadBackup in its model, result and label
 * fields. On resumption it re-enters uploadBackup with null for the first two arguments and this
 * object as the continuation.
 */
package app.backup;

import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.ui.backup_apps.BackupAppsActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackupAppsContinuation extends ContinuationImpl {
   public AppsModel model;
   public Object result;
   public int label;
   public final BackupAppsActivity activity;

   public BackupAppsContinuation(BackupAppsActivity activity, ContinuationImpl completion) {
      super(completion);
      this.activity = activity;
   }

   @Override
   public Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the sign bit of label before re-entering uploadBackup and leaves its other bits
      // unchanged.
      this.label |= Integer.MIN_VALUE;
      return BackupAppsActivity.uploadBackup(activity, null, null, this);
   }
}
