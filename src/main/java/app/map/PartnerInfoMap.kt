package app.map

typealias PartnerInfoMap = app.partner.PartnerInfoMap
