package app.connect

// Second names under which the files call existing classes: same constructor shapes, kinds and roles.
typealias PartnerInfoMap = app.partner.PartnerInfoMap
typealias CardClickAction = MapVisibilityAction
typealias ToggleActiveAction = LaunchTaskAction
typealias MenuItemAction = BackPressAction
typealias SelectionLayerBlock = ScaleLayerBlock
typealias UserLabelContent = PasswordVisibilityIcon
typealias DragCancelAction = ResetDragState
typealias DragMoveAction = DragReorderHandler
typealias MapItemAction = MapStateLambda
