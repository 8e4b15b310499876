/*
 * Serializable parameter bean for KihnYfdtDAO.findJikansu, carrying one string key and two dates.
 * It has only getters and setters, so any field left unset reaches the lookup as null.
 */
package com.belnonex.campus.system.jkcmn.kihn.yfdt.bean;

import java.io.Serializable;
import java.util.Date;

public class KihnYfdtJikansuRequest implements Serializable {
    private static final long serialVersionUID = 643321198880040448L;
    private String kysykNo;
    private Date sysdate;
    private Date fuysttdy;

    public String getKysykNo() {
        return kysykNo;
    }

    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    public Date getSysdate() {
        return sysdate;
    }

    public void setSysdate(Date sysdate) {
        this.sysdate = sysdate;
    }

    public Date getFuysttdy() {
        return fuysttdy;
    }

    public void setFuysttdy(Date fuysttdy) {
        this.fuysttdy = fuysttdy;
    }
}
