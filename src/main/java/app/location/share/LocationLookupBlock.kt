/*
 * Turns a click on a partner row into a coroutine launched in the given scope. The coroutine runs
 * a LocationLookupTask with the user, the database, Firestore, both date formats and the save and
 * select callbacks.
 */
package app.location.share

import android.content.Context
import app.user.UserEntity
import com.dev.youandme.data.AppDatabase
import com.google.firebase.firestore.FirebaseFirestore
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Click on a sheet row: looks the partner up in the background. */
class LocationLookupBlock(
    private val scope: CoroutineScope,
    private val firestore: FirebaseFirestore,
    private val user: UserEntity,
    private val context: Context,
    private val database: AppDatabase,
    private val docIdFormat: SimpleDateFormat,
    private val timeFormat: SimpleDateFormat,
    private val locationSaver: (Any?, Any?, Any?, Any?) -> Any?,
    private val onSelect: (Any?) -> Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        // invoke returns Unit at once. The lookup runs later and is cancelled together with the
        // scope.
        scope.launch {
            LocationLookupTask(firestore, user, context, database, docIdFormat, timeFormat, locationSaver, onSelect).run()
        }
        return Unit
    }
}
