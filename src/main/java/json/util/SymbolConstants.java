package json.util;

import app.apps.query.AppDao2;

/**
 * Holder of a shared {@link AppDao2} instance.
 */
public abstract class SymbolConstants
{
    /**
     * Created once at class initialisation and shared by every user.
     */
    public static final AppDao2 SYMBOL_TABLE;

    static {
        SYMBOL_TABLE = new AppDao2(4);
    }

}
