/*
 * Row of the registered_users Room table, keyed by uid.
 */
package app.user

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "registered_users")
data class UserEntity(
    @PrimaryKey
    @JvmField val uid: String,

    @JvmField val name: String,
    @JvmField val addedAt: Long,
    @JvmField val isMe: Boolean,
    @JvmField val isActive: Boolean,
    @JvmField val sortOrder: Int
){
    /**
     * Fills addedAt with the current wall-clock milliseconds, isActive with true and sortOrder
     * with 0.
     */
    constructor(
        uid: String,
        name: String,
        isMe: Boolean
    ) : this(
        uid = uid,
        name = name,
        addedAt = System.currentTimeMillis(),
        isMe = isMe,
        isActive = true,
        sortOrder = 0
    )
}
