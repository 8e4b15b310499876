/*
 * Holds one student row, and the DAO's findMiHanteiGakseList and findNextTargetGakseList each
 * return a list of these objects. Every field is a plain value with a getter and a setter that do
 * no checks.
 */
package com.belnonex.campus.system.gakse.gkse.kmtb.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 科目系統群判定の対象学生の情報を格納する入れ物です。
 */
public class GkseKmtbGakseResponse implements Serializable {

    private static final long serialVersionUID = -3757478792887790542L;

    /**
     * Integer rather than int, so this field stays null until setGakseId is called.
     */
    private Integer gakseId;

    private String gaksekno;

    private String shimeiC;

    private String hntjknkn;

    private String hntkekkn;

    /**
     * The getter and setter pass this Date by reference without copying it, so changing a returned
     * Date also changes this object.
     */
    private Date hanteidy;

    public Integer getGakseId() {
        return gakseId;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public String getGaksekno() {
        return gaksekno;
    }

    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public String getShimeiC() {
        return shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public String getHntjknkn() {
        return hntjknkn;
    }

    public void setHntjknkn(String hntjknkn) {
        this.hntjknkn = hntjknkn;
    }

    public String getHntkekkn() {
        return hntkekkn;
    }

    public void setHntkekkn(String hntkekkn) {
        this.hntkekkn = hntkekkn;
    }

    public Date getHanteidy() {
        return hanteidy;
    }

    public void setHanteidy(Date hanteidy) {
        this.hanteidy = hanteidy;
    }
}
