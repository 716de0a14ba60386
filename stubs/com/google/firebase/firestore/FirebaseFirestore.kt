// Stand-in for Cloud Firestore: documents in memory, shared with other runs through the JSON file -Dyouandme.store
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp
import java.io.File
import kotlin.concurrent.thread
import org.json.JSONObject

/** One store: documents by path ("users/{uid}", "users/{uid}/access_logs/{id}"), re-read when the file changes. */
class FirebaseFirestore(storeFile: String?) {
    private val file = storeFile?.let(::File)
    private val docs = HashMap<String, Map<String, Any?>>()
    private val watches = ArrayList<Watch<*>>()
    private var seen: String? = null

    init {
        // Another process writes the file: a light poll lets this one's listeners hear it.
        if (file != null) thread(isDaemon = true) {
            while (true) {
                Thread.sleep(500)
                synchronized(docs) { if (watches.isNotEmpty()) reload() }
            }
        }
    }

    fun collection(path: String) = CollectionReference(this, path)

    internal fun read(path: String): DocumentSnapshot = synchronized(docs) { reload(); snapshot(path) }

    internal fun write(path: String, data: Map<String, Any?>, merge: Boolean): Task<Void> = synchronized(docs) {
        reload()
        // With merge, only top-level fields are replaced, so a nested map is overwritten whole,
        // whereas Firestore also merges the fields inside nested maps.
        docs[path] = if (merge) docs[path].orEmpty() + data else HashMap(data)
        if (file != null) {
            val json = JSONObject()
            docs.forEach { (p, d) -> json.put(p, JSONObject().apply { d.forEach { (k, v) -> put(k, encode(v)) } }) }
            seen = json.toString()
            file.absoluteFile.parentFile?.mkdirs()
            File.createTempFile("store", ".tmp", file.absoluteFile.parentFile).apply { writeText(seen!!) }.renameTo(file)
        }
        notifyWatches()
        // The returned task is already complete, whereas Firestore completes a write task only
        // once the backend acknowledges the write.
        Tasks.forResult(null)
    }

    internal fun <T> listen(snap: () -> T, listener: EventListener<T>): ListenerRegistration =
        synchronized(docs) { reload(); Watch(snap, listener).also { watches += it; it.check() } }

    internal fun snapshot(path: String) = DocumentSnapshot(path.substringAfterLast('/'), docs[path]?.let(::HashMap))

    internal fun query(q: Query): QuerySnapshot {
        val rows = docs.keys.filter { it.substringBeforeLast('/') == q.path }.sorted().map(::snapshot)
        val field = q.order ?: return QuerySnapshot(rows.take(q.limit))
        val sorted = rows.filter { field in it.data!! }.sortedWith(compareBy { it.data!![field] as Comparable<*>? })
        return QuerySnapshot((if (q.descending) sorted.reversed() else sorted).take(q.limit))
    }

    private fun reload() {
        val text = file?.takeIf { it.exists() }?.readText()?.takeIf { it.isNotBlank() && it != seen } ?: return
        val json = JSONObject(text)
        seen = text
        docs.clear()
        for (path in json.keys()) {
            val d = json.getJSONObject(path)
            docs[path] = d.keys().asSequence().associateWith { decode(d.get(it)) }
        }
        notifyWatches()
    }

    private fun notifyWatches() = watches.forEach { it.check() }

    private fun encode(v: Any?): Any = when (v) {
        null -> JSONObject.NULL
        is GeoPoint -> JSONObject().put("lat", v.latitude).put("lng", v.longitude)
        is Timestamp -> JSONObject().put("seconds", v.seconds).put("nanos", v.nanoseconds)
        else -> v
    }

    private fun decode(v: Any?): Any? = when {
        v == JSONObject.NULL -> null
        v is JSONObject && v.has("lat") -> GeoPoint(v.getDouble("lat"), v.getDouble("lng"))
        v is JSONObject -> Timestamp(v.getLong("seconds"), v.getInt("nanos"))
        v is Int -> v.toLong()
        else -> v
    }

    /** A listener: gets the current snapshot at once, then each changed one, on the main looper. */
    private inner class Watch<T>(val snap: () -> T, val listener: EventListener<T>) : ListenerRegistration {
        private var last: Any? = Unit
        @Volatile private var live = true

        fun check() {
            val now = snap()
            if (now == last) return
            last = now
            Handler(Looper.getMainLooper()).post { if (live) listener.onEvent(now, null) }
        }

        override fun remove() {
            live = false
            synchronized(docs) { watches.remove(this) }
        }
    }

    companion object {
        private var instance: FirebaseFirestore? = null
        private var instanceStore: String? = null

        /** The store that the setting youandme.store names (in memory without it); a new setting opens a new one. */
        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseFirestore {
            val store = System.getProperty("youandme.store")
            // A changed youandme.store setting gives a new store with its own listeners, whereas
            // Firestore's getInstance keeps returning one instance for the default app.
            if (instance == null || store != instanceStore) instance = FirebaseFirestore(store).also { instanceStore = store }
            return instance!!
        }
    }
}

open class Query internal constructor(
    internal val db: FirebaseFirestore,
    internal val path: String,
    internal val order: String? = null,
    internal val descending: Boolean = false,
    internal val limit: Int = Int.MAX_VALUE,
) {
    enum class Direction { ASCENDING, DESCENDING }

    fun orderBy(field: String, direction: Direction) = Query(db, path, field, direction == Direction.DESCENDING, limit)

    fun limit(limit: Long) = Query(db, path, order, descending, limit.toInt())

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>) = db.listen({ db.query(this) }, listener)
}

class CollectionReference internal constructor(db: FirebaseFirestore, path: String) : Query(db, path) {
    fun document(id: String) = DocumentReference(db, "$path/$id")
}

class DocumentReference internal constructor(private val db: FirebaseFirestore, private val path: String) {
    fun get(): Task<DocumentSnapshot> = Tasks.forResult(db.read(path))

    fun set(data: Map<String, Any?>): Task<Void> = db.write(path, data, false)

    /** SetOptions has only merge(): top-level fields are merged into the document. */
    fun set(data: Map<String, Any?>, options: SetOptions): Task<Void> = db.write(path, data, true)

    fun collection(name: String) = CollectionReference(db, "$path/$name")

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>) = db.listen({ db.snapshot(path) }, listener)
}

data class DocumentSnapshot(val id: String, val data: Map<String, Any?>?) {
    fun exists() = data != null

    fun getBoolean(field: String): Boolean? = data?.get(field) as Boolean?

    fun getTimestamp(field: String): Timestamp? = data?.get(field) as Timestamp?

    @Suppress("UNCHECKED_CAST")
    fun <T> get(field: String, valueType: Class<T>): T? = data?.get(field) as T?
}

data class QuerySnapshot(val documents: List<DocumentSnapshot>)

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(message: String?, val code: Code, cause: Throwable?) : Exception(message, cause) {
    /**
     * UNKNOWN is the only code here, while Firestore's Code enum has many more.
     */
    enum class Code { UNKNOWN }
}

data class GeoPoint(val latitude: Double, val longitude: Double)

class SetOptions private constructor() {
    companion object {
        private val MERGE = SetOptions()

        @JvmStatic
        fun merge() = MERGE
    }
}
