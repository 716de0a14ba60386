// Stand-in name for the Compose runtime's MutableState (the x0 state stand-in).
package ui.runtime

typealias MutableValue<T> = x0.U_2<T>
