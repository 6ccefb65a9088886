package android.databinding;

/**
 * The mapper DataBindingUtil creates ({@code new android.databinding.DataBinderMapperImpl()}):
 * the app's layouts through com.evvilix.DataBinderMapperImpl, and through its dependencies the
 * library's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evvilix.DataBinderMapperImpl());
    }
}
