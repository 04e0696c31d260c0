package app.model3;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so changing its fields breaks reading previously serialized
 * copies.
 */
public final class TaskRecord
  implements Serializable
{
  public String name;
  public String path;
  public String type;
  public long size;
  public long modified;
  public Double value;
  public boolean selected;
  // The file's time as the digits of its formatted date (FileScanTask); larger is newer.
  public long date;
  // The file's size in bytes.
  public long amount;
  /** The day (midnight of modified) the grouped media lists file this record under. */
  public long endTime;
  
  public TaskRecord() {}
}
