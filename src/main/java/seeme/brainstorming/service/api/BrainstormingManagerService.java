package seeme.brainstorming.service.api;

import java.util.UUID;

/**
 * The manager service of one instance. Each instance gets its own random instance ID.
 */
public class BrainstormingManagerService {

    private final String instanceId = UUID.randomUUID().toString();

    public String getInstanceId() {
        return instanceId;
    }
}
