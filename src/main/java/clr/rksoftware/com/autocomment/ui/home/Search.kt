/*
 * SearchView takes focus and search callbacks but emits no UI, and the preview calls it with no-op
 * lambdas.
 */
package clr.rksoftware.com.autocomment.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun SearchView(onFocus : (Boolean) -> Unit, onSearch : () -> Unit){
}

@Composable
@Preview
fun SearchViewPreview(){
    SearchView({},{})
}
