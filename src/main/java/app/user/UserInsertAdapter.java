/*
 * Supplies INSERT OR REPLACE SQL for one of two tables, chosen by kind. UserRepository stores kind
 * 0, the registered_users insert, in its cache field.
 */
package app.user;

import com.dev.youandme.data.AppDatabase_Impl;

import s2.u_2;

public final class UserInsertAdapter extends u_2 {

    public final int kind;

    public UserInsertAdapter(AppDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String d() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `registered_users` (`uid`,`name`,`addedAt`,`isMe`,`isActive`,`sortOrder`) VALUES (?,?,?,?,?,?)";
            default:
                // Any kind other than 0 ends up here. nullif turns a bound id of 0 into NULL.
                return "INSERT OR REPLACE INTO `access_logs` (`id`,`requesterUid`,`requesterName`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
        }
    }
}
