package right.apps.photo.map.di

import android.content.res.Resources
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.GoogleApiClient
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import right.apps.photo.map.BaseContext
import right.apps.photo.map.R
import right.apps.photo.map.data.WebServicesConfig
import right.apps.photo.map.data.flickr.FlickrApiService

/**
 * Web service clients. The Flickr base url and api key are settings: the system properties
 * flickr.api.url and flickr.api.key, read when the client is first built, so that a run can point
 * the app at another endpoint; the url defaults to WebServicesConfig.FLICKR_API_URL.
 */
@Module
class WebServicesModule {

    /**
     * Read once, when getFlickrApi builds the singleton Retrofit. Retrofit requires this base url
     * to end in a slash.
     */
    private val flickrApiUrl get() = System.getProperty("flickr.api.url", WebServicesConfig.FLICKR_API_URL)
    /**
     * This is a getter, so the interceptor reads the property on every request; changing it later
     * affects the calls that follow.
     */
    private val flickrApiKey get() = System.getProperty("flickr.api.key", "")

    /**
     * Every Flickr call carries the api key and asks for plain JSON without a callback wrapper.
     */
    @Provides @Singleton
    fun getOkHttpFlickrClient(): OkHttpClient {
        return OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val request = chain.request()
                    // The key, format and callback parameters are appended to whatever query the
                    // service method built.
                    val url = request.url().newBuilder()
                            .addQueryParameter(WebServicesConfig.FLICKR_API_KEY_PARAM, flickrApiKey)
                            .addQueryParameter(WebServicesConfig.FLICKR_FORMAT_KEY_PARAM, "json")
                            .addQueryParameter(WebServicesConfig.FLICKR_NO_CALLBACK_PARAM, "1")
                            .build()
                    chain.proceed(request.newBuilder().url(url).build())
                }
                .build()
    }

    /**
     * The converter makes its own default Gson, not the one AppModule provides.
     */
    @Provides @Singleton
    fun getFlickrApi(client: OkHttpClient): FlickrApiService = Retrofit.Builder()
            .baseUrl(flickrApiUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()
            .create(FlickrApiService::class.java)

    /**
     * Google sign-in asks for an id token, which AuthManager turns into a Firebase credential.
     */
    @Provides @Singleton
    fun getGoogleApiClient(resources: Resources, baseContext: BaseContext): GoogleApiClient {
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(resources.getString(R.string.default_web_client_id))
                .build()
        // build() does not connect the client.
        return GoogleApiClient.Builder(baseContext)
                .addApi(Auth.GOOGLE_SIGN_IN_API, signInOptions)
                .build()
    }
}
