/*
 * Mutable request bean with six String fields, two Integer fields and one Date field. Each has a
 * plain getter and setter with no validation or defaults, so every field stays null until its
 * setter is called.
 */
package com.belnonex.campus.domain.gakno.common.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 債権単位納付情報の取得 リクエストクラス
 *
 */
public class FindMaxSyrrkInfoRequest implements Serializable {

    /**
     * Kept fixed so serialized forms stay compatible. Changing it makes earlier serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -6308062093503585384L;

    private String cyokkrcd;

    private String cytanicd;

    /**
     * Boxed Integer, so it may be null. Unboxing it to int while unset throws
     * NullPointerException.
     */
    private Integer cyosynen;

    private String cysykicd;

    private String taisyokn;

    private Integer taisyId;

    private String cyosyukn;

    private String cyptsbcd;

    /**
     * Stored and returned by reference. Unlike the matching Date in FindMaxSyrrkInfoResponse, it
     * does not go through HJObjectUtil.getClone, so a caller that edits the Date after setSyunoudy
     * changes this request too.
     */
    private Date syunoudy;

    public String getCyokkrcd() {
        return cyokkrcd;
    }

    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    public String getCytanicd() {
        return cytanicd;
    }

    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    public Integer getCyosynen() {
        return cyosynen;
    }

    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    public String getCysykicd() {
        return cysykicd;
    }

    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    public String getTaisyokn() {
        return taisyokn;
    }

    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    public Integer getTaisyId() {
        return taisyId;
    }

    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    public String getCyosyukn() {
        return cyosyukn;
    }

    public void setCyosyukn(String cyosyukn) {
        this.cyosyukn = cyosyukn;
    }

    public String getCyptsbcd() {
        return cyptsbcd;
    }

    public void setCyptsbcd(String cyptsbcd) {
        this.cyptsbcd = cyptsbcd;
    }

    public Date getSyunoudy() {
        return syunoudy;
    }

    public void setSyunoudy(Date syunoudy) {
        this.syunoudy = syunoudy;
    }

}
