// Invented name of a Firestore internal's "done" value, as TaskCallbackHandler calls it
package app.result

object Outcome {
    val done: Any = this
}
