/*
 * Binds each of the three domain repository interfaces to one data-layer class, so consumers
 * depend only on the interface. These abstract methods are never called; Dagger reads them to
 * route requests.
 */
package clr.rksoftware.com.autocomment.di

import clr.rksoftware.com.autocomment.data.repository.CommentRepositoryImpl
import clr.rksoftware.com.autocomment.data.repository.RecentCopyRepositoryImpl
import clr.rksoftware.com.autocomment.data.repository.ReminderRepositoryImpl
import clr.rksoftware.com.autocomment.domain.repository.CommentRepository
import clr.rksoftware.com.autocomment.domain.repository.RecentCopyRepository
import clr.rksoftware.com.autocomment.domain.repository.ReminderRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The repository interfaces the use cases and MainActivity ask for, bound to their Room implementations. */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /**
     * A request for CommentRepository gets the same object the graph gives for
     * CommentRepositoryImpl.
     */
    @Binds
    abstract fun bindCommentRepository(impl: CommentRepositoryImpl): CommentRepository

    /**
     * Same delegation for RecentCopyRepository.
     */
    @Binds
    abstract fun bindRecentCopyRepository(impl: RecentCopyRepositoryImpl): RecentCopyRepository

    /**
     * Same for ReminderRepository; the parameter type must implement the return type or the graph
     * fails to compile.
     */
    @Binds
    abstract fun bindReminderRepository(impl: ReminderRepositoryImpl): ReminderRepository
}
