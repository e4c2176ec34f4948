package recyclerview;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds RecyclerView's nested types under the short names compiled adapters use: a0_2 is a view
 * holder whose e() is its position in the adapter that bound it, e_2 the adapter.
 */
public final class RecyclerView {

    private RecyclerView() {}

    public abstract static class a0_2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        public a0_2(@NonNull View itemView) {
            super(itemView);
        }

        public final int e() {
            return getBindingAdapterPosition();
        }

        /** Its absolute position, across concatenated adapters. */
        public final int f() {
            return getAbsoluteAdapterPosition();
        }
    }

    /** RecyclerView.Adapter under its short name. */
    public abstract static class e_2<VH extends androidx.recyclerview.widget.RecyclerView.ViewHolder> extends androidx.recyclerview.widget.RecyclerView.Adapter<VH> {
    }
}
