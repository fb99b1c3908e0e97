package clr.rksoftware.com.autocomment.widget

import clr.rksoftware.com.autocomment.data.local.dao.CommentDao
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Lets the home-screen widget, which Hilt does not inject, read comments from the app's graph. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface WidgetEntryPoint {
    fun commentDao(): CommentDao
}
