/*
 * Hilt module that builds every domain use case by passing the matching repository into its
 * constructor. It is installed in the singleton component and every provider is scoped @Singleton,
 * so each use case is built once on first request and then shared by all injection points. Hilt
 * must also be able to supply each repository type, or the graph fails to build. Comment, category
 * and search use cases share CommentRepository. Packs use PackRepository, recent copies use
 * RecentCopyRepository, and the six reminder use cases use ReminderRepository.
 */
package clr.rksoftware.com.autocomment.di

import clr.rksoftware.com.autocomment.domain.repository.CommentRepository
import clr.rksoftware.com.autocomment.domain.repository.PackRepository
import clr.rksoftware.com.autocomment.domain.repository.RecentCopyRepository
import clr.rksoftware.com.autocomment.domain.repository.ReminderRepository
import clr.rksoftware.com.autocomment.domain.usecase.AddRecentCopyUseCase
import clr.rksoftware.com.autocomment.domain.usecase.CreateReminderUseCase
import clr.rksoftware.com.autocomment.domain.usecase.DeleteReminderUseCase
import clr.rksoftware.com.autocomment.domain.usecase.GetCategoriesUseCase
import clr.rksoftware.com.autocomment.domain.usecase.GetCommentsByCategoryUseCase
import clr.rksoftware.com.autocomment.domain.usecase.GetCommentsUseCase
import clr.rksoftware.com.autocomment.domain.usecase.GetPacksUseCase
import clr.rksoftware.com.autocomment.domain.usecase.GetPopularCommentsUseCase
import clr.rksoftware.com.autocomment.domain.usecase.GetRecentCopiesUseCase
import clr.rksoftware.com.autocomment.domain.usecase.GetReminderByIdUseCase
import clr.rksoftware.com.autocomment.domain.usecase.GetRemindersUseCase
import clr.rksoftware.com.autocomment.domain.usecase.MarkReminderCompletedUseCase
import clr.rksoftware.com.autocomment.domain.usecase.SearchCommentsUseCase
import clr.rksoftware.com.autocomment.domain.usecase.ToggleSaveCommentUseCase
import clr.rksoftware.com.autocomment.domain.usecase.UpdateReminderUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * As a Kotlin object the module has no instance state, so Hilt calls these provider functions
 * directly.
 */
@Module
@InstallIn(SingletonComponent::class)
object UseCaseModule {

    @Provides
    @Singleton
    fun provideGetCommentsUseCase(commentRepository: CommentRepository): GetCommentsUseCase {
        return GetCommentsUseCase(commentRepository)
    }

    @Provides
    @Singleton
    fun provideGetCommentsByCategoryUseCase(commentRepository: CommentRepository): GetCommentsByCategoryUseCase {
        return GetCommentsByCategoryUseCase(commentRepository)
    }

    @Provides
    @Singleton
    fun provideGetPopularCommentsUseCase(commentRepository: CommentRepository): GetPopularCommentsUseCase {
        return GetPopularCommentsUseCase(commentRepository)
    }

    @Provides
    @Singleton
    fun provideSearchCommentsUseCase(commentRepository: CommentRepository): SearchCommentsUseCase {
        return SearchCommentsUseCase(commentRepository)
    }

    /**
     * Saving and reading comments go through the same CommentRepository parameter type, so Hilt
     * hands both kinds of use case whatever binding it has for that type.
     */
    @Provides
    @Singleton
    fun provideToggleSaveCommentUseCase(commentRepository: CommentRepository): ToggleSaveCommentUseCase {
        return ToggleSaveCommentUseCase(commentRepository)
    }

    @Provides
    @Singleton
    fun provideGetCategoriesUseCase(commentRepository: CommentRepository): GetCategoriesUseCase {
        return GetCategoriesUseCase(commentRepository)
    }

    /**
     * Packs are the only use case here that depends on PackRepository.
     */
    @Provides
    @Singleton
    fun provideGetPacksUseCase(packRepository: PackRepository): GetPacksUseCase {
        return GetPacksUseCase(packRepository)
    }

    /**
     * Reading recent copies and adding one both take RecentCopyRepository, so they go through the
     * same repository binding.
     */
    @Provides
    @Singleton
    fun provideGetRecentCopiesUseCase(recentCopyRepository: RecentCopyRepository): GetRecentCopiesUseCase {
        return GetRecentCopiesUseCase(recentCopyRepository)
    }

    /**
     * Scoped like the rest, so one AddRecentCopyUseCase instance serves every caller.
     */
    @Provides
    @Singleton
    fun provideAddRecentCopyUseCase(recentCopyRepository: RecentCopyRepository): AddRecentCopyUseCase {
        return AddRecentCopyUseCase(recentCopyRepository)
    }

    // Reminder use cases
    @Provides
    @Singleton
    fun provideGetRemindersUseCase(reminderRepository: ReminderRepository): GetRemindersUseCase {
        return GetRemindersUseCase(reminderRepository)
    }

    /**
     * Create, delete, mark-completed and update all take ReminderRepository, so writes and the
     * reads below go through one binding.
     */
    @Provides
    @Singleton
    fun provideCreateReminderUseCase(reminderRepository: ReminderRepository): CreateReminderUseCase {
        return CreateReminderUseCase(reminderRepository)
    }

    @Provides
    @Singleton
    fun provideDeleteReminderUseCase(reminderRepository: ReminderRepository): DeleteReminderUseCase {
        return DeleteReminderUseCase(reminderRepository)
    }

    @Provides
    @Singleton
    fun provideMarkReminderCompletedUseCase(reminderRepository: ReminderRepository): MarkReminderCompletedUseCase {
        return MarkReminderCompletedUseCase(reminderRepository)
    }

    @Provides
    @Singleton
    fun provideUpdateReminderUseCase(reminderRepository: ReminderRepository): UpdateReminderUseCase {
        return UpdateReminderUseCase(reminderRepository)
    }

    /**
     * Lookup by id is provided separately from the list use case, though both take the same
     * repository.
     */
    @Provides
    @Singleton
    fun provideGetReminderByIdUseCase(reminderRepository: ReminderRepository): GetReminderByIdUseCase {
        return GetReminderByIdUseCase(reminderRepository)
    }
}
