package com.cyleto.ui.vod.movies.main

import app.vod2.SharedVodModel
import kotlinx.coroutines.flow.Flow
import movies.UseCaseWrapper

/** The continue-watching use case itself. */
val UseCaseWrapper.useCase: UseCaseWrapper get() = this

/** The continue-watching movies, a new list on every change. */
fun UseCaseWrapper.execute(): Flow<List<SharedVodModel>> = repository.getCwMovies()
