package app.location.share

// Second names under which the files call existing classes: same constructor shapes, kinds and roles.
typealias PartnerInfoMap = app.partner.PartnerInfoMap
typealias StateAction = app.shared.StateAction
typealias BackBlock = app.shared.StateAction
typealias NavigationIconContent = app.shared.NavigationIconContent
typealias TopBarActionsContent = ScanScreenLambda
