/*
 * Serializable result bean holding a syslgId and an accessdy timestamp; both fields start null,
 * and the accessors pass values through unchanged.
 */
package com.belnonex.campus.domain.wbase.bean;

import java.io.Serializable;
import java.util.Date;

public class FindSyslgResponse implements Serializable {
    private static final long serialVersionUID = -8809232220336102917L;

    /** システムログID */
    private Long syslgId;

    /** アクセス時刻 */
    private Date accessdy;

    /**
     * @return syslgId
     */
    public Long getSyslgId() {
        return syslgId;
    }

    /**
     * @param syslgId セットする syslgId
     */
    public void setSyslgId(Long syslgId) {
        this.syslgId = syslgId;
    }

    /**
     * @return accessdy
     */
    public Date getAccessdy() {
        // Returns the stored Date object itself, so a caller that mutates it changes this bean's
        // value.
        return accessdy;
    }

    /**
     * @param accessdy セットする accessdy
     */
    public void setAccessdy(Date accessdy) {
        this.accessdy = accessdy;
    }
}
