/*
 * Base type whose subclasses each report the package name of their usage record.
 */
package app.model3;

public abstract class UsageEntry
{
  public abstract String getPackageName();
}
