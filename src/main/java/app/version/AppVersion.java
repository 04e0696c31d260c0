/*
 * Three-part version number that sorts, compares, hashes, prints and parcels by major, minor and
 * patch in that order. The no-argument form gives -1.-1.-1, and the Parcel constructor reads the
 * three ints back in the order writeToParcel writes them.
 */
package app.version;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;

public final class AppVersion implements Comparable, Parcelable {
  public static final Parcelable.Creator<AppVersion> CREATOR = new ParcelCreator(25);
  public final int major;
  public final int minor;
  public final int patch;
  
  public AppVersion() {
    major = -1;
    minor = -1;
    patch = -1;
  }
  
  public AppVersion(Parcel in) {
    this.major = in.readInt();
    this.minor = in.readInt();
    this.patch = in.readInt();
  }
  
  /**
   * Compares field by field and stops at the first difference: 2.3.1 against 2.1.9 gives 3 - 1 = 2
   * before patch is looked at. The result is a raw difference, not just -1, 0 or 1.
   */
  public final int compareTo(Object otherObj) {
    AppVersion other = (AppVersion)otherObj;
    int diff = this.major - other.major;
    if (diff == 0)
      diff = this.minor - other.minor; 
    return (diff == 0) ? (this.patch - other.patch) : diff;
  }
  
  public final int describeContents() {
    return 0;
  }
  
  public final boolean equals(Object other) {
    if (this == other)
      return true; 
    if (other != null && AppVersion.class == other.getClass()) {
      AppVersion that = (AppVersion)other;
      return (this.major == that.major && this.minor == that.minor && this.patch == that.patch);
    } 
    return false;
  }
  
  public final int hashCode() {
    // Example: 1.2.3 hashes to (1 * 31 + 2) * 31 + 3 = 1026.
    return (this.major * 31 + this.minor) * 31 + this.patch;
  }
  
  public final String toString() {
    return this.major + "." + this.minor + "." + this.patch;
  }
  
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.major);
    dest.writeInt(this.minor);
    dest.writeInt(this.patch);
  }
}
