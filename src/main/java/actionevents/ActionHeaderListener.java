/*
 * Callback contract receiving an ActionHeaderEvent through its single onActionHeader method.
 */
package actionevents;

import com.cyleto.data.remote.network.event.header.ActionHeaderEvent;

public interface ActionHeaderListener {
    void onActionHeader(ActionHeaderEvent actionHeaderEvent);
}
