package seeme.brainstorming;

/**
 * A participant of a session.
 */
public class BrainstormingParticipant extends BrainstormingObject {
}
