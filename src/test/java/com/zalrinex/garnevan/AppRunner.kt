/*
 * Holds the Robolectric runner and the helpers the UI tests share: waiting on the main looper,
 * catching uncaught throwables, pressing views, finding the shown fragment, reading visible texts
 * and saving a screenshot. Most helpers poll through idleUntil, which moves simulated time on
 * while real time also passes, so work on other threads can finish.
 */
package com.zalrinex.garnevan

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import stub.backend.BackendStub
import java.io.File
import java.lang.reflect.Method
import java.time.Duration

/** Robolectric runner that loads the backend stand-in (and the Gson it shares with tests) once per JVM, outside the sandboxes. */
class AppRunner(klass: Class<*>) : RobolectricTestRunner(klass) {
    /**
     * Packages left out of instrumentation load once from the runner's class loader, so
     * BackendStub.shared is one object for every sandbox, and Gson classes passed between tests
     * and backend match.
     */
    override fun createClassLoaderConfig(method: FrameworkMethod?): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("stub.backend").doNotAcquirePackage("com.google.gson").build()

    /** FileProvider keeps the folders of the first test that used it for the sandbox's life; each test has folders of its own. */
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // The field is read from the sandbox's own copy of FileProvider, since the test's class
        // loader holds a different one.
        super.beforeTest(sandbox, method, bootstrappedMethod)
        (sandbox.bootstrappedClass<Any>(FileProvider::class.java).getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }
}

val backend: BackendStub get() = BackendStub.shared

/** Runs the main looper, in steps of simulated time, until [done] holds or [seconds] of real time pass. */
fun idleUntil(seconds: Long = 10, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + seconds * 1000
    while (System.currentTimeMillis() < end) {
        // Each round moves simulated time on by 100 ms, then sleeps 20 ms of real time for other
        // threads; idleUntil(1) { false } is thus a pause of about one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done()) return true
        Thread.sleep(20)
    }
    return done()
}

/** Runs [block] and returns what it left uncaught, on any thread: each would have ended the app. */
fun uncaught(block: () -> Unit): List<Throwable> {
    // Synchronized because the handler may run on any thread while block is still going.
    val seen = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
    val before = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { _, e -> seen += e }
    try {
        block()
    } finally {
        Thread.setDefaultUncaughtExceptionHandler(before)
    }
    return seen
}

/** Presses [v] as a finger would, once the screen has laid it out: scrolled into view, shown, enabled and whole inside the window. */
fun press(v: View) {
    val seen = Rect()
    assertTrue(v.resources.getResourceEntryName(v.id) + " is out of a finger's reach", idleUntil(5) {
        // immediate true asks the parents to scroll at once, so a view below the fold is brought
        // on screen before the checks.
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        // The visible rectangle must match the full size, so a clipped view fails: a 48 px button
        // showing only 20 px keeps waiting until the 5 s run out.
        v.isShown && v.isEnabled && v.height > 0 && v.height >= v.minimumHeight && v.getGlobalVisibleRect(seen) && seen.width() == v.width && seen.height() == v.height
    })
    v.performClick()
}

/** The fragment that a NavHostFragment of this activity shows, else the top fragment. */
fun FragmentActivity.shownFragment(): androidx.fragment.app.Fragment? {
    val top = supportFragmentManager.fragments.lastOrNull() ?: return null
    // primaryNavigationFragment is set by a navigation host for its current destination; a top
    // fragment that isn't a host has none and is returned itself.
    return top.childFragmentManager.primaryNavigationFragment ?: top
}

/** Texts of the visible TextViews under [view], in layout order. */
fun visibleTexts(view: View): List<String> = when {
    // isShown also reflects ancestors, so a hidden parent drops its whole subtree.
    !view.isShown -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Draws the activity's window into a PNG file. */
fun Activity.savePng(file: File) {
    val root = window.decorView
    // createBitmap throws on a zero size, so a window that is not laid out still yields a 1×1
    // image.
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    file.parentFile?.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
