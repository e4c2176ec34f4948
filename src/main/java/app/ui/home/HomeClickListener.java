package app.ui.home;

import android.view.View;

import c4.Checks;

/**
 * Kind 0 runs the owner's favorite-click action, and any other kind its search-click action.
 */
public final class HomeClickListener implements View.OnClickListener {

    public final int kind;
    public final SharedMainVodFragment owner;

    public HomeClickListener(SharedMainVodFragment sharedMainVodFragment, int kind) {
        this.kind = kind;
        this.owner = sharedMainVodFragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                // The owner is always checked before use, and a null owner throws here.
                Checks.checkNotNullParameter(this.owner, "this$0");
                this.owner.getOnFavoriteClick().invoke();
                return;
            default:
                Checks.checkNotNullParameter(this.owner, "this$0");
                this.owner.getOnSearchClick().invoke();
                return;
        }
    }
}
