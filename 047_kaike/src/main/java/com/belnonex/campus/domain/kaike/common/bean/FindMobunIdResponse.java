/*
 * Serializable pair of an id and its MoktkiInfo, both null until set. Unlike the ledger bean,
 * moktkiinfo has no default instance, so callers must check it.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import java.io.Serializable;

public class FindMobunIdResponse implements Serializable {

    private static final long serialVersionUID = 3454913868255969099L;

    private Long mobunId;
    private MoktkiInfo moktkiinfo;
    
    public Long getMobunId() {
        return mobunId;
    }
    public void setMobunId(Long mobunId) {
        this.mobunId = mobunId;
    }
    public MoktkiInfo getMoktkiinfo() {
        return moktkiinfo;
    }
    public void setMoktkiinfo(MoktkiInfo moktkiinfo) {
        this.moktkiinfo = moktkiinfo;
    }
    
    
}
