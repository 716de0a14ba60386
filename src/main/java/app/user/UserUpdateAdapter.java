/*
 * Supplies the SQL for four registered_users statements keyed by uid, chosen by kind. Kinds 0 to 2
 * update one column, taking the value at position 1 and the uid at position 2.
 */
package app.user;

import com.dev.youandme.data.AppDatabase_Impl;

import s2.u_2;

public final class UserUpdateAdapter extends u_2 {

    public final int kind;

    public UserUpdateAdapter(AppDatabase_Impl database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String d() {
        switch (this.kind) {
            case 0:
                return "UPDATE registered_users SET name = ? WHERE uid = ?";
            case 1:
                return "UPDATE registered_users SET isActive = ? WHERE uid = ?";
            case 2:
                return "UPDATE registered_users SET sortOrder = ? WHERE uid = ?";
            default:
                // Any kind above 2 gets this delete, whose only placeholder is the uid.
                return "DELETE FROM registered_users WHERE uid = ?";
        }
    }
}
