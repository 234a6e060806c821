package server;

import java.util.ArrayList;

/**
 * A request to the trade server: its name and the records it is about.
 */
public final class ServerPacket {
    public final String request;
    public final ArrayList records;

    public ServerPacket(String request, ArrayList records) {
        this.request = request;
        this.records = records;
    }
}
