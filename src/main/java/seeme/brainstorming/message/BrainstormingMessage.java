package seeme.brainstorming.message;

/**
 * What a sync command carries.
 */
public class BrainstormingMessage {
}
