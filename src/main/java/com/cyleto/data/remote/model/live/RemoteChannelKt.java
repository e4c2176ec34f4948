/*
 * Maps a remote channel to a domain Channel by copying its fields in order. The two overloads
 * differ only in the value placed in the eleventh constructor slot.
 */
package com.cyleto.data.remote.model.live;

import checks.Checks;

import app.model.Channel;

public final class RemoteChannelKt {
    public static final Channel asDomainModel(RemoteChannel remoteChannel) {
        Checks.checkParameter(remoteChannel, "<this>");
        // The eleventh argument has no remote getter behind it and is fixed at 0 in this overload.
        return new Channel(remoteChannel.getAdditional(), remoteChannel.getChannelName(), remoteChannel.getChannelUrl(), remoteChannel.getFavorite(), remoteChannel.getIcon(), remoteChannel.getId(), remoteChannel.getLanguage(), remoteChannel.getOrder(), remoteChannel.getPrefix(), remoteChannel.getSub(), 0, remoteChannel.getTimeShift(), remoteChannel.getType(), remoteChannel.getAuth(), remoteChannel.getReplayDelay());
    }

    public static final Channel asDomainModel(RemoteChannel remoteChannel, int i) {
        Checks.checkParameter(remoteChannel, "<this>");
        // Same mapping, except that the caller's i fills the eleventh slot. Calling
        // asDomainModel(c, 0) therefore builds the same Channel as asDomainModel(c).
        return new Channel(remoteChannel.getAdditional(), remoteChannel.getChannelName(), remoteChannel.getChannelUrl(), remoteChannel.getFavorite(), remoteChannel.getIcon(), remoteChannel.getId(), remoteChannel.getLanguage(), remoteChannel.getOrder(), remoteChannel.getPrefix(), remoteChannel.getSub(), i, remoteChannel.getTimeShift(), remoteChannel.getType(), remoteChannel.getAuth(), remoteChannel.getReplayDelay());
    }
}
