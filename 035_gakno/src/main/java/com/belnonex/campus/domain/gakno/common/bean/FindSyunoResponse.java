/*
 * Response bean carrying fourteen values: two Integers, seven Strings, four Longs and one Date.
 * Every field has a plain getter and setter with no derivation, checks or copying. Each getter
 * returns exactly what its setter last stored, or null if the setter was never called.
 */
package com.belnonex.campus.domain.gakno.common.bean;

import java.io.Serializable;
import java.util.Date;

public class FindSyunoResponse implements Serializable {

    /**
     * Kept fixed so serialized forms stay compatible across changes to the class.
     */
    private static final long serialVersionUID = 3941652855470443944L;

    /**
     * Boxed Integer, so it may be null. Callers that unbox it while unset get
     * NullPointerException.
     */
    private Integer cyosynen;

    private String cysykicd;

    private String cyptsbcd;

    private String cptnamR;

    /**
     * The four Long fields are independent boxed values. The bean computes no totals or
     * differences between them, so each holds exactly what its setter was given, null included.
     */
    private Long kihonyen;

    private Long cyosyyen;

    private Long syunoyen;

    private Long henknyen;

    /**
     * Held by reference with no HJObjectUtil.getClone call, so a caller's later edits to the Date
     * are visible through getSyukgndy.
     */
    private Date syukgndy;

    private String bnoenocd;

    private String bnenriyu;

    private String cyosyrmk;

    /**
     * Has the same name and type as the cyosyukn fields of FindSyrrkRequest and FindSyunoRequest,
     * but this bean does not link to them.
     */
    private String cyosyukn;

    /**
     * Boxed Integer, null until set. Unboxing an unset value throws NullPointerException.
     */
    private Integer cyorrkno;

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

    public String getCyptsbcd() {
        return cyptsbcd;
    }

    public void setCyptsbcd(String cyptsbcd) {
        this.cyptsbcd = cyptsbcd;
    }

    public String getCptnamR() {
        return cptnamR;
    }

    public void setCptnamR(String cptnamR) {
        this.cptnamR = cptnamR;
    }

    public Long getKihonyen() {
        return kihonyen;
    }

    public void setKihonyen(Long kihonyen) {
        this.kihonyen = kihonyen;
    }

    public Long getCyosyyen() {
        return cyosyyen;
    }

    public void setCyosyyen(Long cyosyyen) {
        this.cyosyyen = cyosyyen;
    }

    public Long getSyunoyen() {
        return syunoyen;
    }

    public void setSyunoyen(Long syunoyen) {
        this.syunoyen = syunoyen;
    }

    public Long getHenknyen() {
        return henknyen;
    }

    public void setHenknyen(Long henknyen) {
        this.henknyen = henknyen;
    }

    public Date getSyukgndy() {
        return syukgndy;
    }

    public void setSyukgndy(Date syukgndy) {
        this.syukgndy = syukgndy;
    }

    public String getBnoenocd() {
        return bnoenocd;
    }

    public void setBnoenocd(String bnoenocd) {
        this.bnoenocd = bnoenocd;
    }

    public String getBnenriyu() {
        return bnenriyu;
    }

    public void setBnenriyu(String bnenriyu) {
        this.bnenriyu = bnenriyu;
    }

    public String getCyosyrmk() {
        return cyosyrmk;
    }

    public void setCyosyrmk(String cyosyrmk) {
        this.cyosyrmk = cyosyrmk;
    }

    public String getCyosyukn() {
        return cyosyukn;
    }

    public void setCyosyukn(String cyosyukn) {
        this.cyosyukn = cyosyukn;
    }

    public Integer getCyorrkno() {
        return cyorrkno;
    }

    public void setCyorrkno(Integer cyorrkno) {
        this.cyorrkno = cyorrkno;
    }

}
