/*
 * One click handler for a SharedMainVodFragment whose behaviour is picked by kind: 0 refreshes the
 * fragment's main controller, any other value its detail controller. The owner is held for the
 * listener's whole life.
 */
package app.ui.home;

import android.view.View;

import checks.Checks;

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
                Checks.checkNotNullParameter(this.owner, "this$0");
                this.owner.getMainController().refresh();
                return;
            default:
                Checks.checkNotNullParameter(this.owner, "this$0");
                this.owner.getDetailController().refresh();
                return;
        }
    }
}
