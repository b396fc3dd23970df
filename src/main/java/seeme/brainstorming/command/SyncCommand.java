/*
 * Holds a transaction ID and a list of messages; the list is stored and returned exactly as it was
 * set.
 */
package seeme.brainstorming.command;

import java.util.List;

import seeme.brainstorming.message.BrainstormingMessage;

/**
 * Carries messages to synchronise.
 */
public class SyncCommand extends BaseBrainstormingCommand {

    private List<BrainstormingMessage> messages;

    public List<BrainstormingMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<BrainstormingMessage> messages) {
        this.messages = messages;
    }
}
