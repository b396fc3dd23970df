package seeme.brainstorming.command;

/**
 * Asks for the topics of a session.
 */
public class GetTopicsCommand extends BaseBrainstormingCommand {

    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
