/*
 * Provides Facebook login objects. There is one shared LoginManager, while the unscoped providers
 * give each injection a fresh CallbackManager and the token current at that moment, or null.
 */
package right.apps.photo.map.di

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FacebookModule {

    @Provides
    @Singleton
    fun loginManager(): LoginManager = LoginManager.getInstance()

    @Provides
    fun callbackManager(): CallbackManager = CallbackManager.Factory.create()

    @Provides
    fun accessToken(): AccessToken? = AccessToken.getCurrentAccessToken()
}
