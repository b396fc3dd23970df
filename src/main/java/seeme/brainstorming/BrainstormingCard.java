/*
 * Holds one card's text, type and comment text together with the IDs of its topic and creator, on
 * top of the ID and times it inherits. Every field is a plain value that its setter stores as
 * given, without checks.
 */
package seeme.brainstorming;

/**
 * A card of a topic. Its topic and creator are IDs.
 */
public class BrainstormingCard extends BrainstormingObject {

    private String topic;

    private String creator;

    private String text;

    /**
     * Any string is accepted here, null included, since the setter checks nothing.
     */
    private String cardType;

    private String commentText;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }
}
