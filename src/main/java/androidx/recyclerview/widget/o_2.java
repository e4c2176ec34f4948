package androidx.recyclerview.widget;

/** DiffUtil under the short names compiled adapters use. */
public final class o_2 {
    private o_2() {
    }

    /** DiffUtil.ItemCallback: a compares contents, b identities. */
    public abstract static class e_2<T> extends DiffUtil.ItemCallback<T> {
        public abstract boolean a(T oldItem, T newItem);

        public abstract boolean b(T oldItem, T newItem);

        @Override
        public final boolean areContentsTheSame(T oldItem, T newItem) {
            return a(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(T oldItem, T newItem) {
            return b(oldItem, newItem);
        }
    }
}
