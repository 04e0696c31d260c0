/*
 * Pairs an ApiResponse with a mutable loaded flag that starts false.
 */
package app.core;

import response.ApiResponse;

public final class LazySource {
   public final ApiResponse source;

   public boolean loaded;

   public LazySource(ApiResponse source) {
      this.source = source;
   }
}
