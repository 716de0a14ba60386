// Stand-in for Compose UI's sp unit extension.
package app.units

import app.density.TextUnit
import app.density.TextUnitType

val Float.sp: TextUnit get() = TextUnit(this, TextUnitType.Sp)
