// Stand-in for Material 3's filled TextField in lowered form (the only name the app gives it).
package ui.material

import androidx.compose.material3.textField
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object Fields {
    /** TextField: the same 23 parameters as OutlinedTextField, composer, three changed ints and the default mask. */
    @JvmStatic
    fun field(
        value: String, onValueChange: (String) -> Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?,
        trailingIcon: Function2<*, *, *>?, prefix: Function2<*, *, *>?, suffix: Function2<*, *, *>?,
        supportingText: Function2<*, *, *>?, isError: Boolean, visualTransformation: Any?, keyboardOptions: Any?,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?,
        colors: Any?, c: x0.o_2, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) = textField(false, value, onValueChange, modifier, enabled, label, placeholder, singleLine, c, default)
}
