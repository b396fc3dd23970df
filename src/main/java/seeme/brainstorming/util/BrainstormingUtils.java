/*
 * Static helpers for brainstorming entities and commands. The copy methods build fresh sessions,
 * topics, prompts and cards that keep the source's id and timestamp values but get their own Date
 * and list objects; list elements and other references are shared. The deep modification time
 * walks a session's topic, card and participant ids, and a topic's card ids, resolving each
 * through the store and returning the latest time found. Commands are created reflectively and
 * stamped with a random transaction id, and hasFaults reads a result's fault list.
 */
package seeme.brainstorming.util;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import seeme.brainstorming.BrainstormingCard;
import seeme.brainstorming.BrainstormingObject;
import seeme.brainstorming.BrainstormingParticipant;
import seeme.brainstorming.BrainstormingPrompt;
import seeme.brainstorming.BrainstormingSession;
import seeme.brainstorming.BrainstormingTopic;
import seeme.brainstorming.command.BaseBrainstormingCommand;
import seeme.brainstorming.command.BaseBrainstormingResult;
import seeme.brainstorming.command.BrainstormingFaults;
import seeme.brainstorming.store.BrainstormingStore;

public final class BrainstormingUtils {

    private static final Logger LOGGER = LoggerFactory.getLogger(BrainstormingUtils.class);

    private BrainstormingUtils() {
    }

    /**
     * A null fault list counts as no faults, the same as an empty one.
     */
    public static boolean hasFaults(BaseBrainstormingResult result){
        List<BrainstormingFaults> faults = result.getFaults();
        return faults != null && !faults.isEmpty();
    }

    /**
     * Lists are copied into new ArrayLists, so adding or removing ids on the copy leaves the
     * source's lists untouched, though the elements themselves are shared.
     */
    public static BrainstormingSession copy(BrainstormingSession session) {
        BrainstormingSession copy = new BrainstormingSession();
        copy(session, copy);
        copy.setName(session.getName());
        copy.setDescription(session.getDescription());
        copy.setReviewedCardId(session.getReviewedCardId());
        copy.setCards(copy(session.getCards()));
        copy.setTopics(copy(session.getTopics()));
        copy.setParticipants(copy(session.getParticipants()));
        copy.setState(session.getState());
        return copy;
    }

    /**
     * Every public copy uses this to carry over the id and both timestamps; both timestamps must
     * be non-null because the Date copy calls getTime() on them.
     */
    private static void copy(BrainstormingObject from, BrainstormingObject to) {
        to.setId(from.getId());
        to.setCreateTime(copy(from.getCreateTime()));
        to.setModificationTime(copy(from.getModificationTime()));
    }

    private static Date copy(Date date) {
        return new Date(date.getTime());
    }

    /**
     * A null list stays null rather than becoming empty, so the copy mirrors the source exactly.
     */
    private static <T> List<T> copy(List<T> list) {
        return list != null ? Lists.newArrayList(list) : null;
    }

    public static BrainstormingTopic copy(BrainstormingTopic topic) {
        BrainstormingTopic copy = new BrainstormingTopic();
        copy(topic, copy);
        copy.setSession(topic.getSession());
        copy.setState(topic.getState());
        copy.setText(topic.getText());
        copy.setCards(copy(topic.getCards()));
        copy.setPrompts(copy(topic.getPrompts()));
        return copy;
    }

    public static BrainstormingPrompt copy(BrainstormingPrompt prompt) {
        BrainstormingPrompt copy = new BrainstormingPrompt();
        copy(prompt, copy);
        copy.setTopic(prompt.getTopic());
        copy.setText(prompt.getText());
        return copy;
    }

    public static BrainstormingCard copy(BrainstormingCard card) {
        BrainstormingCard copy = new BrainstormingCard();
        copy(card, copy);
        copy.setTopic(card.getTopic());
        copy.setCreator(card.getCreator());
        copy.setText(card.getText());
        copy.setCardType(card.getCardType());
        copy.setCommentText(card.getCommentText());
        return copy;
    }

    /**
     * Dispatches on runtime type; participants, prompts and any other object fall through to their
     * own modification time.
     */
    public static Date getDeepModificationTime(BrainstormingObject object, BrainstormingStore store) {

        if (object instanceof BrainstormingSession) {
            return getDeepSessionModificationTime((BrainstormingSession)object, store);
        }

        if (object instanceof BrainstormingTopic) {
            return getDeepTopicModificationTime((BrainstormingTopic)object, store);
        }

        if (object instanceof BrainstormingCard) {
            return getDeepCardModificationTime((BrainstormingCard)object, store);
        }

        return object.getModificationTime();
    }

    /**
     * Starts from the session's own time and keeps the latest; strict after() means a tie keeps
     * the value found first. Example: a session at 10:00 with a topic at 10:05 whose card is at
     * 10:07 yields 10:07. Each id must resolve to a stored object, as the looked-up value is used
     * without a null check.
     */
    private static Date getDeepSessionModificationTime(BrainstormingSession session, BrainstormingStore store) {

        Date time = session.getModificationTime();

        for (String topicId : session.getTopics()) {

            Date topicTime = getDeepTopicModificationTime(store.getTopic(topicId), store);
            if (topicTime.after(time)) {
                time = topicTime;
            }
        }

        // Cards listed on the session are checked here too; a card also reached through a topic is
        // simply compared again, which cannot change the maximum.
        for (String cardId : session.getCards()) {

            Date cardTime = getDeepCardModificationTime(store.getCard(cardId), store);
            if (cardTime.after(time)) {
                time = cardTime;
            }
        }

        for (String participantId : session.getParticipants()) {

            Date participantTime = getDeepParticipantModificationTime(store.getParticipant(participantId), store);
            if (participantTime.after(time)) {
                time = participantTime;
            }
        }

        return time;
    }

    private static Date getDeepParticipantModificationTime(BrainstormingParticipant participant, BrainstormingStore store) {
        return participant.getModificationTime();
    }

    private static Date getDeepTopicModificationTime(BrainstormingTopic topic, BrainstormingStore store) {

        Date time = topic.getModificationTime();

        for (String cardId : topic.getCards()) {

            Date cardTime = getDeepCardModificationTime(store.getCard(cardId), store);
            if (cardTime.after(time)) {
                time = cardTime;
            }
        }

        return time;
    }

    private static Date getDeepCardModificationTime(BrainstormingCard card, BrainstormingStore store) {
        return card.getModificationTime();
    }

    /**
     * Requires an accessible no-arg constructor; reflection failures are logged and rethrown
     * unchecked. Each call gives the command a new random UUID string as its transaction id.
     */
    public static <T extends BaseBrainstormingCommand> T create(Class<T> type) {
        try {

            T cmd = type.newInstance();
            cmd.setTxId(UUID.randomUUID().toString());
            return cmd;
        }
        catch (InstantiationException | IllegalAccessException e) {
            LOGGER.error("Could not create command of type {}", type, e);
            throw new RuntimeException(e);
        }
    }

}
