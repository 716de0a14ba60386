// Stand-in for an R8 string outline merged into Play services: the two strings joined.
package com.google.android.gms.internal.auth

object a_2 {
    @JvmStatic fun f(a: String, b: String): String = a + b
}
