/*
 * Shows an animated waiting screen until a network with internet capability over Wi-Fi or cellular
 * becomes available, then opens MainActivity. onCreate loads preferences and the theme through
 * MainActivity's companion before super.onCreate, starts the animation, warns with a toast if
 * offline, and registers a network request. The callback launches MainActivity after a 2000 ms
 * pause and finishes this activity. The companion's start flag blocks any further launch until
 * MainActivity.onCreate resets it to 0. onDestroy unregisters the callback.
 */
package com.example.alfaworkingshift

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.alfaworkingshift.databinding.NoInternetBinding
import java.lang.Thread.sleep

class NoInternet : AppCompatActivity() {
    private var animation: AnimationDrawable? = null
    private lateinit var binding: NoInternetBinding
    /**
     * Assigned in onCreate and read in onDestroy, so onCreate must reach that assignment before
     * the activity is destroyed.
     */
    private lateinit var networkCallback: NetworkCallback

    companion object {
        /**
         * 0 allows the callback to launch MainActivity; 1 blocks repeat launches from further
         * onAvailable calls. Being static, it persists across instances.
         */
        var start = 0
    }

    /**
     * Suppresses lint's missing-permission check for the ConnectivityManager calls.
     */
    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Same order as in MainActivity: preferences first, then the theme, then super.onCreate.
        MainActivity.sharedPreferences = getSharedPreferences(
            getString(R.string.shared_pref),
            Context.MODE_PRIVATE
        )
        MainActivity.setTheme(this)
        super.onCreate(savedInstanceState)
        binding = NoInternetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )

        binding.bgStartAppNoInetAnim.setBackgroundResource(R.drawable.animation)
        // The cast throws ClassCastException unless R.drawable.animation is an animation-list
        // drawable.
        animation = binding.bgStartAppNoInetAnim.background as AnimationDrawable
        // The toast is informational only; leaving this screen depends solely on the network
        // callback.
        if (!isOnline()) {
            Toast.makeText(
                this,
                "Проверьте подключение к интернету",
                Toast.LENGTH_LONG
            ).show()
        }
        animation!!.start()

        // Requires the internet capability; the two transport types are alternatives, so Wi-Fi or
        // cellular satisfies the request.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        networkCallback = object : NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                if (start == 0) {
                    val intent = Intent(this@NoInternet, MainActivity::class.java)
                    try {
                        // Blocks the callback's thread for 2000 ms before launching; an
                        // interruption is rethrown as a RuntimeException.
                        sleep(2000)
                    } catch (e: InterruptedException) {
                        throw RuntimeException(e)
                    }
                    startActivity(intent)
                    finish()
                    start = 1
                }
            }
        }
        val connectivityManager = getSystemService(ConnectivityManager::class.java)
        // If a matching network already exists, onAvailable can fire right after registration.
        connectivityManager.requestNetwork(networkRequest, networkCallback)
    }

    override fun onDestroy() {
        getSystemService(ConnectivityManager::class.java).unregisterNetworkCallback(networkCallback)
        super.onDestroy()
    }

    /**
     * Returns false when there is no active network, and true while it is connected or still
     * connecting.
     */
    private fun isOnline() : Boolean {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }
}
