package clr.rksoftware.com.autocomment.data

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import clr.rksoftware.com.autocomment.AppTestRunner
import clr.rksoftware.com.autocomment.appPreferences
import clr.rksoftware.com.autocomment.core.featureflags.FeatureFlagManager
import clr.rksoftware.com.autocomment.data.local.database.AppDatabase
import clr.rksoftware.com.autocomment.data.local.entity.CatalogVersionEntity
import clr.rksoftware.com.autocomment.data.local.entity.CommentEntity
import clr.rksoftware.com.autocomment.data.remote.firestore.FirestoreCommentDataSource
import clr.rksoftware.com.autocomment.data.repository.CommentRepositoryImpl
import clr.rksoftware.com.autocomment.domain.model.Language
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * CommentRepositoryImpl.syncComments over the real DAOs (a new in-memory database), the Remote
 * Config defaults and the Firestore stand-in. The stored version is set relative to the remote one.
 */
@RunWith(AppTestRunner::class)
class CatalogSyncTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), AppDatabase::class.java).build()
    private val flags = FeatureFlagManager(FirebaseRemoteConfig.getInstance())
    private val repository = CommentRepositoryImpl(
        db.commentDao(), db.savedCommentDao(), db.catalogVersionDao(), flags,
        FirestoreCommentDataSource(FirebaseFirestore.getInstance()), appPreferences()
    )

    @After
    fun close() = db.close()

    /** Chooses [language] and stores a catalog version [offset] away from its remote version. */
    private suspend fun prepare(language: Language, offset: Long): Long {
        flags.initialize()
        versionId = language.ordinal + 1
        appPreferences().saveSelectedLanguage(language.code)
        val remote = flags.getCatalogVersion(language).getOrThrow()
        db.catalogVersionDao().updateVersion(CatalogVersionEntity(id = versionId, version = remote + offset, lastSyncedAt = 0))
        return remote + offset
    }

    private var versionId = 0

    private suspend fun texts() = db.commentDao().getAllComments().first().map { it.text }

    @Test
    fun downloadsOnlyWhenTheRemoteVersionIsNewer() = runBlocking {
        val current = prepare(Language.ENGLISH, offset = 0)
        assertFalse(repository.syncComments().getOrThrow().needsUpdate)
        assertEquals(current, db.catalogVersionDao().getCurrentVersion(versionId)?.version)
        assertTrue(texts().isEmpty())

        // A stored comment with a catalog uid is updated in place; the others are added.
        prepare(Language.ENGLISH, offset = -1)
        db.commentDao().insertComment(CommentEntity(uid = "en-015", text = "stale", category = "Answers"))
        val storedId = db.commentDao().findByUid("en-015")!!.id
        val result = repository.syncComments().getOrThrow()
        assertTrue(result.needsUpdate)
        assertEquals(listOf(15, 14, 1), listOf(result.commentsCount, result.inserted, result.updated))
        assertEquals(result.version, db.catalogVersionDao().getCurrentVersion(versionId)?.version)
        val updated = db.commentDao().findByUid("en-015")!!
        assertEquals(listOf<Any>(storedId, "Absolutely! Glad you like it 😊"), listOf(updated.id, updated.text))
        assertEquals(15, texts().size)
    }

    @Test
    fun failedFetchLeavesRoomAsItWas() = runBlocking {
        val stored = prepare(Language.URDU, offset = -1)
        db.commentDao().insertComment(CommentEntity(uid = "kept", text = "kept", category = "c"))
        // For this test only, an unreadable Urdu document ahead of the shipped one on the class
        // path (test classes come first), so the fetch fails; the start command keeps the real one.
        val unreadable = File("target/test-classes/firestore/${Language.URDU.catalogPath}.json")
        unreadable.parentFile!!.mkdirs()
        unreadable.writeText("Not a JSON object")
        try {
            assertTrue(repository.syncComments().isFailure)
        } finally {
            unreadable.delete()
        }
        assertEquals(listOf("kept"), texts())
        assertEquals(stored, db.catalogVersionDao().getCurrentVersion(versionId)?.version)
    }
}
