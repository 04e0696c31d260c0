package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A one-shot event: a posted value reaches one observer once, and is not delivered again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SingleEventLiveDataTest {

  private static final class Owner implements LifecycleOwner {
    final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
      return registry;
    }
  }

  @Test
  public void aPostedEventIsDeliveredOnce() {
    Owner owner = new Owner();
    owner.registry.setCurrentState(Lifecycle.State.RESUMED);
    SingleEventLiveData event = new SingleEventLiveData();
    List<Object> first = new ArrayList<>();
    List<Object> second = new ArrayList<>();
    event.observe(owner, first::add);
    event.observe(owner, second::add);

    event.postValue("saved");
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(Collections.singletonList("saved"), first);
    assertTrue(second.isEmpty());
  }
}
