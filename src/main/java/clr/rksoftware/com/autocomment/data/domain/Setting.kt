/*
 * Defines a Room row for the "settings" table that stores a named value as a string, an int, or
 * both; unused parts keep "" and 0. Gson uses the same names. The unique index on name allows at
 * most one row for each name. settingId is read-only once the object is built. Equality includes
 * settingId, so an unsaved Setting with id 0 differs from a stored one with the same name and
 * values.
 */
package clr.rksoftware.com.autocomment.data.domain

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * unique = true makes the database reject a second row with an existing name, whatever its values.
 */
@Entity(
    tableName = "settings",
    indices = [Index(value = ["name"], name = "message_index", unique = true)]
)

data class Setting(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "settingId")
    @SerializedName
            (
        value = "settingId"
    ) val settingId: Long = 0,
    @ColumnInfo(name = "name")
    @SerializedName
            (
        value = "name"
    ) var name: String,
    @ColumnInfo(name = "stringValue")
    @SerializedName
            (
        value = "stringValue"
    ) var stringValue: String = "",
    @ColumnInfo(name = "intValue")
    @SerializedName
            (
        value = "intValue"
    ) var intValue: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Setting) return false

        if (settingId != other.settingId) return false
        if (name != other.name) return false
        if (stringValue != other.stringValue) return false
        if (intValue != other.intValue) return false

        return true
    }

    override fun hashCode(): Int {
        var result = settingId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + stringValue.hashCode()
        // An Int is its own hash, so intValue is added directly.
        result = 31 * result + intValue
        return result
    }

    override fun toString(): String {
        return "Setting(settingId=$settingId, name=$name, stringValue=$stringValue, intValue=$intValue)"
    }


}
