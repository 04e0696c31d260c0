package app.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A group of apps handed on through a parcel, as an intent extra or saved state carries it. */
@RunWith(RobolectricTestRunner.class)
public class AppGroupTest {

  @Test
  public void aParcelledGroupKeepsItsAppsIndexAndSelection() {
    AppGroup group = new AppGroup("g1", "Social", 2);
    group.toggle("com.chat");
    group.toggle("com.photos");
    group.selected = true;

    Parcel parcel = Parcel.obtain();
    group.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    AppGroup restored = (AppGroup) AppGroup.CREATOR.createFromParcel(parcel);
    parcel.recycle();

    assertEquals(group, restored);
    assertEquals(List.of("com.chat", "com.photos"), restored.apps);
    assertTrue(restored.selected);
  }
}
