/*
 * Request for the classroom-status list that adds an exam date to the search criteria inherited
 * from FindShikenKyostRequest. The date is stored and returned as the same Date reference.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.bean;

import com.belnonex.campus.domain.sknjw.bean.FindShikenKyostRequest;

import java.util.Date;

public class SknjJwhuJokyoRequest extends FindShikenKyostRequest{
    
    /**
     * Default Serial Version UID
     */
    private static final long serialVersionUID = 7249475170245547405L;

    /** 試験日 */
    private Date sikendy;

    public Date getSikendy() {
        return sikendy;
    }

    public void setSikendy(Date sikendy) {
        this.sikendy = sikendy;
    }
}
