/*
 * Fluent builders for three command types, each reached through a static factory method. Every
 * built command gets a random transaction id from BrainstormingUtils.create. The topics builder
 * creates its command when the builder is constructed and mutates it in place. The sync and
 * messages builders collect values in sets and create a fresh command on each build call.
 */
package seeme.brainstorming.util;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import seeme.brainstorming.BrainstormingSession;
import seeme.brainstorming.command.GetMessagesCommand;
import seeme.brainstorming.command.GetTopicsCommand;
import seeme.brainstorming.command.SyncCommand;
import seeme.brainstorming.message.BrainstormingMessage;
import seeme.brainstorming.service.api.BrainstormingManagerService;

public class CommandBuilderFactory {

    public static GetTopicsCommandBuilder getTopicsCommand() {
        return new GetTopicsCommandBuilder();
    }

    public static SyncCommandBuilder syncCommand() {
        return new SyncCommandBuilder();
    }

    public static GetMessagesCommandBuilder getMessagesCommand() {
        return new GetMessagesCommandBuilder();
    }

    public static class GetTopicsCommandBuilder {

        /**
         * Created with the builder, so repeated build calls return this same instance and a later
         * of() changes commands already handed out.
         */
        private final GetTopicsCommand command = BrainstormingUtils.create(GetTopicsCommand.class);

        public GetTopicsCommandBuilder of(BrainstormingSession session){
            return of(session.getId());
        }

        public GetTopicsCommandBuilder of(String sessionId){
            command.setSessionId(sessionId);
            return this;
        }

        public GetTopicsCommand build(){
            return command;
        }
    }

    public static class SyncCommandBuilder {

        /**
         * LinkedHashSet drops messages equal to one already added and keeps first-insertion order,
         * e.g. adding [a, b] then [b, c] builds [a, b, c].
         */
        private final Set<BrainstormingMessage> messages = new LinkedHashSet<>();

        public SyncCommandBuilder with(List<BrainstormingMessage> messages){
            if (messages == null) {
                return this;
            }
            this.messages.addAll(messages);
            return this;
        }

        /**
         * Copies the set into a new list, so later with() calls do not affect a built command, and
         * each build gets its own transaction id.
         */
        public SyncCommand build(){
            SyncCommand command = BrainstormingUtils.create(SyncCommand.class);
            command.setMessages(Lists.newArrayList(messages));
            return command;
        }
    }

    public static class GetMessagesCommandBuilder {

        /**
         * HashSets drop duplicate ids, but the built lists come out in no defined order.
         */
        private final Set<String> ignore = new HashSet<>();

        /**
         * Stays null unless since() is called, and is passed to the command as is.
         */
        private Long since;

        private final Set<String> sessions = new HashSet<>();

        public GetMessagesCommandBuilder ignore(BrainstormingManagerService instance){
            return ignore(instance.getInstanceId());
        }

        public GetMessagesCommandBuilder ignore(String ... instances){
            return ignore(Arrays.asList(instances));
        }

        public GetMessagesCommandBuilder ignore(List<String> instances){
            if (instances == null) {
                return this;
            }
            ignore.addAll(instances);
            return this;
        }

        public GetMessagesCommandBuilder since(Long since){
            this.since = since;
            return this;
        }

        public GetMessagesCommandBuilder of(BrainstormingSession session){
            return of(session.getId());
        }


        public GetMessagesCommandBuilder of(String ... sessions){
            return of(Arrays.asList(sessions));
        }

        public GetMessagesCommandBuilder of(List<String> sessions){
            this.sessions.addAll(sessions);
            return this;
        }

        public GetMessagesCommand build(){
            GetMessagesCommand command = BrainstormingUtils.create(GetMessagesCommand.class);
            command.setIgnoredInstances(Lists.newArrayList(ignore));
            command.setSessions(Lists.newArrayList(sessions));
            command.setSince(since);
            return command;
        }
    }
}
