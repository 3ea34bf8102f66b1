package right.apps.photo.map.di;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() asks the module for the FirebaseAuth instance; sharing one is left to scoping.
 */
public final class FirebaseModule_FirebaseAuthFactory implements Factory<FirebaseAuth> {
    private final FirebaseModule module;

    public FirebaseModule_FirebaseAuthFactory(FirebaseModule module) {
        this.module = module;
    }

    @Override
    public FirebaseAuth get() {
        // A null from firebaseAuth() fails here with NullPointerException, so a broken module
        // shows at injection rather than at first use.
        return Preconditions.checkNotNull(this.module.firebaseAuth(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FirebaseAuth> create(FirebaseModule module) {
        return new FirebaseModule_FirebaseAuthFactory(module);
    }
}
