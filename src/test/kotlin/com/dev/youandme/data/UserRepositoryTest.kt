/*
 * Exercises the user repository on a database built directly from AppDatabase_Impl. me differs
 * from the user() rows only in its fourth argument. The tests expect getCurrentUser to return it
 * and observeOtherUsers to leave it out, sorting the rest by sortOrder and then by newest addedAt
 * first.
 */
package com.dev.youandme.data

import app.connect.withTransaction
import app.user.UserEntity
import app.user.UserWriteCallable
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest {
    private val db = AppDatabase_Impl(RuntimeEnvironment.getApplication())
    private val repo = db.userRepository()
    private val me = UserEntity("me", "나", 50, true, true, 0)

    private fun user(uid: String, addedAt: Long, sortOrder: Int = 0) = UserEntity(uid, uid, addedAt, false, true, sortOrder)

    private suspend fun others() = repo.observeOtherUsers().first()

    @Test
    fun upsertedPartnerIsListedByOrderThenNewestWithoutMe() = runBlocking {
        assertNull(repo.getCurrentUser())
        repo.upsert(me)
        assertEquals(me, repo.getCurrentUser())
        repo.upsert(user("a", 100))
        repo.upsert(user("late", 300, sortOrder = 1))
        withTimeout(5000) {
            // Turns each emission of the flow into a list of uids, so each receive waits for the
            // next emission after a write.
            val lists = produce { repo.observeOtherUsers().collect { send(it.map { u -> u.uid }) } }
            assertEquals(listOf("a", "late"), lists.receive())
            repo.upsert(user("b", 200))
            // b (order 0, added 200) comes before a (order 0, added 100); late stays last because
            // its order is 1.
            assertEquals(listOf("b", "a", "late"), lists.receive())
            lists.cancel()
        }
    }

    @Test
    fun reorderPersistsInANewDatabase() = runBlocking {
        listOf(user("a", 100), user("b", 200), user("c", 300)).forEach { repo.upsert(it) }
        // All three carry sortOrder 0, yet the reopened list expects 0, 1, 2 in the order given,
        // so upsertAll numbers rows by position.
        repo.upsertAll(listOf(user("a", 100), user("c", 300), user("b", 200)))
        // Closing the database and opening a new instance shows the order is stored, not only held
        // in memory.
        db.db.close()
        val reopened = AppDatabase_Impl(RuntimeEnvironment.getApplication()).userRepository()
        assertEquals(listOf("a" to 0, "c" to 1, "b" to 2), reopened.observeOtherUsers().first().map { it.uid to it.sortOrder })
    }

    @Test
    fun writesChangeOnlyTheUidGiven() = runBlocking {
        repo.upsert(me)
        listOf(user("a", 300), user("b", 200), user("c", 100)).forEach { repo.upsert(it) }
        repo.updateName("a", "에이")
        repo.setUserActive(false, "b")
        // After this transactional write, c no longer appears among the others, while b stays
        // listed with its fifth argument false.
        withTransaction(db, UserWriteCallable(repo, "c", 0))
        assertEquals(listOf(UserEntity("a", "에이", 300, false, true, 0), UserEntity("b", "b", 200, false, false, 0)), others())
        assertEquals(me, repo.getCurrentUser())
    }
}
