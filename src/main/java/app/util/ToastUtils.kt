package app.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.tg.library.BaseApp

/**
 * Both helpers may be called from any thread.
 */
class ToastUtils {

    companion object {
        // Show long toast message on the main thread
        fun showLongAsync(text: String) {
            // Posting to the main looper lets background threads show toasts; each call creates a
            // new Handler.
            Handler(Looper.getMainLooper()).post {
                // Uses the application context, so the toast does not hold an activity.
                val toast = Toast.makeText(BaseApp.getInstance(), text, Toast.LENGTH_LONG);
                toast.show(); // 显示Toast
            }
        }

        // Show short toast message on the main thread
        fun showShortAsync(text: String) {
            Handler(Looper.getMainLooper()).post {
                val toast = Toast.makeText(BaseApp.getInstance(), text, Toast.LENGTH_SHORT);
                toast.show(); // 显示Toast
            }
        }

        fun show(text: String) = showShortAsync(text)

        fun showMessage(text: String) = showShortAsync(text)
    }
}
