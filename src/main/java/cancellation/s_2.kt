package cancellation

import kotlinx.coroutines.CompletableJob

/**
 * A CompletableJob under the name the keyboard view keeps its supervisor job by.
 */
interface s_2 : CompletableJob, m1_2
