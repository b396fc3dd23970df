/*
 * Tests the three command builders: the topics builder's tie to the one command it returns, the
 * sync builder's order and duplicate handling along with a fresh command for each build, and the
 * messages builder's collection of ignored instances, sessions and the since time. Ignored
 * instances and sessions are compared as sets, so their order and any repeats are not checked.
 */
package seeme.brainstorming.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import seeme.brainstorming.BrainstormingSession;
import seeme.brainstorming.command.GetMessagesCommand;
import seeme.brainstorming.command.GetTopicsCommand;
import seeme.brainstorming.command.SyncCommand;
import seeme.brainstorming.message.BrainstormingMessage;
import seeme.brainstorming.service.api.BrainstormingManagerService;

class CommandBuilderFactoryTest {

    @Test
    void getTopicsCommandCarriesTheSessionAndIsBuiltOnce() {
        BrainstormingSession session = new BrainstormingSession();
        session.setId("s1");
        CommandBuilderFactory.GetTopicsCommandBuilder builder = CommandBuilderFactory.getTopicsCommand().of(session);
        GetTopicsCommand command = builder.build();
        assertEquals("s1", command.getSessionId());
        assertNotNull(command.getTxId());
        // Changing the builder after build must change the command it already returned, because
        // each build hands back that same command object.
        builder.of("s2");
        assertSame(command, builder.build());
        assertEquals("s2", command.getSessionId());
    }

    @Test
    void syncCommandKeepsFirstOrderWithoutDuplicates() {
        List<BrainstormingMessage> messages = Stream.generate(BrainstormingMessage::new).limit(8).toList();
        CommandBuilderFactory.SyncCommandBuilder builder = CommandBuilderFactory.syncCommand()
                .with(messages).with(null).with(List.of(messages.get(3), messages.get(0)));
        SyncCommand first = builder.build();
        assertEquals(messages, first.getMessages());
        SyncCommand second = builder.build();
        // Each build must give a new transaction ID and its own messages list, so changing one
        // command's list leaves the other's alone.
        assertNotEquals(first.getTxId(), second.getTxId());
        assertNotSame(first.getMessages(), second.getMessages());
    }

    @Test
    void getMessagesCommandIgnoresTheServiceInstance() {
        BrainstormingManagerService service = new BrainstormingManagerService();
        GetMessagesCommand command = CommandBuilderFactory.getMessagesCommand()
                .ignore(service).ignore((List<String>) null).ignore("other").since(42L).of("s1", "s2").build();
        assertEquals(Set.of(service.getInstanceId(), "other"), Set.copyOf(command.getIgnoredInstances()));
        assertEquals(Set.of("s1", "s2"), Set.copyOf(command.getSessions()));
        assertEquals(42L, command.getSince());
        assertThrows(NullPointerException.class,
                () -> CommandBuilderFactory.getMessagesCommand().of((List<String>) null));
    }
}
