/*
 * Tests the utility methods: the fault check, copying of model objects, the deep modification time
 * across a session and its store, and command creation through reflection. Objects are set up with
 * init and ids, or filled through reflection so that every field holds a distinct non-null value
 * before a copy is compared with it.
 */
package seeme.brainstorming.util;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import seeme.brainstorming.BrainstormingCard;
import seeme.brainstorming.BrainstormingObject;
import seeme.brainstorming.BrainstormingParticipant;
import seeme.brainstorming.BrainstormingPrompt;
import seeme.brainstorming.BrainstormingSession;
import seeme.brainstorming.BrainstormingTopic;
import seeme.brainstorming.command.BaseBrainstormingCommand;
import seeme.brainstorming.command.BaseBrainstormingResult;
import seeme.brainstorming.command.BrainstormingFaults;
import seeme.brainstorming.command.SyncCommand;
import seeme.brainstorming.store.BrainstormingStore;

class BrainstormingUtilsTest {

    /**
     * Creation time is 1 for every object, so the deep modification time tests turn only on the
     * modification time passed in.
     */
    static <T extends BrainstormingObject> T init(T object, String id, long time) {
        object.setId(id);
        object.setCreateTime(new Date(1));
        object.setModificationTime(new Date(time));
        return object;
    }

    /**
     * Wraps the IDs in an ArrayList so that a test can add to the list later, which a List.of list
     * would refuse.
     */
    static List<String> ids(String... ids) {
        return new ArrayList<>(List.of(ids));
    }

    @Test
    void hasFaultsOnlyWithAFault() {
        BaseBrainstormingResult result = new BaseBrainstormingResult();
        assertFalse(BrainstormingUtils.hasFaults(result));
        result.setFaults(List.of());
        assertFalse(BrainstormingUtils.hasFaults(result));
        result.setFaults(List.of(BrainstormingFaults.INVALID_ARGUMENT));
        assertTrue(BrainstormingUtils.hasFaults(result));
    }

    /** Sets every field to a value from its setter's name. */
    static <T> T fill(T object) throws Exception {
        // getMethods also lists inherited public setters, so the ID and both times are filled as
        // well; Object declares no setter, so nothing else is called.
        for (Method setter : object.getClass().getMethods()) {
            if (setter.getName().startsWith("set")) {
                Class<?> type = setter.getParameterTypes()[0];
                // Strings get the setter's name, dates its length and lists a one-item list of the
                // name. For example setCreateTime gives Date(13) and setModificationTime Date(19),
                // so a copy that swapped the two would fail.
                setter.invoke(object, type == String.class ? setter.getName()
                        : type == Date.class ? new Date(setter.getName().length()) : ids(setter.getName()));
            }
        }
        return object;
    }

    static void assertCopy(Object original, Object copy) throws Exception {
        for (Method getter : original.getClass().getMethods()) {
            // getClass is declared by Object and is skipped, because a copy of the same class
            // returns the same Class object.
            if (getter.getName().startsWith("get") && getter.getDeclaringClass() != Object.class) {
                Object value = getter.invoke(original);
                assertEquals(value, getter.invoke(copy), getter.getName());
                // Lists and dates must be new objects in the copy; strings are immutable and may
                // be shared. A null value would fail here as well, since assertNotSame fails on
                // two nulls, so the object must be filled completely first.
                if (!(value instanceof String)) {
                    assertNotSame(value, getter.invoke(copy), getter.getName());
                }
            }
        }
    }

    @Test
    void copiesHaveEqualFieldsAndOwnListsAndDates() throws Exception {
        BrainstormingSession session = fill(new BrainstormingSession());
        BrainstormingSession copy = BrainstormingUtils.copy(session);
        assertCopy(session, copy);
        // Changing the copy's list must leave the original's list, filled as [setTopics],
        // unchanged.
        copy.getTopics().add("t2");
        assertEquals(List.of("setTopics"), session.getTopics());
        BrainstormingTopic topic = fill(new BrainstormingTopic());
        assertCopy(topic, BrainstormingUtils.copy(topic));
        BrainstormingPrompt prompt = fill(new BrainstormingPrompt());
        assertCopy(prompt, BrainstormingUtils.copy(prompt));
        BrainstormingCard card = fill(new BrainstormingCard());
        assertCopy(card, BrainstormingUtils.copy(card));
    }

    @Test
    void copyKeepsNullListsAndRejectsNullTimes() {
        // init sets both times but no lists, so the cards list is null when the copy is taken.
        BrainstormingTopic topic = init(new BrainstormingTopic(), "t", 6);
        assertNull(BrainstormingUtils.copy(topic).getCards());
        topic.setCreateTime(null);
        assertThrows(NullPointerException.class, () -> BrainstormingUtils.copy(topic));
    }

    @Test
    void deepModificationTimeFindsACardInsideATopic() {
        BrainstormingSession session = init(new BrainstormingSession(), "s", 10);
        session.setTopics(ids("t"));
        session.setCards(ids("c1"));
        session.setParticipants(ids("p"));
        BrainstormingTopic topic = init(new BrainstormingTopic(), "t", 20);
        topic.setCards(ids("c2"));
        BrainstormingParticipant participant = init(new BrainstormingParticipant(), "p", 40);
        BrainstormingStore store = new BrainstormingStore();
        for (BrainstormingObject object : List.of(topic, participant,
                init(new BrainstormingCard(), "c1", 15), init(new BrainstormingCard(), "c2", 70))) {
            store.put(object);
        }
        // The largest time, 70, belongs to c2, which is reached only through topic t; the
        // session's own 10 and p's 40 lose to it.
        assertEquals(new Date(70), BrainstormingUtils.getDeepModificationTime(session, store));
        assertEquals(new Date(40), BrainstormingUtils.getDeepModificationTime(participant, store));
        BrainstormingPrompt prompt = init(new BrainstormingPrompt(), "q", 3);
        // The prompt is not in the store and links to nothing, so only its own time, 3, counts.
        assertEquals(new Date(3), BrainstormingUtils.getDeepModificationTime(prompt, store));

        // This ID is not in the store, so the lookup gives null and the walk is expected to throw
        // NullPointerException.
        topic.getCards().add("missing");
        assertThrows(NullPointerException.class, () -> BrainstormingUtils.getDeepModificationTime(session, store));
    }

    @Test
    void createGivesTheTypeWithAFreshTransactionId() {
        SyncCommand first = BrainstormingUtils.create(SyncCommand.class);
        SyncCommand second = BrainstormingUtils.create(SyncCommand.class);
        assertNotNull(first.getTxId());
        assertNotEquals(first.getTxId(), second.getTxId());
    }

    /**
     * Its only constructor takes a String, so there is no no-argument constructor for create to
     * call.
     */
    public static class NoDefaultConstructor extends BaseBrainstormingCommand {
        public NoDefaultConstructor(String txId) {
        }
    }

    @Test
    void createWithoutNoArgumentConstructorThrows() {
        assertThrows(RuntimeException.class, () -> BrainstormingUtils.create(NoDefaultConstructor.class));
    }
}
