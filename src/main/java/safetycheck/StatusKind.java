package safetycheck;

/**
 * A fixed set of singletons. There is no equals override, so values compare by identity.
 */
public final class StatusKind extends BrandIcon {
	public static final StatusKind Unchecked = new StatusKind();
	public static final StatusKind Checking = new StatusKind();
	public static final StatusKind Safe = new StatusKind();
	public static final StatusKind Risky = new StatusKind();
	public static final StatusKind Warning = new StatusKind();
	public static final StatusKind Error = new StatusKind();
	public static final StatusKind Done = new StatusKind();
}
