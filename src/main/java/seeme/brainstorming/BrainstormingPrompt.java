package seeme.brainstorming;

/**
 * A prompt of a topic, which it names by ID.
 */
public class BrainstormingPrompt extends BrainstormingObject {

    private String topic;

    private String text;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
