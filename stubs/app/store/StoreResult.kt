// Invented name of a Firestore result value, as TaskCallbackHandler calls it
package app.store

class StoreResult
