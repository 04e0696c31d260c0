package app.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The daily usage-limit rule that the usage-limit job checks before it blocks an app. */
public class LimitStatusTest {

  @Test
  public void limitIsExceededAtTheLimitAndNeverWithoutOne() {
    assertTrue(new LimitStatus(60000L, 60000L, true).isLimitExceeded());
    assertFalse(new LimitStatus(60000L, 59999L, true).isLimitExceeded());
    assertFalse(new LimitStatus(0L, 999999L, true).isLimitExceeded());
  }

  @Test
  public void retryDelayIsTheTimeLeftFlooredAtOneSecond() {
    assertEquals(Long.valueOf(30000L), new LimitStatus(60000L, 30000L, false).computeRetryDelay(false));
    assertEquals(Long.valueOf(1000L), new LimitStatus(60000L, 59500L, true).computeRetryDelay(true));
    assertNull(new LimitStatus(60000L, 30000L, false).computeRetryDelay(true));
    assertNull(new LimitStatus(60000L, 60000L, true).computeRetryDelay(true));
    assertNull(new LimitStatus(0L, 10L, true).computeRetryDelay(false));
  }
}
