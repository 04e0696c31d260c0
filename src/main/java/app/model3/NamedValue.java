/*
 * A name and value string pair with an explicit empty constructor.
 */
package app.model3;

public final class NamedValue
{
  public String name;
  public String value;
  
  public NamedValue() {}
}
