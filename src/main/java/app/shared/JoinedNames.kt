package app.shared

// Second names under which the files call existing classes: same constructor shapes, kinds and roles.
typealias ContextStateAction = app.location.share.ActionLambda
typealias MessageContent = app.location.share.ScanScreenLambda
typealias InfoCardContent = app.location.share.WizardStepLambda
typealias UidStatusContent = app.location.share.ContentLambda
