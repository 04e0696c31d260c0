/*
 * A notification's title, message, count, priority and read flag.
 */
package app.model3;

public final class NotificationRecord
{
  public Integer count;
  public String message;
  public Integer priority;
  public boolean read;
  public String title;
  
  public NotificationRecord() {}
}
