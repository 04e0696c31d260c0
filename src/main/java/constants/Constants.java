package constants;

/** Intent extra keys of the contact screens. */
public final class Constants {
    /** Which duplicates DuplicateContactsActivity lists: the localized label of name, number or email. */
    public static final String DUPLICATE_TYPE_KEY = "duplicate_type";

    private Constants() {}
}
