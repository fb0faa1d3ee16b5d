/*
 * Builds a merged mapper and, in its constructor, adds the mapper from the app package as its one
 * directly registered child; binding lookups go through that merged list.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: the data-binding compiler would generate it to
 * merge the app module's mapper, which in turn names the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tg.live.DataBinderMapperImpl());
    }
}
