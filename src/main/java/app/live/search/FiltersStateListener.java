/*
 * Takes a FiltersState and sends it to the host's liveViewModel as a LiveEvent.FiltersChanged, but
 * only when a0_2.c, called with the new state and the view model's current filtersState value,
 * returns false; otherwise nothing is sent.
 */
package app.live.search;

import c4.a0_2;

import filters.FiltersState;

import app.live.LiveEvent;

import sh.l_2;

import kotlin.jvm.internal.Lambda;

public final class FiltersStateListener extends Lambda implements l_2 {
    public final SearchDialog host;

    @Override
    public Object c(Object obj) {
        FiltersState filtersState = (FiltersState) obj;
        a0_2.i(filtersState, "filtersState");
        if (!a0_2.c(filtersState, this.host.liveViewModel.filtersState.getValue())) {
            // secondaryFilter is passed before primaryFilter, so keep this order in step with the
            // FiltersChanged parameters.
            this.host.liveViewModel.sendEvent(new LiveEvent.FiltersChanged(filtersState.secondaryFilter, filtersState.primaryFilter));
        }
        // The same value is returned whether or not an event was sent.
        return ih.l_2.a;
    }

    public FiltersStateListener(SearchDialog host) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        this.host = host;
    }
}
