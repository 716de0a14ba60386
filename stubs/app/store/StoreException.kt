// Invented names of Firestore's exception, its error code and a result value, as TaskCallbackHandler calls them
package app.store

typealias StoreException = com.google.firebase.firestore.FirebaseFirestoreException
typealias StoreErrorCode = com.google.firebase.firestore.FirebaseFirestoreException.Code

class StoreResult
