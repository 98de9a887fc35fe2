package com.welveto.sarabets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Runs the app the way Android does under Robolectric: real activities, the stand-in server, the main looper. */
object AppDriver {
    init {
        // Retrofit hands replies to the main thread only on Android's VM, as the app expects.
        System.setProperty("java.vm.name", "Dalvik")
    }

    val app: Context get() = RuntimeEnvironment.getApplication()

    /** The stand-in's seeded user (stubs/server/data.json). */
    const val SEED_MOBILE = "9876543210"
    const val SEED_PASSWORD = "secret123"
    const val SEED_TOKEN = "seed-token-1"

    /** Starts the stand-in server (once) and sets its state back to the seed data. */
    fun startServer() {
        // start() is called before every test, and reset() after it keeps one test's server
        // changes (settings, failures, passwords) out of the next test.
        StubServer.start()
        StubServer.reset()
        // a device has an ANDROID_ID; Robolectric's settings provider starts without one
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robo-device-1")
    }

    /** Runs the main looper until [done] holds (network replies arrive on other threads); false on time-out. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        // The deadline uses the wall clock because replies come from real threads, and the
        // looper's simulated clock would not bound the wait.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // Each pass moves the looper's clock 100 ms so delayed posts also run. The sleep gives
            // network threads time to post their replies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        // After the time-out there is one last idle and check, so a reply that landed during the
        // final sleep still counts.
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /** Stores what sign-in stores for the stand-in's seeded user, so a flow can start behind it. */
    fun signIn(token: String = SEED_TOKEN) {
        SharedPrefObject.putAppKey(app, SharedPrefObject.appKey, "test-app-key")
        SharedPrefObject.setPref(app, SharedPrefObject.uniqueToken, token)
        SharedPrefObject.setPref(app, SharedPrefObject.userId, "1")
        SharedPrefObject.setPref(app, SharedPrefObject.userMobile, SEED_MOBILE)
        SharedPrefObject.setPref(app, SharedPrefObject.userName, "Test User")
        SharedPrefObject.setPref(app, "isLanguageSelected", "done")
    }

    /**
     * The component is set to cls, so a plain Intent() carrying only extras opens the right
     * activity.
     */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    /** The next activity the app asked to start, or null when it started none within [timeoutMs]. */
    fun started(timeoutMs: Long = 10_000): Intent? {
        var next: Intent? = null
        // This stops at the first started intent. Any later ones stay queued for the next call.
        idleUntil(timeoutMs) { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
        return next
    }

    /** Creates the activity an intent names, as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Follows the app from [intent] through every screen it opens by itself; returns the one it stays on. */
    fun follow(intent: Intent, settleMs: Long = 5_000): Activity {
        var screen = open(intent)
        // The loop ends when a screen starts nothing within settleMs. A screen that keeps starting
        // others never lets it end.
        while (true) screen = open(started(settleMs) ?: return screen)
    }

    fun screenshot(activity: Activity, out: File): File {
        // Idling first lets pending layout and posted updates reach the picture.
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity.window.decorView
        // The decor view must be laid out, because a width or height of zero makes createBitmap
        // throw.
        val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bmp))
        out.parentFile?.mkdirs()
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }
}
