package androidx.databinding;

/**
 * Stand-in for the mapper the data-binding compiler generates into each app (the served runtime's
 * DataBindingUtil creates it by this name): it merges the app's mapper, AppDataBinderMapper, and the
 * mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new unnamed.AppDataBinderMapper());
    }
}
