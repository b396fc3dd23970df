package seeme.brainstorming;

import java.util.Date;

/**
 * Base of the model: an ID and the times it was created and last modified.
 */
public abstract class BrainstormingObject {

    private String id;

    private Date createTime;

    private Date modificationTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getModificationTime() {
        return modificationTime;
    }

    public void setModificationTime(Date modificationTime) {
        this.modificationTime = modificationTime;
    }
}
