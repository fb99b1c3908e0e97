package clr.rksoftware.com.autocomment.ui.createpost

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Keeps the create-post screen's fixed text slots as single lambdas, so each getter always hands
 * back the same instance instead of building a new one per call.
 */
object CreatePostSlots {
    private val nameLabel: @Composable () -> Unit = {
        Text("Name of the post")
    }

    private val linkLabel: @Composable () -> Unit = {
        Text("Sharable link from post")
    }

    private val commentLabel: @Composable () -> Unit = {
        Text("Comment")
    }

    /**
     * The RowScope receiver lets these fill row-scoped content slots such as button content.
     */
    private val addText: @Composable RowScope.() -> Unit = {
        Text("Add")
    }

    private val cancelText: @Composable RowScope.() -> Unit = {
        Text("Cancel", color = Color.DarkGray)
    }

    private val createText: @Composable RowScope.() -> Unit = {
        Text("Create")
    }

    private val deleteText: @Composable RowScope.() -> Unit = {
        Text("Delete")
    }



    internal fun getNameLabel(): @Composable () -> Unit {
        return nameLabel
    }



    internal fun getLinkLabel(): @Composable () -> Unit {
        return linkLabel
    }



    internal fun getCommentLabel(): @Composable () -> Unit {
        return commentLabel
    }



    internal fun getAddText(): @Composable RowScope.() -> Unit {
        return addText
    }



    internal fun getCancelText(): @Composable RowScope.() -> Unit {
        return cancelText
    }



    internal fun getCreateText(): @Composable RowScope.() -> Unit {
        return createText
    }



    internal fun getDeleteText(): @Composable RowScope.() -> Unit {
        return deleteText
    }
}
