package domain;

/**
 * The "app" part of the main response: the address the app's channel list is downloaded from.
 */
public final class ChannelAppFilter {

    public final String download;

    public ChannelAppFilter(String download) {
        this.download = download;
    }
}
