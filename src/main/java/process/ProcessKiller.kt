package process

import android.content.Context
import android.content.Intent

object ProcessKiller {
    /**
     * Takes the user off the blocked app: the home screen is brought to the front, which sends the
     * app in front to the background (an app may not end another app's foreground process).
     */
    @JvmStatic
    fun killApp(context: Context) {
        val home = Intent(Intent.ACTION_MAIN)
        home.addCategory(Intent.CATEGORY_HOME)
        home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(home)
    }
}
