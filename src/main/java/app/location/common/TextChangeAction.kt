package app.location.common

/** StateSetter kinds 3 and 6 store the edited text. */
typealias TextChangeAction = app.connect.StateSetter
