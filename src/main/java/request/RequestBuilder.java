package request;

import java.util.ArrayList;

import server.ServerPacket;

/**
 * Builds the trade-log requests for the records at bid (ATB) and at neutral (ATN).
 */
public final class RequestBuilder {
    public static ServerPacket buildAtbPacket(ArrayList records) {
        return build("ATB", records);
    }

    public static ServerPacket buildAtnPacket(ArrayList records) {
        return build("ATN", records);
    }

    /** Null when there are no records. */
    private static ServerPacket build(String request, ArrayList records) {
        return records == null || records.isEmpty() ? null : new ServerPacket(request, new ArrayList(records));
    }
}
