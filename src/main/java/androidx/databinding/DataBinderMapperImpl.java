package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: the mapper DataBindingUtil loads by name,
 * which hands every layout to the app module's mapper (and through it to its dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Every layout lookup goes to the app module's mapper, the only one added here.
        addMapper(new com.obbetia.tenant.DataBinderMapperImpl());
    }
}
