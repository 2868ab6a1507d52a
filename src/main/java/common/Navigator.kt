/*
 * Opens MainActivity from any Context with an explicit intent.
 */
package common

import android.content.Context
import android.content.Intent
import com.meltatra.atta.Ui.Main.MainActivity

object Navigator {
    /**
     * Lets Java call Navigator.openMain(context) without INSTANCE.
     */
    @JvmStatic
    fun openMain(context: Context) {
        context.startActivity(Intent(context, MainActivity::class.java))
    }
}
