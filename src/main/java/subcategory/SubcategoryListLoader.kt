package subcategory

import uistate.UiState
import com.cyleto.ui.viewmodels.live.subcategory.SubcategoryViewModel
import results.ApiResult
import kotlinx.coroutines.flow.update

class SubcategoryListLoader(
    private val slug: String,
    private val categoryId: Int,
    private val viewModel: SubcategoryViewModel
) {
    suspend operator fun invoke() {
        // The path is slug, a slash, then the id, so slug "movies" with id 12 requests
        // "movies/12".
        val fetchResult = viewModel.repository.fetchCategories(slug = slug + "/" + categoryId)
        if (fetchResult is ApiResult.ResultError) {
            viewModel.mutableCategoryState.update {
                UiState.UiStateError(fetchResult.message ?: "Failed!")
            }
        } else if (fetchResult is ApiResult.ResultSuccess) {
            viewModel.mutableCategoryState.update {
                UiState.UiStateSuccess(fetchResult.data ?: emptyList())
            }
            // The selection moves only after a successful fetch, so a failed load keeps the
            // previous selected id.
            viewModel.mutableSelectedId.update { categoryId }
        }
    }
}
