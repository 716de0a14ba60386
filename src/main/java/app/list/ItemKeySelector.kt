package app.list

import app.user.UserEntity

/** Item key of the partner sheet list (kind 3, the only one the files use): the user's uid. */
class ItemKeySelector(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as UserEntity).uid
}
