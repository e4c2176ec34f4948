package app.ui.home

import app.vod2.SharedVodModel
import app.vod2.VodMapper
import uistate.UiState

/**
 * Home screen state: the selected item, the item whose trailer was played, the focused row
 * index, the focused tile and the load state. The empty placeholder item stands for "nothing".
 */
data class ViewState(
    val vod: SharedVodModel,
    val played: SharedVodModel,
    val index: Int,
    val focus: FocusPosition,
    val uiState: UiState,
) {

    /**
     * Java form with defaults: each set bit of mask (1 vod, 2 played, 4 index, 8 focus,
     * 16 uiState) takes that field's default instead of the argument.
     */
    constructor(
        vod: SharedVodModel?,
        played: SharedVodModel?,
        index: Int,
        focus: FocusPosition?,
        uiState: UiState?,
        mask: Int,
        marker: Any?,
    ) : this(
        if (mask and 1 != 0) VodMapper.seeMoreItem else vod!!,
        if (mask and 2 != 0) VodMapper.seeMoreItem else played!!,
        if (mask and 4 != 0) 0 else index,
        if (mask and 8 != 0) FocusPosition(0, 0) else focus!!,
        if (mask and 16 != 0) UiState.UiStateLoading else uiState!!,
    )

    /** The selected item. */
    val current: Slot get() = Slot(vod)

    /** The item whose trailer was played last. */
    val previous: Slot get() = Slot(played)

    /** Same as [focus]. */
    val focusedItem: FocusPosition get() = focus

    class Slot(model: SharedVodModel) {
        val item: ItemID =
            if (model == VodMapper.seeMoreItem) ItemID.None else ItemID.VodItem(model)
    }

    sealed class ItemID {
        data class VodItem(val vod: SharedVodModel) : ItemID()
        object None : ItemID()
    }

    companion object {
        /**
         * Java form of copy: each set bit of mask (as in the constructor) keeps the current
         * field instead of the argument.
         */
        @JvmStatic
        fun `copy$default`(
            state: ViewState,
            vod: SharedVodModel?,
            played: SharedVodModel?,
            index: Int,
            focus: FocusPosition?,
            uiState: UiState?,
            mask: Int,
        ): ViewState = ViewState(
            if (mask and 1 != 0) state.vod else vod!!,
            if (mask and 2 != 0) state.played else played!!,
            if (mask and 4 != 0) state.index else index,
            if (mask and 8 != 0) state.focus else focus!!,
            if (mask and 16 != 0) state.uiState else uiState!!,
        )
    }
}
