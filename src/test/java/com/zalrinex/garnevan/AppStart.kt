/*
 * Launches whichever activity the manifest marks as launcher, waits for the first screen after it
 * to appear, then prints the activity, fragment, open dialogs, visible texts and any started
 * intent, and saves a screenshot. It runs as a JUnit test or through main.
 */
package com.zalrinex.garnevan

import android.content.Intent
import androidx.fragment.app.DialogFragment
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The README's start command: starts the backend stand-in, launches the manifest's launcher activity under
 * Robolectric as Android would, lets the splash run and prints what the screen shows, with a PNG under target/.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        println("backend stand-in at ${backend.baseUrl()}")
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // asSubclass fails unless the launcher is a FragmentActivity, which shownFragment needs.
        val activityClass = Class.forName(launch.component!!.className).asSubclass(androidx.fragment.app.FragmentActivity::class.java)
        // setup() drives create, start and resume and makes the window visible, as a real launch
        // would.
        val activity = Robolectric.buildActivity(activityClass, launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get()
        val splash = activity.shownFragment()
        // Waits up to 15 s for the first fragment to be replaced or another activity to be
        // started; the result is not checked, so a slow start still prints whatever is shown.
        idleUntil(15) { activity.shownFragment() !== splash || shadowOf(activity).peekNextStartedActivity() != null }
        // A further second lets the new screen load before it is read.
        idleUntil(1) { false }
        val started = shadowOf(activity).peekNextStartedActivity()
        println("activity: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        println("fragment: ${activity.shownFragment()?.javaClass?.name}")
        // Looks two child levels down, enough to reach dialogs shown from a navigation host's
        // destinations.
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<DialogFragment>()
            .forEach { println("dialog: ${it.javaClass.name}: ${it.dialog?.window?.decorView?.let(::visibleTexts)}") }
        println("texts: ${visibleTexts(activity.window.decorView)}")
        if (started != null) println("started: ${started.component?.className} ${started.extras?.keySet()}")
        val png = File("target/start-screen.png")
        activity.savePng(png)
        println("screen: ${png.absolutePath}")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppStart::class.java)
            result.failures.forEach { println(it.trace) }
            // The exit code reports the outcome, and exitProcess ends the JVM even if other
            // threads are still running.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
