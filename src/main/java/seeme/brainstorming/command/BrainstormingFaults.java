package seeme.brainstorming.command;

/**
 * The faults that a result can carry.
 */
public enum BrainstormingFaults {
    INVALID_ARGUMENT,
    INVALID_STATE
}
