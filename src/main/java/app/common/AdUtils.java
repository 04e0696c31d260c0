package app.common;

import app.lock.ClockSnapshot;
import app.lock.ThrottleState;


/**
 * Helpers for the unlock throttle kept by AppLockHelper.
 */
public final class AdUtils
{

  private AdUtils()
  {
  }

  /**
   * Brings a stored throttle state up to the clock: a lockout whose time has run out is cleared
   * (length 0, start_boot -1), the failure count stays; any other state comes back unchanged.
   * Time is measured like AppLockHelper does: on the elapsed clock while the boot number matches
   * and the clock has not gone back, else on the wall clock.
   */
  public static ThrottleState refreshThrottleState(ThrottleState state, ClockSnapshot clock)
  {
      if (state.lockoutMs <= 0L)
        return state;

      long elapsed;
      if (state.startBoot == clock.boot && clock.elapsed >= state.startElapsed)
        elapsed = clock.elapsed - state.startElapsed;
      else
        elapsed = Math.max(0L, clock.wall - state.startWall);

      if (elapsed < state.lockoutMs)
        return state;

      return new ThrottleState(state.failures, 0L, 0L, 0L, -1);
  }
}
