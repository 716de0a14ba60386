// Invented names of Firestore's exception and its error code, as TaskCallbackHandler calls them
package app.store

typealias StoreException = com.google.firebase.firestore.FirebaseFirestoreException
typealias StoreErrorCode = com.google.firebase.firestore.FirebaseFirestoreException.Code
