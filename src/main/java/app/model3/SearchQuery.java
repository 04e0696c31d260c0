/*
 * Holds one search text, which is null until set.
 */
package app.model3;

public final class SearchQuery
{
  public String text;
  
  public SearchQuery() {}
}
