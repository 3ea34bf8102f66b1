/*
 * Exposes the Firebase SDK's database root reference and auth instance, plus a LocalUser created
 * empty. All three are singletons, so every consumer shares the same LocalUser.
 */
package right.apps.photo.map.di

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import right.apps.photo.map.data.social.model.LocalUser

@Module
class FirebaseModule {

    @Provides
    @Singleton
    fun databaseReference(): DatabaseReference = FirebaseDatabase.getInstance().reference

    @Provides
    @Singleton
    fun firebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()

    @Provides
    @Singleton
    fun localUser(): LocalUser = LocalUser()
}
