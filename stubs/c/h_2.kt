// Stand-in for activity-result's ActivityResultLauncher of a permission request: T asks the activity and reports whether it is held.
package c

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

class h_2(private val context: Context, private val onResult: (Boolean) -> Unit) {
    /** launch(permission). */
    fun T(permission: String) {
        (context as? Activity)?.requestPermissions(arrayOf(permission), 0)
        onResult(context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)
    }
}
