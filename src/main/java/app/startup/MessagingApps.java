package app.startup;

import app.collections.ListUtils;

import java.util.List;

public abstract class MessagingApps {
    /**
     * Package names fixed when the class loads.
     */
    public static final List packageNames = ListUtils.asList(new String[]{"com.whatsapp", "com.whatsapp.w4b"});
}
