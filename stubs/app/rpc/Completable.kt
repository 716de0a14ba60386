// Invented name of a Firestore internal completed from a success callback, as TaskCallbackHandler calls it
package app.rpc

fun interface Completable {
    fun complete()
}
