package landatro.device.manager;

/**
 * Data binding's property ids of the app's layouts. Only the whole-object id is looked up by name
 * (DataBinderMapperImpl's BR_KEYS); the layouts' variables are set by their numeric ids.
 */
public class BR {
    public static final int _all = 0;
}
