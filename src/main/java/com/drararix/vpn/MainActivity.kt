/*
 * Wires the app together in onCreate. One token store feeds both the HTTP client's interceptor and
 * the auth repository, and the Retrofit API built on that client backs the three repositories. A
 * composition draws the navigation host starting at the "login" route, and a ResourceOwner links
 * it to the recomposer loop, which runs in the activity's main scope until onDestroy cancels it.
 * Lifecycle calls and activity results go to the composition, and back presses go to the
 * navigation controller first.
 */
package com.drararix.vpn

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.auth.AuthViewModel
import app.data.AuthInterceptor
import app.data.AuthRepository
import app.data.ServerRepository
import app.data.TokenStorage
import app.data.VpnRepository
import app.home.NavHostBuilder
import app.home.VpnViewModel
import app.signin.FrameClock
import app.signin.ResourceOwner
import app.signin.ResourceReleaser
import app.vpn.tunnel.TunnelManager
import com.drararix.vpn.data.api.DrararixApi
import keystore.WgKeyStore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import navigation.NavHostController
import navigation.NavHosts
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import runtime.ComposerImpl
import runtime.Composition

/**
 * The app's one activity: builds the API client, the stores, repositories, tunnel manager and view
 * models, and shows the navigation host, starting at login. The recomposer loop runs while it lives.
 */
class MainActivity : Activity() {
    /**
     * Readable from outside, set only here; reading it before onCreate throws, since it is
     * lateinit.
     */
    lateinit var httpClient: OkHttpClient
        private set
    private lateinit var authRepository: AuthRepository
    private lateinit var serverRepository: ServerRepository
    private lateinit var vpnRepository: VpnRepository
    private lateinit var tunnelManager: TunnelManager
    private lateinit var composition: Composition
    private val navController = NavHostController()
    /**
     * The recomposer loop is launched in this scope, so cancelling it in onDestroy also ends that
     * loop.
     */
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tokenStorage = TokenStorage(this)
        // The interceptor and authRepository get the same TokenStorage instance, and every API
        // call built below goes through this client.
        httpClient = OkHttpClient.Builder().addInterceptor(AuthInterceptor(tokenStorage)).build()
        val api = Retrofit.Builder()
            .baseUrl(getString(R.string.api_base_url))
            .client(httpClient)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(DrararixApi::class.java)
        authRepository = AuthRepository(api, tokenStorage)
        serverRepository = ServerRepository(api)
        vpnRepository = VpnRepository(api)
        tunnelManager = TunnelManager(applicationContext, WgKeyStore(this))
        val authViewModel = AuthViewModel(authRepository)

        val owner = ResourceOwner()
        composition = Composition(owner, this) { composer, _ ->
            NavHosts.navHost(navController, "login", NavHostBuilder(authViewModel, navController, 1), composer as ComposerImpl, 0)
        }
        setContentView(composition.view)
        // compose only records the composition as pending, sets the work flag and resumes a parked
        // continuation if one is set, so the launched loop takes it up in its next frame whichever
        // runs first.
        scope.launch { ResourceReleaser.run(owner, FrameClock()) }
        owner.compose(composition)
    }

    /** The home screen's view model; each visit to home gets a new one. */
    fun newVpnViewModel() = VpnViewModel(serverRepository, vpnRepository, authRepository, tunnelManager)

    override fun onResume() {
        super.onResume()
        composition.resume()
    }

    override fun onPause() {
        composition.pause()
        super.onPause()
    }

    @Deprecated("The activity-result launcher of the compose stand-in is routed through here.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are not passed to super; the composition gets every one, whatever the request
        // code.
        composition.activityResult(requestCode, resultCode, data)
    }

    @Deprecated("Back pops the navigation stack, then leaves the app.")
    override fun onBackPressed() {
        // A false result means the stack had nothing to pop, and only then does the default back
        // handling run.
        if (!navController.popBackStack()) super.onBackPressed()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
