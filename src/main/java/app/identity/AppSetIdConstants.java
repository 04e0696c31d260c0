/*
 * Declares the Play services feature "app_set_id" at version 1, alone and as a one-element array
 * for APIs that take feature lists.
 */
package app.identity;

import com.google.android.gms.common.Feature;

public abstract class AppSetIdConstants {
  public static final Feature appSetIdTag = new Feature("app_set_id", 1L);
  
  public static final Feature[] appSetIdTags = new Feature[] { appSetIdTag };
}
