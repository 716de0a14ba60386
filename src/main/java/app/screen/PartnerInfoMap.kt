package app.screen

typealias PartnerInfoMap = app.partner.PartnerInfoMap
