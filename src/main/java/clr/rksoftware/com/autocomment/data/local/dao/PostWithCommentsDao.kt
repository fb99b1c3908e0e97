/*
 * Loads posts together with their related comments; @Transaction keeps the post query and Room's
 * follow-up relation queries consistent, and the id overload is blocking.
 */
package clr.rksoftware.com.autocomment.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import clr.rksoftware.com.autocomment.data.domain.PostWithComments

@Dao
interface PostWithCommentsDao {

    @Transaction
    @Query("SELECT * FROM post")
    suspend fun getPostWithComments(): List<PostWithComments>

    @Transaction
    @Query("SELECT * FROM post WHERE id = :id")
    fun getPostWithComments(id: Long): PostWithComments
}
