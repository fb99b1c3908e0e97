package clr.rksoftware.com.autocomment.ui.createpost

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Keeps the create-post screen's fixed text slots as single lambdas, so each getter always hands
 * back the same instance instead of building a new one per call.
 */
object ComposableSingletonsCreatePostView {
    private val lambda1: @Composable () -> Unit = {
        Text("Name of the post")
    }

    private val lambda2: @Composable () -> Unit = {
        Text("Sharable link from post")
    }

    private val lambda3: @Composable () -> Unit = {
        Text("Comment")
    }

    /**
     * The RowScope receiver lets these fill row-scoped content slots such as button content.
     */
    private val lambda4: @Composable RowScope.() -> Unit = {
        Text("Add")
    }

    private val lambda5: @Composable RowScope.() -> Unit = {
        Text("Cancel", color = Color.DarkGray)
    }

    private val lambda6: @Composable RowScope.() -> Unit = {
        Text("Create")
    }

    private val lambda7: @Composable RowScope.() -> Unit = {
        Text("Delete")
    }



    internal fun getLambda_1(): @Composable () -> Unit {
        return lambda1
    }



    internal fun getLambda_2(): @Composable () -> Unit {
        return lambda2
    }



    internal fun getLambda_3(): @Composable () -> Unit {
        return lambda3
    }



    internal fun getLambda_4(): @Composable RowScope.() -> Unit {
        return lambda4
    }



    internal fun getLambda_5(): @Composable RowScope.() -> Unit {
        return lambda5
    }



    internal fun getLambda_6(): @Composable RowScope.() -> Unit {
        return lambda6
    }



    internal fun getLambda_7(): @Composable RowScope.() -> Unit {
        return lambda7
    }
}
