/*
 * Runs the library's jobs in order on one small session: it builds a session with two topics,
 * fills a store, prints the deep modification time, copies the session, builds three kinds of
 * command and checks a result for faults. Each object is made through init, so every creation time
 * is the epoch and only the modification times differ. The store must be filled before the deep
 * modification time is asked for, because the session holds only IDs.
 */
package seeme.brainstorming.example;

import java.util.Date;
import java.util.List;

import seeme.brainstorming.BrainstormingCard;
import seeme.brainstorming.BrainstormingObject;
import seeme.brainstorming.BrainstormingParticipant;
import seeme.brainstorming.BrainstormingSession;
import seeme.brainstorming.BrainstormingTopic;
import seeme.brainstorming.command.BaseBrainstormingResult;
import seeme.brainstorming.command.BrainstormingFaults;
import seeme.brainstorming.command.GetMessagesCommand;
import seeme.brainstorming.command.GetTopicsCommand;
import seeme.brainstorming.command.SyncCommand;
import seeme.brainstorming.message.BrainstormingMessage;
import seeme.brainstorming.service.api.BrainstormingManagerService;
import seeme.brainstorming.store.BrainstormingStore;
import seeme.brainstorming.util.BrainstormingUtils;
import seeme.brainstorming.util.CommandBuilderFactory;

/**
 * The library's jobs, one after another, on a small session.
 */
public class BrainstormingExample {

    public static void main(String[] args) {
        // The session's own time, 1000, is lower than most of the times below, so the printed
        // value must come from an object that is reached through the session.
        BrainstormingSession session = init(new BrainstormingSession(), "s1", 1000);
        session.setTopics(List.of("t1", "t2"));
        session.setCards(List.of("c1"));
        session.setParticipants(List.of("p1"));
        BrainstormingTopic first = init(new BrainstormingTopic(), "t1", 2000);
        first.setCards(List.of("c1", "c2"));
        BrainstormingTopic second = init(new BrainstormingTopic(), "t2", 3000);
        second.setCards(List.of("c1"));
        BrainstormingStore store = new BrainstormingStore();
        // The times are t1 2000, t2 3000, c1 1500, c2 5000 and p1 4000. The largest, 5000, belongs
        // to c2, which only topic t1 lists.
        for (BrainstormingObject object : List.of(first, second, init(new BrainstormingCard(), "c1", 1500),
                init(new BrainstormingCard(), "c2", 5000), init(new BrainstormingParticipant(), "p1", 4000))) {
            store.put(object);
        }
        System.out.println("Deep modification time (card c2): "
                + BrainstormingUtils.getDeepModificationTime(session, store).getTime());

        // The original's topics come from List.of and are unmodifiable, so the add below works
        // only if the copy holds its own modifiable list; the original then still prints [t1, t2].
        BrainstormingSession copy = BrainstormingUtils.copy(session);
        copy.getTopics().add("t3");
        System.out.println("Copy's topics " + copy.getTopics() + ", original's " + session.getTopics());

        GetTopicsCommand topics = CommandBuilderFactory.getTopicsCommand().of(session).build();
        System.out.println("GetTopics " + topics.getTxId() + " session " + topics.getSessionId());
        BrainstormingMessage message = new BrainstormingMessage();
        // The same message object is passed twice, so the printed size shows whether the builder
        // drops duplicates.
        SyncCommand sync = CommandBuilderFactory.syncCommand().with(List.of(message, message)).build();
        System.out.println("Sync " + sync.getTxId() + ", messages without duplicates: " + sync.getMessages().size());
        BrainstormingManagerService service = new BrainstormingManagerService();
        // ignore(service) adds the service's random instance ID to the ignored instances, and
        // of(session) adds the session's ID, s1.
        GetMessagesCommand messages = CommandBuilderFactory.getMessagesCommand()
                .ignore(service).since(1000L).of(session).build();
        System.out.println("GetMessages " + messages.getTxId() + " sessions " + messages.getSessions()
                + " since " + messages.getSince() + " ignoring " + messages.getIgnoredInstances());

        // The faults list is still null at this point, which is the first case checked.
        BaseBrainstormingResult result = new BaseBrainstormingResult();
        System.out.println("Result without faults: " + BrainstormingUtils.hasFaults(result));
        result.setFaults(List.of(BrainstormingFaults.INVALID_STATE));
        System.out.println("Result with " + result.getFaults() + ": " + BrainstormingUtils.hasFaults(result));
    }

    private static <T extends BrainstormingObject> T init(T object, String id, long time) {
        object.setId(id);
        // Every object gets the epoch as its creation time, so only the modification times tell
        // them apart.
        object.setCreateTime(new Date(0));
        object.setModificationTime(new Date(time));
        return object;
    }
}
