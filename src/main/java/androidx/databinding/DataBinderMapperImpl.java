package androidx.databinding;

/**
 * The app's merged mapper: hands layouts to this module's mapper, which lists the libraries' mappers as its
 * dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only this app module's mapper is added here. Library mappers are reached through its
    // collectDependencies.
    addMapper(new right.apps.photo.map.DataBinderMapperImpl());
  }
}
