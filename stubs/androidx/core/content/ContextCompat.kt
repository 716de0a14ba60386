// Stand-in for AndroidX core's ContextCompat.getDrawable (the only member the files use): on API 26+ it is the framework's call.
package androidx.core.content

import android.content.Context
import android.graphics.drawable.Drawable

object ContextCompat {
    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = context.getDrawable(id)
}
