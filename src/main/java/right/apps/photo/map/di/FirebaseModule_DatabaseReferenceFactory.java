/*
 * Supplies a Firebase DatabaseReference from FirebaseModule.databaseReference() to the Dagger
 * graph on demand.
 */
package right.apps.photo.map.di;

import com.google.firebase.database.DatabaseReference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_DatabaseReferenceFactory implements Factory<DatabaseReference> {
    private final FirebaseModule module;

    public FirebaseModule_DatabaseReferenceFactory(FirebaseModule module) {
        this.module = module;
    }

    @Override
    public DatabaseReference get() {
        // The module is called again on each request, and this class keeps no reference. A null
        // DatabaseReference throws NullPointerException with the message shown.
        return Preconditions.checkNotNull(this.module.databaseReference(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DatabaseReference> create(FirebaseModule module) {
        return new FirebaseModule_DatabaseReferenceFactory(module);
    }
}
