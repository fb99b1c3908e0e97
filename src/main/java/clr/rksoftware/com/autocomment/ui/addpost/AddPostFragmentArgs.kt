/*
 * Carries the required title argument for the add-post screen to and from a Bundle under the key
 * "title". fromBundle throws if that key is missing or maps to null, so every built instance has a
 * title.
 */
package clr.rksoftware.com.autocomment.ui.addpost

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Register Post Screen args
 */
data class AddPostFragmentArgs(
    val title: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPostFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.setClassLoader(AddPostFragmentArgs::class.java.classLoader)
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return AddPostFragmentArgs(__title)
        }
    }
}
