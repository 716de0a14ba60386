package app.location.widgets

/** StateSetter kind 5 stores the bounds of a layout in root coordinates. */
typealias StateUpdateLambda = app.connect.StateSetter
