// Stand-in name for Compose UI's SolidColor brush as ScreenLambda builds it.
package ui.graphics

typealias SolidFill = Q0.Q_2
