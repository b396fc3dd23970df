package seeme.brainstorming.command;

import java.util.List;

/**
 * The result of a command, with the faults that it carries.
 */
public class BaseBrainstormingResult {

    private List<BrainstormingFaults> faults;

    public List<BrainstormingFaults> getFaults() {
        return faults;
    }

    public void setFaults(List<BrainstormingFaults> faults) {
        this.faults = faults;
    }
}
