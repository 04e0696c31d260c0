package app.identity;

import app.features.ApiFeature;

public abstract class AppSetIdConstants {
  public static final ApiFeature appSetIdTag = new ApiFeature("app_set_id", 1L);
  
  /**
   * Holds only appSetIdTag. Any new tag must be added here to appear in the list.
   */
  public static final ApiFeature[] appSetIdTags = new ApiFeature[] { appSetIdTag };
}
