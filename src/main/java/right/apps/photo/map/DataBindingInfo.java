package right.apps.photo.map;

/**
 * Has no members and is never referenced.
 */
public class DataBindingInfo {
}
