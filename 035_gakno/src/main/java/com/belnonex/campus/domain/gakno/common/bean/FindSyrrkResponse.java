/*
 * Response bean with two Dates, four Strings and one Long, each behind a plain getter and setter
 * with no copying or checks. Any field left unset reads back as null.
 */
package com.belnonex.campus.domain.gakno.common.bean;

import java.io.Serializable;
import java.util.Date;

public class FindSyrrkResponse implements Serializable {

    private static final long serialVersionUID = -4301067030555056904L;

    /**
     * Both Date fields are held by reference. FindMaxNyukindySyunoudyResponse, by contrast, routes
     * its Date fields through HJObjectUtil.getClone.
     */
    private Date syunoudy;

    private Date nyukindy;

    private String cyptsbcd;

    private String koznamR;

    /**
     * Boxed Long, so it is null until set. Unboxing an unset value to long throws
     * NullPointerException.
     */
    private Long syunoyen;

    private String syunoukn;

    private String syunormk;

    public Date getSyunoudy() {
        return syunoudy;
    }

    public void setSyunoudy(Date syunoudy) {
        this.syunoudy = syunoudy;
    }

    public Date getNyukindy() {
        return nyukindy;
    }

    public void setNyukindy(Date nyukindy) {
        this.nyukindy = nyukindy;
    }

    public String getCyptsbcd() {
        return cyptsbcd;
    }

    public void setCyptsbcd(String cyptsbcd) {
        this.cyptsbcd = cyptsbcd;
    }

    public String getKoznamR() {
        return koznamR;
    }

    public void setKoznamR(String koznamR) {
        this.koznamR = koznamR;
    }

    public Long getSyunoyen() {
        return syunoyen;
    }

    public void setSyunoyen(Long syunoyen) {
        this.syunoyen = syunoyen;
    }

    public String getSyunoukn() {
        return syunoukn;
    }

    public void setSyunoukn(String syunoukn) {
        this.syunoukn = syunoukn;
    }

    public String getSyunormk() {
        return syunormk;
    }

    public void setSyunormk(String syunormk) {
        this.syunormk = syunormk;
    }

}
