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
  /** The day (midnight of modified) the grouped media lists file this record under. */
  public long endTime;
  
  public TaskRecord() {}
}
