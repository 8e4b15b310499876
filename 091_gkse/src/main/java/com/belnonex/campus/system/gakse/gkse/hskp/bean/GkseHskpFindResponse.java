package com.belnonex.campus.system.gakse.gkse.hskp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 卒業生一覧（学籍簿発行）【検索】のResponseクラス.
 * 
 */
public class GkseHskpFindResponse implements Serializable {

    /** serialVersionUID. */
    private static final long serialVersionUID = 4228679915652758596L;

    /** 学生ID. */
    private Integer gakseId;

    /** 入学日. */
    private Date nyugkDy;

    /** 学籍番号. */
    private String gaksekno;

    /** 氏名(漢字). */
    private String syomeiC;

    /** 所属名称. */
    private String szknamR;

    /** 学生種別. */
    private String gaksyucd;


    /**
     * @return the gakseId
     */
    public Integer getGakseId() {
        // gakseId is an Integer, so a row without an ID returns null, and the selection panel then
        // adds null to its print target list.
        return gakseId;
    }

    /**
     * @param gakseId the gakseId to set
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * @return nyugkDy
     */
    public Date getNyugkDy() {
        // The stored Date itself is returned, not a copy, so changes made through the result reach
        // this bean.
        return nyugkDy;
    }

    /**
     * @param nyugkDy nyugkDy
     */
    public void setNyugkDy(Date nyugkDy) {
        this.nyugkDy = nyugkDy;
    }

    /**
     * @return gaksekno
     */
    public String getGaksekno() {
        // The selection table reads these getters by property name ("nyugkDy", "gaksekno",
        // "syomeiC", "szknamR", "gaksyucd"), so renaming one breaks its column.
        return gaksekno;
    }

    /**
     * @param gaksekno gaksekno
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * @return syomeiC
     */
    public String getSyomeiC() {
        return syomeiC;
    }

    /**
     * @param syomeiC syomeiC
     */
    public void setSyomeiC(String syomeiC) {
        this.syomeiC = syomeiC;
    }

    /**
     * @return szknamR
     */
    public String getSzknamR() {
        return szknamR;
    }

    /**
     * @param szknamR szknamR
     */
    public void setSzknamR(String szknamR) {
        this.szknamR = szknamR;
    }

    /**
     * @return gaksyucd
     */
    public String getGaksyucd() {
        return gaksyucd;
    }

    /**
     * @param gaksyucd gaksyucd
     */
    public void setGaksyucd(String gaksyucd) {
        this.gaksyucd = gaksyucd;
    }

}
