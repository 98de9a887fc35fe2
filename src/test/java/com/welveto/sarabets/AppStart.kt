package com.welveto.sarabets

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: starts the stand-ins, launches the app from its MAIN/LAUNCHER intent, lets it go its
 * own way, then prints the screen it shows and writes a picture of it. Not part of the test run (see the pom).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        AppDriver.startServer()
        val app = AppDriver.app
        // getLaunchIntentForPackage gives null without a MAIN/LAUNCHER activity, and the !! turns
        // that into a failure here.
        val screen = AppDriver.follow(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The path is made absolute so the printed location is complete.
        val picture = AppDriver.screenshot(screen, File("target/start/screen.png").absoluteFile)
        println("App is showing: ${screen.javaClass.name}")
        println("Picture of the screen: ${picture.path}")
    }
}
