// Stand-in for Play services' ObjectWrapper: hands a value across to the map.
package com.google.android.gms.dynamic

class ObjectWrapper<T> private constructor(@JvmField val value: T) {
    companion object {
        @JvmStatic
        fun <T> wrap(value: T) = ObjectWrapper(value)
    }
}
