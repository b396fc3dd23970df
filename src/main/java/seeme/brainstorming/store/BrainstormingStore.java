/*
 * Keeps model objects of any kind in one map keyed by ID and hands them back through typed
 * getters. Putting an object whose ID is already present replaces the earlier one.
 */
package seeme.brainstorming.store;

import java.util.HashMap;
import java.util.Map;

import seeme.brainstorming.BrainstormingCard;
import seeme.brainstorming.BrainstormingObject;
import seeme.brainstorming.BrainstormingParticipant;
import seeme.brainstorming.BrainstormingTopic;

/**
 * An in-memory store of model objects by ID. An ID that it doesn't hold gives null.
 */
public class BrainstormingStore {

    private final Map<String, BrainstormingObject> objects = new HashMap<>();

    public void put(BrainstormingObject object) {
        objects.put(object.getId(), object);
    }

    /**
     * Each getter only casts whatever is stored under the ID. A miss gives null, and an ID that
     * holds an object of a different kind throws ClassCastException.
     */
    public BrainstormingTopic getTopic(String id) {
        return (BrainstormingTopic) objects.get(id);
    }

    public BrainstormingCard getCard(String id) {
        return (BrainstormingCard) objects.get(id);
    }

    public BrainstormingParticipant getParticipant(String id) {
        return (BrainstormingParticipant) objects.get(id);
    }
}
