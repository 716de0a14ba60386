/*
 * Runs a prepared registered_users query and turns each cursor row into a UserEntity. Mode 0
 * collects every row into a list and never calls h() on its statement inside call();
 * UserRepository.observeOtherUsers hands that callable to a flow. Every other mode reads only the
 * first row, returns null when there are no rows, and calls h() in the same finally that closes
 * the cursor. getCurrentUser uses mode 1.
 */
package app.user;

import android.database.Cursor;

import com.dev.youandme.data.AppDatabase;
import com.dev.youandme.data.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import s2.s_2;

public final class UserQueryCallable implements Callable {

    public final int mode;
    public final UserRepository repository;
    public final s_2 statement;

    public UserQueryCallable(UserRepository userRepository, s_2 query, int mode) {
        this.mode = mode;
        this.repository = userRepository;
        this.statement = query;
    }

    @Override
    public final Object call() {
        UserEntity userEntity;
        switch (this.mode) {
            case 0: {
                // The query is released in finalize() for this mode
                Cursor cursor = ((AppDatabase_Impl) this.repository.database).k(this.statement, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                    // missing, so a query that lacks any of the six columns fails before any row
                    // is read.
                    int uidIndex = cursor.getColumnIndexOrThrow("uid");
                    int nameIndex = cursor.getColumnIndexOrThrow("name");
                    int addedAtIndex = cursor.getColumnIndexOrThrow("addedAt");
                    int isMeIndex = cursor.getColumnIndexOrThrow("isMe");
                    int isActiveIndex = cursor.getColumnIndexOrThrow("isActive");
                    int sortOrderIndex = cursor.getColumnIndexOrThrow("sortOrder");
                    // The list is sized from getCount(). An empty result gives an empty list, not
                    // null.
                    ArrayList users = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String uid = cursor.getString(uidIndex);
                        String name = cursor.getString(nameIndex);
                        long addedAt = cursor.getLong(addedAtIndex);
                        // Any nonzero integer reads as true, so a row with isMe 1 and isActive 0
                        // gives true and false.
                        boolean isMe = cursor.getInt(isMeIndex) != 0;
                        boolean isActive = cursor.getInt(isActiveIndex) != 0;
                        users.add(new UserEntity(uid, name, addedAt, isMe, isActive, cursor.getInt(sortOrderIndex)));
                    }
                    return users;
                } finally {
                    // Only the cursor is closed here. The statement stays open, so later calls of
                    // this same callable can run it again.
                    cursor.close();
                }
            }
            case 1: {
                AppDatabase roomDatabase = (AppDatabase_Impl) this.repository.database;
                s_2 query = this.statement;
                Cursor cursor = roomDatabase.k(query, null);
                try {
                    int uidIndex = cursor.getColumnIndexOrThrow("uid");
                    int nameIndex = cursor.getColumnIndexOrThrow("name");
                    int addedAtIndex = cursor.getColumnIndexOrThrow("addedAt");
                    int isMeIndex = cursor.getColumnIndexOrThrow("isMe");
                    int isActiveIndex = cursor.getColumnIndexOrThrow("isActive");
                    int sortOrderIndex = cursor.getColumnIndexOrThrow("sortOrder");
                    // moveToFirst() returns false when there are no rows, so getCurrentUser gets
                    // null when no row has isMe = 1. Any rows after the first are ignored.
                    if (cursor.moveToFirst()) {
                        userEntity = new UserEntity(cursor.getString(uidIndex), cursor.getString(nameIndex), cursor.getLong(addedAtIndex), cursor.getInt(isMeIndex) != 0, cursor.getInt(isActiveIndex) != 0, cursor.getInt(sortOrderIndex));
                    } else {
                        userEntity = null;
                    }
                    return userEntity;
                } finally {
                    cursor.close();
                    // h() runs after cursor.close() in the same finally, even when a column lookup
                    // throws.
                    query.h();
                }
            }
            // Any mode other than 0 or 1 ends up here, and it behaves exactly like mode 1.
            default: {
                AppDatabase roomDatabase = (AppDatabase_Impl) this.repository.database;
                s_2 query = this.statement;
                Cursor cursor = roomDatabase.k(query, null);
                try {
                    int uidIndex = cursor.getColumnIndexOrThrow("uid");
                    int nameIndex = cursor.getColumnIndexOrThrow("name");
                    int addedAtIndex = cursor.getColumnIndexOrThrow("addedAt");
                    int isMeIndex = cursor.getColumnIndexOrThrow("isMe");
                    int isActiveIndex = cursor.getColumnIndexOrThrow("isActive");
                    int sortOrderIndex = cursor.getColumnIndexOrThrow("sortOrder");
                    if (cursor.moveToFirst()) {
                        userEntity = new UserEntity(cursor.getString(uidIndex), cursor.getString(nameIndex), cursor.getLong(addedAtIndex), cursor.getInt(isMeIndex) != 0, cursor.getInt(isActiveIndex) != 0, cursor.getInt(sortOrderIndex));
                    } else {
                        userEntity = null;
                    }
                    return userEntity;
                } finally {
                    cursor.close();
                    query.h();
                }
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only mode 0 calls h() here, because the other modes already did so in their finally
        // blocks. All other modes fall through to super.finalize().
        switch (this.mode) {
            case 0: {
                this.statement.h();
                return;
            }
        }
        super.finalize();
    }
}
