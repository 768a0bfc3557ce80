/*
 * Reports the screen width in pixels by reading the default display's size through the window
 * manager obtained from the given context.
 */
package app.settings2

import android.content.Context
import android.graphics.Point
import android.view.WindowManager

object DisplayUtils
{
    @JvmStatic
    fun getScreenWidth(context: Context): Int
    {
        val manager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        manager.defaultDisplay.getSize(size)
        return size.x
    }
}
