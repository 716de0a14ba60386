// Stand-in for AndroidX core's ContextCompat.getDrawable (the only name the files use): on API 26+ it is the framework's call.
package compat

import android.content.Context
import android.graphics.drawable.Drawable

object ResourceCompat {
    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = context.getDrawable(id)
}
