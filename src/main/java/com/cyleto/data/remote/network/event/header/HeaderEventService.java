/*
 * Turns server-sent action names into ActionHeaderEvent values and publishes them on one
 * process-wide SharedFlow. BaseInterceptor calls sendActionByName with the name and value it
 * splits from a response header. Known names map to a singleton event, or for "time" to a
 * ChangeTime carrying a parsed integer; any other name is ignored. Collectors read the read-only
 * actionEvent view, while only this class can emit.
 */
package com.cyleto.data.remote.network.event.header;

import kotlin.text.StringsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class HeaderEventService {
    public static final HeaderEventService INSTANCE = new HeaderEventService();

    /**
     * Replay is 0 with one extra buffer slot. An event sent while nobody collects is lost. Because
     * tryEmit never suspends, it returns false and drops the event when the single slot is still
     * held for a slow collector.
     */
    private static final MutableSharedFlow<ActionHeaderEvent> _actionEvent = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public static final SharedFlow<ActionHeaderEvent> actionEvent = FlowKt.asSharedFlow(_actionEvent);

    private HeaderEventService() {}

    private final boolean sendEvent(ActionHeaderEvent event) {
        return _actionEvent.tryEmit(event);
    }

    public final SharedFlow<ActionHeaderEvent> getActionEvent() {
        return actionEvent;
    }

    public final void sendActionByName$remote_release(String name, String value) {
        if (name != null) {
            ActionHeaderEvent event;
            // The hash picks the branch and equals confirms it, so another string with a colliding
            // hash returns without sending anything.
            switch (name.hashCode()) {
                case -934641255:
                    if (!name.equals("reload")) return;
                    event = ActionHeaderEvent.ContentReload.INSTANCE;
                    break;
                case 3127582:
                    if (!name.equals("exit")) return;
                    event = ActionHeaderEvent.ExitApp.INSTANCE;
                    break;
                case 3540994:
                    if (!name.equals("stop")) return;
                    event = ActionHeaderEvent.ContentStop.INSTANCE;
                    break;
                case 3560141:
                    // "time" needs a value that parses as an Int: "time/-30" gives
                    // ChangeTime(-30), while "time/abc" or a null value sends nothing.
                    if (!name.equals("time") || (value != null ? StringsKt.toIntOrNull(value) : null) == null) return;
                    event = new ActionHeaderEvent.ChangeTime(Integer.parseInt(value));
                    break;
                case 1085444827:
                    if (!name.equals("refresh")) return;
                    event = ActionHeaderEvent.RefreshLogin.INSTANCE;
                    break;
                default:
                    return;
            }
            sendEvent(event);
        }
    }
}
