package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * Bean定義
 *
 */
public class HShrsnKey
    implements Serializable {

    /**
     * Two-field key compared by identity; equals and hashCode are inherited from Object.
     */
    private static final long serialVersionUID = 7736531087947959419L;

    /**
     * 伝票id
     */
    private Long denpyId;

    /**
     * 審査NO.
     */
    private Integer shrsnino;

    /**
     * @return denpyId
     */
    public Long getDenpyId() {
        // This is Long, not long, so it is null until set, and unboxing it then throws
        // NullPointerException.
        return denpyId;
    }

    /**
     * @param denpyId セットする denpyId
     */
    public void setDenpyId(Long denpyId) {
        this.denpyId = denpyId;
    }

    /**
     * @return shrsnino
     */
    public Integer getShrsnino() {
        return shrsnino;
    }

    /**
     * @param shrsnino セットする shrsnino
     */
    public void setShrsnino(Integer shrsnino) {
        this.shrsnino = shrsnino;
    }

}
