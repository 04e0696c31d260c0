/*
 * A static list of two package names. Arrays.asList makes it fixed-size, so adding or removing
 * throws.
 */
package app.startup;

import java.util.Arrays;

import java.util.List;

public abstract class MessagingApps {
    public static final List packageNames = Arrays.asList(new String[]{"com.whatsapp", "com.whatsapp.w4b"});
}
