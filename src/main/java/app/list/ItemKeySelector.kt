package app.list

import app.user.UserEntity

/** Item key of the partner sheet list (kind 3, the only one the files use): the user's uid. */
class ItemKeySelector(private val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = (p1 as UserEntity).uid
}
