package right.apps.photo.map;

/**
 * Has no members and is never referenced in the shown code.
 */
public class DataBindingInfo {
}
