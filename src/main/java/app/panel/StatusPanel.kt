package app.panel

import app.location.share.QrCodeLambda
import app.location.share.TimestampListLambda
import app.location.share.WizardStepLambda
import app.partner.PartnerInfoMap
import java.text.SimpleDateFormat

object StatusPanelKt {
    /**
     * The panel over the map chosen by title: "settings" (my sharing switch and who looked me up),
     * "qr" (my QR code and name), "scan" (the scanner) or "people" (the partner list); null shows none.
     * Each panel closes through onClose.
     */
    @JvmStatic
    fun StatusPanel(
        title: String?,
        onClose: () -> Any?,
        saver: PartnerInfoMap,
        subtitle: String?,
        checked: Boolean,
        items: List<*>?,
        dateFormat: SimpleDateFormat,
        onCheckedChange: (Any?) -> Any?,
        composer: x0.o_2,
        changed: Int,
    ) {
        val fillMaxSize = androidx.compose.foundation.layout.c_2.b
        val settings = TimestampListLambda(checked, items ?: emptyList<Any>(), dateFormat, onCheckedChange, onClose)
        androidx.compose.animation.a_2.c(title == "settings", fillMaxSize, null, null, null,
            F0.h_2.b(-1671425350, settings, composer), composer, 196656, 28)
        androidx.compose.animation.a_2.c(title == "qr", fillMaxSize, null, null, null,
            F0.h_2.b(-1671418133, QrCodeLambda(onClose, 1), composer), composer, 196656, 28)
        androidx.compose.animation.a_2.c(title == "scan", fillMaxSize, null, null, null,
            F0.h_2.b(-1671411924, QrCodeLambda(onClose, 0), composer), composer, 196656, 28)
        androidx.compose.animation.a_2.c(title == "people", fillMaxSize, null, null, null,
            F0.h_2.b(-1671405716, WizardStepLambda(1, saver, onClose), composer), composer, 196656, 28)
    }
}
