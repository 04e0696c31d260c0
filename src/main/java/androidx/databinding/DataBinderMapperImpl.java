package androidx.databinding;

/**
 * The mapper data binding's runtime looks up by this name: it merges the app's own mapper (which
 * brings in the mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new landatro.device.manager.DataBinderMapperImpl());
    }
}
