package net.talroro.core;

/**
 * An event of a player or stream. The type says what kind of event it is: 0 a change of the
 * player's state, 1 feedback of the connection (lost and total counts), 2 the feedback the
 * streamer derives from it, 3 an error of the source, whose code is an ErrorMessages code.
 */
public class PlayerEvent {

    private final int type;
    private final int code;
    private final long timestamp;
    private final long lostCount;
    private final long totalCount;
    /** Fourth value of a feedback event; the streamer's derived event puts its framerate here. */
    private final long extraValue;

    public PlayerEvent(int type, int code) {
        this(type, code, System.currentTimeMillis(), 0, 0, 0);
    }

    public PlayerEvent(int type, int code, long timestamp, long lostCount, long totalCount, long extraValue) {
        this.type = type;
        this.code = code;
        this.timestamp = timestamp;
        this.lostCount = lostCount;
        this.totalCount = totalCount;
        this.extraValue = extraValue;
    }

    public int getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getLostCount() {
        return lostCount;
    }

    public long getTotalCount() {
        return totalCount;
    }

    /**
     * Text for the event: errors take ErrorMessages' text, state changes name the change.
     */
    public String getMessage() {
        switch (type) {
            case 0:
                return getStateMessage(code);
            case 3:
                return ErrorMessages.getErrorMessage(code);
            default:
                return "Stream feedback: lost " + lostCount + " of " + totalCount;
        }
    }

    private static String getStateMessage(int code) {
        switch (code) {
            case 0: return "Playback started";
            case 1: return "Playback stopped";
            case 2: return "Reading the stream failed";
            case 4: return "Buffering";
            case 5: return "Playback completed";
            case 6: return "Stream closed";
            case 7: return "Video format available";
            case 8: return "Audio format available";
            case 9: return "Seeking";
            case 10: return "Playback paused";
            case 11: return "Stopping playback";
            case 12: return "Stream receive timeout";
            default: return "Player event " + code;
        }
    }
}
