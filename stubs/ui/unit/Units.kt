// Stand-in names for Compose UI's Density and LayoutDirection as ContentLambda reads them.
package ui.unit

typealias DensityInfo = app.density.Density
typealias Direction = D1.k_2
