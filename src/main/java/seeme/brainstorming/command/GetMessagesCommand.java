package seeme.brainstorming.command;

import java.util.List;

/**
 * Asks for the messages of sessions since a time, leaving out those of the ignored instances.
 */
public class GetMessagesCommand extends BaseBrainstormingCommand {

    private List<String> ignoredInstances;

    private List<String> sessions;

    private Long since;

    public List<String> getIgnoredInstances() {
        return ignoredInstances;
    }

    public void setIgnoredInstances(List<String> ignoredInstances) {
        this.ignoredInstances = ignoredInstances;
    }

    public List<String> getSessions() {
        return sessions;
    }

    public void setSessions(List<String> sessions) {
        this.sessions = sessions;
    }

    public Long getSince() {
        return since;
    }

    public void setSince(Long since) {
        this.since = since;
    }
}
