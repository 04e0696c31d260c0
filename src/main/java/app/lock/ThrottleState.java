package app.lock;


/**
 * Stored state of the unlock throttle: the failure count, the length of the running lockout and the
 * elapsed clock, wall clock and boot number read when it started (start_boot -1: none). Kept under
 * "unlock_throttle" by AppLockHelper.
 */
public final class ThrottleState
{

  public final int failures;
  public final long lockoutMs;
  public final long startElapsed;
  public final long startWall;

  public final int startBoot;

  public ThrottleState(int failures, long lockoutMs, long startElapsed, long startWall, int startBoot)
  {
      this.failures = failures;
      this.lockoutMs = lockoutMs;
      this.startElapsed = startElapsed;
      this.startWall = startWall;
      this.startBoot = startBoot;
  }
}
