/*
 * Holds four int values for one walkthrough page, with value equality, hashing and a readable text
 * form over all four.
 */
package app.walkthrough;

public final class WalkthroughModel {
   public final int title;
   public final int subTitle;
   public final int icon;
   public final int desc;

   public WalkthroughModel(int title, int subTitle, int icon, int desc) {
      this.title = title;
      this.subTitle = subTitle;
      this.icon = icon;
      this.desc = desc;
   }

   @Override
   public boolean equals(Object other) {
      // The same instance is equal at once; otherwise the other object must be a WalkthroughModel
      // whose four fields each match, checked in declaration order.
      if (this != other) {
         if (other instanceof WalkthroughModel) {
            WalkthroughModel model = (WalkthroughModel)other;
            if (this.title != model.title) {
               return false;
            }

            if (this.subTitle != model.subTitle) {
               return false;
            }

            if (this.icon != model.icon) {
               return false;
            }

            if (this.desc != model.desc) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Combines the fields with multiplier 31 in declaration order; for (1, 2, 3, 4) this gives
      // ((1*31+2)*31+3)*31+4 = 31810, and equal models always hash alike.
      return ((Integer.hashCode(this.title) * 31 + Integer.hashCode(this.subTitle)) * 31 + Integer.hashCode(this.icon)) * 31 + Integer.hashCode(this.desc);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("WalkthroughModel(title=");
      builder.append(this.title);
      builder.append(", subTitle=");
      builder.append(this.subTitle);
      builder.append(", icon=");
      builder.append(this.icon);
      builder.append(", desc=");
      builder.append(this.desc);
      builder.append(")");
      return builder.toString();
   }
}
