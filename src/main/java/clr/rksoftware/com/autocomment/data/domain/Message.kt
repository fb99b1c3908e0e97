package clr.rksoftware.com.autocomment.data.domain

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.UUID

@Entity(tableName = "messages")
data class Message(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "message")
    @SerializedName
            (
        value = "message"
    ) var message: Long = 0,
    @ColumnInfo(name = "uuid")
    @SerializedName
            (
        value = "uuid"
    ) var uuid: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "question")
    @SerializedName
            (
        value = "question"
    ) var question: String,
    @ColumnInfo(name = "answer")
    @SerializedName
            (
        value = "answer"
    ) var answer: String = "..."
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Message) return false

        if (message != other.message) return false
        if (uuid != other.uuid) return false
        if (question != other.question) return false
        if (answer != other.answer) return false

        return true
    }

    /**
     * Combines the fields with factor 31, in the same order equals compares them, so equal
     * messages get equal hashes.
     */
    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + uuid.hashCode()
        result = 31 * result + question.hashCode()
        result = 31 * result + answer.hashCode()
        return result
    }

    override fun toString(): String {
        return "Message(message=$message, uuid=$uuid, question=$question, answer=$answer)"
    }
}
