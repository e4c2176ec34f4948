/*
 * One-argument callback that takes a column index, selects that position in the captured row
 * holder's HorizontalGridView and asks the grid for focus. CategoryAdapter gives one to each
 * CategoryRowAdapter it creates.
 */
package categories;

import androidx.leanback.widget.HorizontalGridView;

import app.coroutines.Unit;

import functions.Function1;

import support.Lambda;

public final class RowFocusHandler extends Lambda implements Function1 {
    public final CategoryAdapter.CategoryViewHolder $adapterHolder;

    public RowFocusHandler(CategoryAdapter.CategoryViewHolder $adapterHolder) {
        super(1);
        this.$adapterHolder = $adapterHolder;
    }

    @Override
    public final Object invoke(Object p1) {
        // Accepts any Number and uses its int value as the position.
        int it = ((Number) p1).intValue();
        ((HorizontalGridView) this.$adapterHolder.binding.secondView).setSelectedPosition(it);
        ((HorizontalGridView) this.$adapterHolder.binding.secondView).requestFocus();
        return Unit.INSTANCE;
    }
}
