/*
 * Seven distinct status instances, plus five alias fields that reuse five of them.
 */
package safetycheck;

public final class StatusKind extends BrandIcon {
	public static final StatusKind Unchecked = new StatusKind();
	public static final StatusKind Checking = new StatusKind();
	public static final StatusKind Safe = new StatusKind();
	public static final StatusKind Risky = new StatusKind();
	public static final StatusKind Warning = new StatusKind();
	public static final StatusKind Error = new StatusKind();
	public static final StatusKind Done = new StatusKind();
	// The status loader's names for five of them: the screen-lock and developer-options results.
	public static final StatusKind ScreenLockSet = Safe;
	public static final StatusKind NoScreenLock = Risky;
	public static final StatusKind DeveloperOptionsOff = Warning;
	public static final StatusKind DeveloperOptionsOn = Error;
	public static final StatusKind AdbEnabled = Done;
}
