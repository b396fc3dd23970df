/*
 * Describes one topic by its text and state, names its session by ID, and lists the IDs of its
 * cards and prompts. Cards listed here count toward a session's deep modification time, even when
 * the session's own card list leaves them out.
 */
package seeme.brainstorming;

import java.util.List;

/**
 * A topic of a session. Its session is an ID; its cards and prompts are lists of IDs.
 */
public class BrainstormingTopic extends BrainstormingObject {

    private String session;

    private String state;

    private String text;

    private List<String> cards;

    private List<String> prompts;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The very list that was set is returned; an unmodifiable list such as one from List.of makes
     * any add on it throw.
     */
    public List<String> getCards() {
        return cards;
    }

    public void setCards(List<String> cards) {
        this.cards = cards;
    }

    public List<String> getPrompts() {
        return prompts;
    }

    public void setPrompts(List<String> prompts) {
        this.prompts = prompts;
    }
}
