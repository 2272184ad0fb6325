package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

class MainThreadHandler {
  companion object {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
      // Builds a dispatcher on the main looper; a failure is swallowed and the result is not kept.
      runCatching { asyncHandler(Looper.getMainLooper()).asCoroutineDispatcher() }
    }

    // Creates an asynchronous handler for the looper, falling back to a plain one.
    @JvmStatic
    fun asyncHandler(looper: Looper): Handler {
      // On API 28 and later the public createAsync factory yields a handler whose messages skip
      // sync barriers.
      if (Build.VERSION.SDK_INT >= 28) {
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
          .invoke(null, looper) as Handler
      }
      // Older releases may lack the hidden async constructor; a plain handler is the fallback when
      // it is absent.
      val constructor = try {
        Handler::class.java.getDeclaredConstructor(
          Looper::class.java,
          Handler.Callback::class.java,
          Boolean::class.javaPrimitiveType
        )
      } catch (ignored: NoSuchMethodException) {
        return Handler(looper)
      }
      return constructor.newInstance(looper, null, true)
    }
  }
}
