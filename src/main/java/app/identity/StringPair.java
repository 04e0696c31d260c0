package app.identity;

import android.os.Parcel;
import android.os.Parcelable;

import app.creators.ParcelCreator;
import app.parcel.BaseParcelable;

import com.bumptech.glide.c_2;

public final class StringPair extends BaseParcelable {
  public static final Parcelable.Creator<StringPair> CREATOR = new ParcelCreator(26);
  
  public final String key;
  
  public final String value;
  
  public StringPair(String key, String value) {
    this.key = key;
    this.value = value;
  }
  
  public final void writeToParcel(Parcel dest, int flags) {
    // The value returned here must be handed to the closing call after both fields are written.
    int i = c_2.W(20293, dest);
    // Key is written as field 1 and value as field 2, in that order.
    c_2.Q(dest, 1, this.key, false);
    c_2.Q(dest, 2, this.value, false);
    c_2.Y(i, dest);
  }
}
