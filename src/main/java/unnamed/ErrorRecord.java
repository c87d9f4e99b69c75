package unnamed;

/** A record of an error: where, what was read, and what went wrong. */
public class ErrorRecord {
    public String positionId;
    public String content;
    public String message;
}
