package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates, as a real build generates it: it merges the app's
 * mapper (with the mappers that one collects: the libraries' and the chat kit's). The base
 * library's mapper is added first.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cylavo.tobase.DataBinderMapperImpl());
        addMapper(new com.cylavo.worker.DataBinderMapperImpl());
    }
}
