package app.location.data

/** The user chosen for deletion. */
typealias Entry = app.user.UserEntity
