/*
 * Fetches the subcategories for one slug and category id through the view model's repository and
 * publishes the outcome into the view model's category state. It marks the id as selected only
 * when the fetch succeeds.
 */
package subcategory

import uistate.UiState
import com.cyleto.ui.viewmodels.live.subcategory.SubcategoryViewModel
import results.ApiResult
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope
import app.model.SubCategory

class SubcategoryListLoader(
    private val slug: String,
    private val categoryId: Int,
    private val viewModel: SubcategoryViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The form compiled callers use, with a trailing continuation slot they pass as null. */
    constructor(slug: String, categoryId: Int, viewModel: SubcategoryViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(slug, categoryId, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // The request path joins slug and id with a slash: slug news and id 7 give news/7.
        val fetchResult = viewModel.repository.fetchCategories(slug + "/" + categoryId)
        if (fetchResult is ApiResult.ResultError) {
            viewModel.mutableCategoryState.update {
                UiState.UiStateError(fetchResult.message ?: "Failed!")
            }
        } else if (fetchResult is ApiResult.ResultSuccess) {
            viewModel.mutableCategoryState.update {
                UiState.UiStateSuccess(fetchResult.data ?: emptyList<SubCategory>())
            }
            // On an error, or on a result of neither type, the selected id stays as it was.
            viewModel.mutableSelectedId.update { categoryId }
        }
    }
}
