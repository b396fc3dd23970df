package seeme.brainstorming.command;

/**
 * Base of the commands. Each subclass has a public no-argument constructor, see BrainstormingUtils.create.
 */
public abstract class BaseBrainstormingCommand {

    private String txId;

    public String getTxId() {
        return txId;
    }

    public void setTxId(String txId) {
        this.txId = txId;
    }
}
