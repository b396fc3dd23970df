/*
 * Describes one session by name, description, state and the ID of the card under review, and lists
 * the IDs of its cards, topics and participants. These lists hold only IDs, so reading the objects
 * behind them needs a store. The deep modification time walks the lists through such a store, and
 * a lookup miss there surfaces as a null.
 */
package seeme.brainstorming;

import java.util.List;

/**
 * A session. Its cards, topics and participants are lists of IDs that a BrainstormingStore resolves.
 */
public class BrainstormingSession extends BrainstormingObject {

    private String name;

    private String description;

    /**
     * A single card ID; the setter does not check that it appears in the cards list.
     */
    private String reviewedCardId;

    private String state;

    /**
     * Stored and returned as the same list object that was set, so a caller that changes the
     * returned list changes the session.
     */
    private List<String> cards;

    private List<String> topics;

    private List<String> participants;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReviewedCardId() {
        return reviewedCardId;
    }

    public void setReviewedCardId(String reviewedCardId) {
        this.reviewedCardId = reviewedCardId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public List<String> getCards() {
        return cards;
    }

    public void setCards(List<String> cards) {
        this.cards = cards;
    }

    public List<String> getTopics() {
        return topics;
    }

    public void setTopics(List<String> topics) {
        this.topics = topics;
    }

    public List<String> getParticipants() {
        return participants;
    }

    public void setParticipants(List<String> participants) {
        this.participants = participants;
    }
}
