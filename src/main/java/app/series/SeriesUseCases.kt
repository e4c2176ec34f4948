package app.series

/**
 * The series use cases under the name the Kotlin screens use for them.
 */
typealias SeriesUseCases = SeriesUseCase
