package da

/**
 * Runs a favourite call for one item: the same as RequestExecutor, which hands the block the full
 * favourite request address for the id, its content type (1 movies) and the action.
 */
typealias StorageHelper = request.RequestExecutor
