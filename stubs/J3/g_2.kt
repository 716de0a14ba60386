// Minified name of Firestore's DocumentSnapshot, as ShareLocationCoroutine and LocationLookupTask call it
package J3

typealias g_2 = com.google.firebase.firestore.DocumentSnapshot
