/*
 * Holds one student row from the DAO's findGakseList: a year, a string term value, a student ID, a
 * student number and a Kojin object. It only stores and returns values through getters and
 * setters.
 */
package com.belnonex.campus.system.syusy.sotg.iktb.bean;

import com.belnonex.campus.domain.Kojin;

import java.io.Serializable;

public class SotgIktbGakseResponse implements Serializable {

    private static final long serialVersionUID = 9063328021236983048L;

    /** OB年度 */
    private Integer saisynen;

    /** OB入学年度末 */
    private String saisemkn;

    /** OB前籍.学生ID */
    private Integer gakseId;

    /** OB前籍.学籍番号 */
    private String gaksekno;

    /**
     * setKojin stores the caller's object and getKojin returns that same instance, so a change
     * made through either reference is seen by both.
     */
    private Kojin kojin;

    /**
     * Integer and String wrapper types let every field stay null until it is set.
     */
    public Integer getSaisynen() {
        return saisynen;
    }

    public void setSaisynen(Integer saisynen) {
        this.saisynen = saisynen;
    }

    public String getSaisemkn() {
        return saisemkn;
    }

    public void setSaisemkn(String saisemkn) {
        this.saisemkn = saisemkn;
    }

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

    public Kojin getKojin() {
        return kojin;
    }

    public void setKojin(Kojin kojin) {
        this.kojin = kojin;
    }
}
