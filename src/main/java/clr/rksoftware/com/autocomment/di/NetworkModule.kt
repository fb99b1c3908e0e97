package clr.rksoftware.com.autocomment.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Network access goes through Firebase (FirebaseModule); nothing is bound here. */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule
