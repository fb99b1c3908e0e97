/*
 * Keeps posts, messages and key/value settings in the local database and links them to Firebase.
 * Every post change (create, activate or deactivate, delete) writes to the database and then calls
 * readPosts. readPosts reloads the Compose-visible posts list, rebuilds the notification topic
 * list from it, saves that list as a setting and passes the old and new lists to
 * firebaseMessaging.subscribe. Messages are stored locally and mirrored to the Realtime Database
 * under their uuid. Settings are created with defaults the first time they are read.
 */
package clr.rksoftware.com.autocomment.data.repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import clr.rksoftware.com.autocomment.data.domain.Message
import clr.rksoftware.com.autocomment.data.domain.Post
import clr.rksoftware.com.autocomment.data.domain.PostWithComments
import clr.rksoftware.com.autocomment.data.domain.Setting
import clr.rksoftware.com.autocomment.data.domain.dto.MessageDTO
import clr.rksoftware.com.autocomment.data.local.db.AppDatabase
import clr.rksoftware.com.autocomment.data.remote.APIService
import clr.rksoftware.com.autocomment.service.FirebaseMessaging
import clr.rksoftware.com.autocomment.utils.DateUtils
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Repository @Inject constructor(
    private val database: AppDatabase,
    private val firebaseMessaging : FirebaseMessaging,
    private val apiService : APIService
) {

    companion object {
        const val TAG = "Repository"
        const val SUBSCRIBED_TOPICS = "subscribedTopics"
        const val LAST_UPDATE = "lastUpdate_"
        const val HAS_PERMISSION = "hasPermission"
        const val NOTIFICATION_CHECK_COUNTER = "notificationCheckCounter"
        const val UPDATING = "updating"
        const val ACTION = "action"
        const val RATED = "rated"
        /**
         * Offsets in minutes after a post's updateDate; each active post gets one AC_POST_ topic
         * per offset.
         */
        val MINUTES = listOf(15,30,35,80,95,110,134,180,190,200,225,230)
    }

    /**
     * Replaced as a whole by readPosts rather than changed in place, so observers see each reload.
     */
    val posts: MutableState<List<PostWithComments>> = mutableStateOf(emptyList())

    fun getMessages() : Flow<List<Message>>
    {
      return  this.database.messageDao().findAll()
    }

    fun unawswered(): List<Message> {
       return this.database.messageDao().findUnAnswered()
    }

    /**
     * Writes to a path keyed by uuid, so requesting the same message again overwrites its remote
     * copy.
     */
    suspend fun requestMessage(message: Message) {
        Firebase
            .database
            .getReference("/messages/${message.uuid}")
            .setValue(MessageDTO(message))
    }
    /**
     * The local insert comes before the remote write.
     */
    suspend fun saveMessage(message: Message) {
        database.messageDao().insert(message)
        requestMessage(message)
    }
    /**
     * If no message has this uuid, nothing is stored.
     */
    suspend fun saveAnswer(uuid: String, answer: String) {
       val message =  this.database.messageDao().getByUUID(uuid)
        message?.let {
            it.answer = answer
            database.messageDao().insert(message)
        }
    }



    /**
     * posts must be loaded before the topics are generated, because generateTimesToGetNotified
     * reads posts.value. The old topic string is read before the setting is overwritten, so
     * subscribe receives both the previous and the new list.
     */
    suspend fun readPosts()
    {
        posts.value = database.postWithCommentsDao().getPostWithComments()
        val topics  = getSettingByKeyDefaultString(Repository.SUBSCRIBED_TOPICS).stringValue
        val newTopics = generateTimesToGetNotified()
        updateSetting(Setting(name = SUBSCRIBED_TOPICS, stringValue = newTopics))
        firebaseMessaging.subscribe(topics,newTopics)
    }

    /**
     * Builds a comma-separated list of topics for active posts only. The result is empty when no
     * post is active. With updateDate 1,000,000 ms, the first entry is AC_POST_1900000 (1,000,000
     * + 15 × 60,000) and the last is AC_DEACTIVE_15400000.
     */
    private fun generateTimesToGetNotified(): String {
        val minuteMillis = 1000 * 60

        var newTopics = ""
        this.posts.value.forEach {
            if(it.post.active) {
                MINUTES.forEach { minutes ->
                    if(newTopics.isNotBlank())
                        newTopics+=","
                    newTopics += getStringForPost(it.post.updateDate,minutes)
                }
                // Deactivation topic fires 240 minutes after the post's last update
                newTopics+=",AC_DEACTIVE_" + (it.post.updateDate+240*minuteMillis)
            }
        }
        return newTopics
    }

    /**
     * Converts plus from minutes to milliseconds; plus 30 adds 1,800,000.
     */
    private fun getStringForPost(updated : Long, plus : Int) : String
    {
        return "AC_POST_" + (updated+plus*1000*60)
    }

    suspend fun createPost(post: Post) {

        post.updateDate = DateUtils.nowInSecondZero()
        // The id returned by the insert becomes each comment's postId, so the post is inserted
        // before its comments.
        val id = database.postDao().insert(post)

        post.comments.forEach {
            it.postId = id
            database.commentDao().insert(it)
        }
        readPosts()
    }

    suspend fun activateDeactivatePost(post: Post)
    {
        post.updateDate = DateUtils.nowInSecondZero()
        database.postDao().insert(post)
        readPosts()
    }

    /**
     * Comments are deleted before the post that they reference.
     */
    suspend fun delete(post: PostWithComments) {
        post.comments.forEach {
            database.commentDao().delete(it)
        }
        database.postDao().delete(post.post)
        readPosts()
    }

    suspend fun updateSetting(setting: Setting) {
        database.settingDao().insert(setting)
    }

    suspend fun getSettingByKey(name: String) : Setting? {
        return database.settingDao().getSetting(name)
    }

    /**
     * A missing setting is saved with the given defaults, so later calls find it.
     */
    suspend fun getSettingByKeyDefaultString(name: String, value : String = "", intValue : Int = 0): Setting {
        var setting = database.settingDao().getSetting(name)
        if(setting == null)
        {
            setting = Setting(name = name, stringValue = value, intValue = intValue)
            updateSetting(setting)
        }
        return setting
    }


    /**
     * Each call increments the counter. While HAS_PERMISSION is 0, it returns true on the first
     * check and on every fourth (4, 8, 12...).
     */
    suspend fun shouldAskPermission(): Boolean {
        val notGranted = getSettingByKeyDefaultString(HAS_PERMISSION).intValue == 0
        val notificationCheckCounter = getSettingCounter(NOTIFICATION_CHECK_COUNTER).intValue

        return notGranted && (notificationCheckCounter == 1 || notificationCheckCounter % 4 == 0)
    }

    /**
     * For a missing key, the first call stores and returns 1.
     */
    suspend fun getSettingCounter(key : String): Setting {
        val counter = getSettingByKeyDefaultString(key)
        counter.intValue = counter.intValue + 1
        updateSetting(counter)
        return  counter
    }

}
