package appinfo;

/** The bands of a relative time, in order: under a minute, then minutes up to years. */
public enum TimeUnit2 {
    JUST_NOW,
    MINUTES,
    HOURS,
    DAYS,
    MONTHS,
    YEARS
}
