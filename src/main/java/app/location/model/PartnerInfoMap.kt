package app.location.model

typealias PartnerInfoMap = app.partner.PartnerInfoMap
