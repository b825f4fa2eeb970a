/*
 * Each property reads and writes its own key straight in the preferences, with no cached copy;
 * setters use apply(), so the disk write is asynchronous while reads see the new value at once.
 */
package net.alleren.sollenor.data

import android.content.Context
import android.content.SharedPreferences

/**
 * The session and the user kept across restarts in SharedPreferences; init must run before the
 * first read.
 */
object Store {
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("store", Context.MODE_PRIVATE)
    }

    var session: String?
        get() = prefs.getString("session", null)
        set(value) = prefs.edit().putString("session", value).apply()
    var email: String?
        get() = prefs.getString("email", null)
        set(value) = prefs.edit().putString("email", value).apply()
    var userName: String?
        get() = prefs.getString("userName", null)
        set(value) = prefs.edit().putString("userName", value).apply()
    var onboarded: Boolean
        get() = prefs.getBoolean("onboarded", false)
        set(value) = prefs.edit().putBoolean("onboarded", value).apply()

    /**
     * Removes every key, so onboarded reads false again afterwards.
     */
    fun clear() = prefs.edit().clear().apply()
}
