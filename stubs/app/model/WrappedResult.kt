// Invented name of a Firestore internal that wraps a result, as TaskCallbackHandler calls it
package app.model

import app.store.StoreResult

class WrappedResult(val result: StoreResult)
